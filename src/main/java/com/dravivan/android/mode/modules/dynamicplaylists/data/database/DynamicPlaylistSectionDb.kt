package com.dravivan.android.mode.modules.dynamicplaylists.data.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A stored section with its items, in the order the database gives them.
 */
data class DynamicPlaylistSectionDb(
    @Embedded val body: DynamicPlaylistSectionBodyDb,
    @Relation(parentColumn = "id", entityColumn = "sectionId")
    val sectionItems: List<DynamicPlaylistSectionItemDb>
)
