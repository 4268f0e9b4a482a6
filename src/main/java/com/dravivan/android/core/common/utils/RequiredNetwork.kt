/*
 * Maps a download network requirement onto ExoPlayer Requirements: any network or unmetered only,
 * while NONE keeps the download manager's defaults.
 */
package com.dravivan.android.core.common.utils

import com.google.android.exoplayer2.scheduler.Requirements

import com.google.android.exoplayer2.offline.DownloadManager

enum class RequiredNetwork {
    NONE, METERED, NOT_METERED;

    fun toDownloadRequirement(): Requirements =
        when (this) {
            NONE -> DownloadManager.DEFAULT_REQUIREMENTS
            METERED -> Requirements(Requirements.NETWORK)
            NOT_METERED -> Requirements(Requirements.NETWORK_UNMETERED)
        }
}
