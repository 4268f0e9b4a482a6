/*
 * Describes a network playlist section and builds its domain PlaylistSection. Items can optionally
 * be merged with a section fetched earlier, so completion state survives a refresh.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.mode.modules.dynamicplaylists.models.PlaylistSection
import com.google.gson.annotations.SerializedName

data class DynamicPlaylistSectionNetwork(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("items")
    val items: List<DynamicPlaylistSectionItemNetwork>,
) : DomainMapper<PlaylistSection> {
    /**
     * Each payload item is matched by id against source's items. Payload order and membership win:
     * items found only in source are dropped.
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
     * Runs with no source, so every item comes out not completed.
     */
    override fun toDomainObject(): PlaylistSection = mergeDomainObject()
}
