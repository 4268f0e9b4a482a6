package com.dravivan.android.common.workers

/**
 * The end of one media download, as the download worker sees it.
 */
sealed class DownloadingState {
    class Success(val contentId: String) : DownloadingState()
    class Error(val throwable: Throwable) : DownloadingState()
}
