package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.common.content.network.toDomainObjects
import com.dravivan.android.common.content.primavista.model.CollectionContentTilesModule
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

data class CollectionContentTilesNetwork(
    val id: String,
    val contentId: Int,
    val contentTiles: List<ContentTileNetwork>,
    val contentInterfaceType: ContentInterfaceType = ContentInterfaceType.ContentInfoCollectionContentTiles
) : InterfaceNetwork {
    /**
     * contentInterfaceType defaults to ContentInfoCollectionContentTiles when the constructor
     * omits it and is passed through unchanged. Unlike the other modules, contentId stays an Int
     * here.
     */
    override fun toDomainObject() = CollectionContentTilesModule(
        id = id,
        contentId = contentId,
        contentTiles = contentTiles.toDomainObjects(),
        contentInterfaceType = contentInterfaceType
    )
}
