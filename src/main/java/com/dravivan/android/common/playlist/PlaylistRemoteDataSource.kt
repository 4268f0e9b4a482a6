/*
 * Wraps the playlist API call and composes in the transformer from ErrorUtils, so each playlist
 * Single passes through the shared error handling.
 */
package com.dravivan.android.common.playlist

import com.dravivan.android.common.utils.ErrorUtils
import io.reactivex.Single

class PlaylistRemoteDataSource(
    private val playlistApi: PlaylistApi,
    private val errorUtils: ErrorUtils
) {
    fun getPlaylist(entityId: String): Single<PlaylistNetwork> {
        return playlistApi.getPlaylist(entityId)
            .compose(errorUtils.handleSingleError())
    }
}
