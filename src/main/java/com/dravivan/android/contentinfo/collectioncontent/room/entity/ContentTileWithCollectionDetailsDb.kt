/*
 * Paging row for one content tile. It embeds the tile's columns, takes tileIndexInCollection from
 * the join row in the same query, and forwards the tile's id as its id.
 */
package com.dravivan.android.contentinfo.collectioncontent.room.entity

import androidx.room.Embedded
import androidx.room.Ignore
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.common.content.primavista.InterfaceEntity
import com.dravivan.android.core.common.pagination.domain.PagingItem

class ContentTileWithCollectionDetailsDb(
    @Embedded val contentTileDb: ContentTileDb,
    val tileIndexInCollection: Int?,
) : InterfaceEntity,
    PagingItem {
    /**
     * Ignore stops Room from treating this id as a column.
     */
    @get:Ignore
    override val id: String
        get() = contentTileDb.id
}
