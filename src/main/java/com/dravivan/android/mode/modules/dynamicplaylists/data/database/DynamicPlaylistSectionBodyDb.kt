package com.dravivan.android.mode.modules.dynamicplaylists.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A stored dynamic playlist section; date is when it was stored.
 */
@Entity(tableName = "DynamicPlaylistSection")
data class DynamicPlaylistSectionBodyDb(
    @PrimaryKey val id: String,
    val title: String,
    val date: Date
)
