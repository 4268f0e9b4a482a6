package com.dravivan.android.mode.modules.tabbedcontent.data.database

import androidx.room.Entity
import com.dravivan.android.contentinfo.room.entity.ContentTileDb

/**
 * One stored tab of a tabbed content module, keyed by the tab's id and the module's slug; the
 * tiles are kept as one serialized column.
 */
@Entity(tableName = "TabbedContent", primaryKeys = ["id", "slug"])
data class TabbedContentDb(
    val id: String,
    val slug: String,
    val title: String,
    val defaultSelected: String,
    val contentTiles: List<ContentTileDb>,
    val emptyDescription: String?
)
