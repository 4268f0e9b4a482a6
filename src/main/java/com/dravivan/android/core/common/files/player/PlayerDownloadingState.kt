/*
 * Outcome of one tracked download: either the finished download or the throwable describing its
 * failure.
 */
package com.dravivan.android.core.common.files.player

import com.google.android.exoplayer2.offline.Download

sealed class PlayerDownloadingState {
    class Success(val download: Download) : PlayerDownloadingState()
    class Error(val throwable: Throwable) : PlayerDownloadingState()
}
