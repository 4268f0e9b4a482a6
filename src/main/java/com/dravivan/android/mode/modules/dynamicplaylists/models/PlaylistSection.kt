/*
 * Groups playlist items under a section id and title, and converts the section with all its items
 * into database form.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.models

import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionBodyDb
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDb
import java.util.Date

data class PlaylistSection(
    val id: String,
    val title: String,
    val playlistItems: List<PlaylistItem>
) : DatabaseMapper<DynamicPlaylistSectionDb> {
    override fun toDatabaseObject(): DynamicPlaylistSectionDb {
        // Date() stamps the time of conversion, so each call gives a new date even for an
        // unchanged section; an empty item list gives empty sectionItems.
        return DynamicPlaylistSectionDb(
            body = DynamicPlaylistSectionBodyDb(
                id = id,
                title = title,
                date = Date()
            ),
            sectionItems = playlistItems.map { it.toDatabaseObject() }
        )
    }
}
