/*
 * Callback contract for media fetching, with one method per kind of result: sleepcast, activity,
 * playable assets list, playlist, and a media item carrying duration and name.
 */
package com.dravivan.android.contentinfo.mediafetcher

import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetsList
import com.dravivan.android.contentinfo.room.entity.MediaItem
import com.dravivan.android.core.common.content.domain.Sleepcast
import com.dravivan.android.core.common.playlist.Playlist

interface MediaFetcherListener {
    fun onSleepcastFetched(sleepcast: Sleepcast)
    fun onActivityFetched(activity: ContentActivity)
    fun onPlayableAssetsListFetched(pal: PlayableAssetsList)
    fun onPlaylistFetched(playlist: Playlist)
    fun onDurationAndNameFetched(mediaItem: MediaItem)
}
