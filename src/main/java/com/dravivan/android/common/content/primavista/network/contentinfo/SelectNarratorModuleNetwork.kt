/*
 * Describes a narrator-selection module read by Gson and maps it to the domain module, keeping the
 * default narrator id as a number and converting each narrator through the shared list mapper.
 */
package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.domain.SelectNarratorModule
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.annotations.SerializedName

/**
 * The annotations sit on the backing fields, so Gson matches JSON keys to these exact names even
 * if a property is renamed.
 */
data class SelectNarratorModuleNetwork(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("contentId") val contentId: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("ctaTitle") val ctaTitle: String,
    @field:SerializedName("defaultNarratorId") val defaultNarratorId: Int,
    @field:SerializedName("narrators") val narrators: List<NarratorNetwork>
) : InterfaceNetwork {
    override fun toDomainObject() = SelectNarratorModule(
        id,
        contentId,
        title,
        ctaTitle,
        defaultNarratorId,
        narrators.toDomainObjects()
    )
}
