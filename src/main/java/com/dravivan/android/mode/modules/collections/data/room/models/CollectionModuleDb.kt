/*
 * Pairs a collection's stored body with its content tiles and rebuilds the network collection from
 * them, mapping each tile through its own toNetworkObject in list order. The companion also
 * provides a ready-made empty instance.
 */
package com.dravivan.android.mode.modules.collections.data.room.models

import com.dravivan.android.core.common.base.mapper.NetworkMapper
import com.dravivan.android.mode.modules.collections.data.remote.models.CollectionNetwork

data class CollectionModuleDb(
    val body: CollectionBodyDb,
    val contentTiles: List<CollectionContentTileDb>
) : NetworkMapper<CollectionNetwork> {
    override fun toNetworkObject(): CollectionNetwork {
        return CollectionNetwork(
            id = body.id,
            type = body.type,
            slug = body.slug,
            contentId = body.contentId,
            collectionTitle = body.collectionTitle,
            i18NSrcTitle = body.i18NSrcTitle,
            contentTiles = contentTiles.map { it.toNetworkObject() }
        )
    }

    companion object {
        /**
         * Shared empty instance with blank strings, -1 as the fourth body argument and no tiles;
         * toNetworkObject on it yields a collection with an empty tile list.
         */
        val empty = CollectionModuleDb(
            CollectionBodyDb(
                "",
                "",
                "",
                -1,
                "",
                ""
            ),
            emptyList()
        )
    }
}
