package com.dravivan.android.player.service.download

import com.dravivan.android.common.utils.Generated

import unnamed.DownloadNotifier
import unnamed.DownloadService
import unnamed.ExoPlayerDownloadManager

@Generated
class ExoPlayerDownloadService : DownloadService(
    NOTIFICATION_ID
) {
    lateinit var exoPlayerDownloadManager: ExoPlayerDownloadManager

    lateinit var downloadNotifier: DownloadNotifier

    @Generated(why = "Need to figure out why test does not count as coverage")
    override fun onCreate() {
        super.onCreate()
        exoPlayerDownloadManager.setMaxParallelDownloads(5)
        downloadNotifier = DownloadNotifier(this)
    }
}
