/*
 * Groups a related-techniques module id and content id with its list of content tiles, and
 * converts the whole group into one database structure that pairs the module row with its tile
 * rows.
 */
package com.dravivan.android.common.content.primavista.model

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.common.content.domain.toDatabaseObjects
import com.dravivan.android.contentinfo.room.entity.ContentInfoTechniquesModuleDb
import com.dravivan.android.contentinfo.techniques.room.entity.RelatedTechniquesWithContentTiles
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class ContentInfoRelatedTechniquesModule(
    val id: String,
    val contentId: String,
    val contentTiles: List<ContentTile>
) : InterfaceDomain {
    override fun toDatabaseObject(): RelatedTechniquesWithContentTiles {
        // The module row carries only id and contentId, while the tiles go through the
        // toDatabaseObjects list extension, so both parts are built from the same instance and
        // stay linked in the result.
        return RelatedTechniquesWithContentTiles(
            ContentInfoTechniquesModuleDb(id, contentId),
            contentTiles.toDatabaseObjects()
        )
    }
}
