/*
 * Room table for related-content modules. Each row is keyed by its own id and stores, in
 * contentId, the content it belongs to.
 */
package com.dravivan.android.contentinfo.relatedcontent.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.common.database.RoomModel

@Entity(tableName = "ContentInfoRelatedContentModuleDb")
data class ContentInfoRelatedContentModuleDb(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String,
    @ColumnInfo(name = "contentId")
    var contentId: String
) : RoomModel
