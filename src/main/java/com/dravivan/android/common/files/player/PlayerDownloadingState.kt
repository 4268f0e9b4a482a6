/*
 * Result of one download: the finished download, or the error that ended it.
 */
package com.dravivan.android.common.files.player

import com.google.android.exoplayer2.offline.Download

sealed class PlayerDownloadingState {
    class Success(val download: Download) : PlayerDownloadingState()
    class Error(val throwable: Throwable) : PlayerDownloadingState()
}
