package com.dravivan.android.core.common.files.player

import unnamed.xu1

/**
 * Emitted once per finished file; Error gets a bare Throwable when the exception has no cause.
 */
sealed class PlayerDownloadingState {
    class Success(val download: xu1) : PlayerDownloadingState()
    class Error(val throwable: Throwable) : PlayerDownloadingState()
}
