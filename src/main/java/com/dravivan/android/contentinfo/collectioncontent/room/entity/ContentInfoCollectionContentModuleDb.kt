/*
 * Room table of collection modules with one row per id. Each row is tied to a content item by
 * contentId and tagged with interfaceType, which pagingSource filters on.
 */
package com.dravivan.android.contentinfo.collectioncontent.room.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.interfaces.RoomModel

@Suppress("LongParameterList")
@Keep
@Entity(tableName = "ContentInfoCollectionContentModuleDb")
data class ContentInfoCollectionContentModuleDb(
    @PrimaryKey var id: String,
    var contentId: String,
    val interfaceType: String,
) : RoomModel
