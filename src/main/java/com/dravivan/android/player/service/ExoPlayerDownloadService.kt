package com.dravivan.android.player.service

import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.utils.Generated

import javax.inject.Inject

import unnamed.du2
import unnamed.ku2
import unnamed.pn2
import unnamed.sn2

@Generated
class ExoPlayerDownloadService : sn2(
        1,
        1000L,
        "download_channel", R.string.downloads_channel_name, R.string.downloads_channel_description
) {

    lateinit var notificationHelper: du2

    @Inject
    lateinit var exoPlayerDownloadManager: pn2

    @Generated(why = "Need to figure out why test does not count as coverage")
    override fun onCreate() {
        App.getApp().component.createExoPlayerDownloadServicComponent().inject(this)
        super.onCreate()
        val downloadManager = exoPlayerDownloadManager
        // apply the value 5 to the download manager and post the change to its internal handler
        ku2.c(true)
        if (downloadManager.k != 5) {
            downloadManager.k = 5
            downloadManager.g++
            downloadManager.d.obtainMessage(4, 5, 0).sendToTarget()
        }
        setupNotificationManager()
    }

    private fun setupNotificationManager() {
        notificationHelper = du2(this, "download_channel")
    }

}
