/*
 * Describes an Edhs module as parsed by Gson from JSON, and converts itself straight to the domain
 * Edhs.
 */
package com.dravivan.android.mode.modules.edhs.data.network

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.common.content.network.toDomainObjects
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.mode.modules.edhs.data.Edhs
import com.google.gson.annotations.SerializedName

data class EdhsNetwork(
    @SerializedName("id")
    val id: String,
    @SerializedName("moduleType")
    val moduleType: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("contents")
    var content: List<ContentTileNetwork>
) : DomainMapper<Edhs> {
    override fun toDomainObject(): Edhs {
        // Arguments are positional, so their order must match the parameter order of the Edhs
        // constructor.
        return Edhs(id, moduleType, subtitle, title, content.toDomainObjects())
    }
}
