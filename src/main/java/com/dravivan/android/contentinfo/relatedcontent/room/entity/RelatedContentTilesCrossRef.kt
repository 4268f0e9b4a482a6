/*
 * Junction table linking modules to content tiles. The composite key lets each tile appear only
 * once per module.
 */
package com.dravivan.android.contentinfo.relatedcontent.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["content_tile_id", "related_content_module_id"])
data class RelatedContentTilesCrossRef(
    @ColumnInfo(name = "related_content_module_id")
    val relatedContentModuleId: String,
    @ColumnInfo(name = "content_tile_id")
    val contentTileId: String
)
