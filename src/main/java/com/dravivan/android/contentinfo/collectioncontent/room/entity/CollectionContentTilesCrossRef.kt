/*
 * Join row linking a collection module to a content tile. Each pair appears once, and
 * tileIndexInCollection orders the tiles within the module.
 */
package com.dravivan.android.contentinfo.collectioncontent.room.entity

import androidx.annotation.Keep
import androidx.room.Entity

@Keep
@Entity(
    primaryKeys = ["collectionContentModuleId", "contentTileId"],
    tableName = "CollectionContentTilesCrossRef",
)
data class CollectionContentTilesCrossRef(
    val collectionContentModuleId: String,
    val contentTileId: String,
    val tileIndexInCollection: Int?,
)
