package com.dravivan.android.core.common.player.service.download

import android.app.Notification
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper

const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"
const val FOREGROUND_NOTIFICATION_ID = 1
const val MAX_PARALLEL_DOWNLOADS = 5

/**
 * A Download Service that downloads files to the DownloadManager, this service also creates a
 * notification to show download.
 * These services as foreground services we always need to display a notification.
 */
@AndroidEntryPoint
class ExoPlayerDownloadService :
    Hilt_ExoPlayerDownloadService(
        FOREGROUND_NOTIFICATION_ID,
        1000L, // foreground notification update interval in ms
        DOWNLOAD_NOTIFICATION_CHANNEL_ID,
        R.string.downloads_channel_name,
        R.string.downloads_channel_description
    ) {

    @Inject
    lateinit var exoPlayerDownloadManager: DownloadManager

    private lateinit var notificationHelper: DownloadNotificationHelper

    @Generated
    override fun getDownloadManager(): DownloadManager {
        return exoPlayerDownloadManager
    }

    @Generated
    override fun getScheduler(): Scheduler? {
        return null
    }

    @Generated(why = "Need to figure out why test does not count as coverage")
    override fun onCreate() {
        super.onCreate()
        exoPlayerDownloadManager.maxParallelDownloads = MAX_PARALLEL_DOWNLOADS
        notificationHelper = DownloadNotificationHelper(this, DOWNLOAD_NOTIFICATION_CHANNEL_ID)
    }

    /**
     * Creates a download notification
     */
    @Generated
    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        return notificationHelper.buildProgressNotification(
            this,
            R.drawable.intro_bubble,
            null,
            null,
            downloads,
            notMetRequirements
        )
    }
}
