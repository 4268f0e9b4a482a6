/*
 * Maps a related-techniques module from the network to its domain form, turning the numeric
 * content id into text and converting every content tile through the shared list mapper.
 */
package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.common.content.network.toDomainObjects
import com.dravivan.android.common.content.primavista.model.ContentInfoRelatedTechniquesModule
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

data class RelatedTechniquesNetwork(
    val id: String,
    val slug: String?,
    val contentId: Int,
    val contentTiles: List<ContentTileNetwork>
) : InterfaceNetwork {
    override fun toDomainObject() = ContentInfoRelatedTechniquesModule(
        id,
        contentId.toString(),
        contentTiles.toDomainObjects()
    )
}
