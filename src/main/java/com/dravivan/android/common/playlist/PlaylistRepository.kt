/*
 * Fetches a playlist remotely and maps the network model to the domain Playlist inside the Single.
 */
package com.dravivan.android.common.playlist

class PlaylistRepository(
    private val playlistRemoteDataSource: PlaylistRemoteDataSource
) {

    fun getPlaylist(entityId: String) =
        playlistRemoteDataSource.getPlaylist(entityId)
            .map { it.toDomainObject() }
}
