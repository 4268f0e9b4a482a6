package com.dravivan.android.mode.modules.dynamicplaylists.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.mode.modules.dynamicplaylists.models.PlaylistSection
import unnamed.bq6

data class DynamicPlaylistSectionNetwork(
    @bq6("id")
    val id: String,
    @bq6("title")
    val title: String,
    @bq6("items")
    val items: List<DynamicPlaylistSectionItemNetwork>,
) : DomainMapper<PlaylistSection> {
    /**
     * The fetched items set the order and membership of the section, and the source only supplies
     * completion state. Stored items with no fetched counterpart are dropped.
     */
    fun mergeDomainObject(source: PlaylistSection? = null): PlaylistSection {
        return PlaylistSection(
            id = id,
            title = title,
            playlistItems = items.map { dynamicPlaylistSectionItem ->
                val fetchedModelPlaylist = source?.playlistItems?.firstOrNull {
                    dynamicPlaylistSectionItem.id == it.id
                }
                dynamicPlaylistSectionItem.toDomainObject(
                    id,
                    fetchedModelPlaylist,
                )
            },
        )
    }
    /**
     * With no source, every item starts with isCompleted false.
     */
    override fun toDomainObject(): PlaylistSection = mergeDomainObject()
}
