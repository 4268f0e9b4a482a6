/*
 * Receives the downloads list after delete-all is confirmed, moves the model's delete-work
 * observer onto a new tag, then deletes every listed item.
 */
package com.dravivan.android.settingshost.settings.downloads

import com.dravivan.android.core.common.room.entity.MediaItemDownload

internal class OnConfirmedDeleteAll(val model: DownloadsViewModel) :
    Function1<List<MediaItemDownload>, Unit> {
    override fun invoke(downloadList: List<MediaItemDownload>) {
        val contentIds = downloadList.map { it.mediaItemId }
        val tag = "DELETE_ALL_MEDIA_ITEMS_${System.currentTimeMillis()}"
        // Detaching the previous query first keeps only the latest delete run observed, and each
        // of its work updates reloads the list.
        model.workInfos?.removeObserver(model.workInfoObserver)
        model.workInfos = model.contentInteractor.getWorkInfosByTagLiveData(tag)
        model.workInfos?.observeForever(model.workInfoObserver)
        model.contentInteractor.deleteContent(contentIds, tag, "")
    }
}
