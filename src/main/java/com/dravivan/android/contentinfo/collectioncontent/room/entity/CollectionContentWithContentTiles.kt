/*
 * Room result that pairs one collection module row with its linked content tiles. Room matches the
 * module id to collectionContentModuleId in CollectionContentTilesCrossRef, then loads each
 * ContentTileDb whose id equals contentTileId. No order by tileIndexInCollection is applied to the
 * list.
 */
package com.dravivan.android.contentinfo.collectioncontent.room.entity

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.common.content.primavista.InterfaceEntity

@Keep
class CollectionContentWithContentTiles(
    @Embedded val collectionContentModule: ContentInfoCollectionContentModuleDb,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = CollectionContentTilesCrossRef::class,
            parentColumn = "collectionContentModuleId",
            entityColumn = "contentTileId",
        ),
    )
    val contentTiles: List<ContentTileDb>,
) : InterfaceEntity
