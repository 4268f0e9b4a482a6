/*
 * Deletes the given downloaded media items as one tagged job and moves the view model's shared
 * work observer onto that job's progress.
 */
package com.dravivan.android.settingshost.settings.downloads

import com.dravivan.android.core.common.room.entity.MediaItemDownload

internal class DeleteAllMediaItemsAction(private val model: DownloadsViewModel) :
    (List<MediaItemDownload>) -> Unit {
    override fun invoke(mediaItems: List<MediaItemDownload>) {
        val ids = mediaItems.map { it.mediaItemId }
        // The millisecond timestamp gives each call its own tag, so the observed work list covers
        // only this deletion.
        val tag = "DELETE_ALL_MEDIA_ITEMS_${System.currentTimeMillis()}"
        // Observers added with observeForever stay attached until removed, so detach from the
        // previous deletion's LiveData before replacing it.
        model.deleteAllWorkInfo?.removeObserver(model.workInfoObserver)
        model.deleteAllWorkInfo = model.contentInteractor.getWorkInfosByTagLiveData(tag)
        model.deleteAllWorkInfo?.observeForever(model.workInfoObserver)
        model.contentInteractor.deleteContent(ids, tag, "")
    }
}
