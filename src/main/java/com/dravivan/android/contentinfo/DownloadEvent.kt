package com.dravivan.android.contentinfo

/**
 * A step of a content download, as the download module shows it.
 */
sealed class DownloadEvent {
    object Starting : DownloadEvent()
    object Deleting : DownloadEvent()
    class Processing(val completedDownloadsCount: Int) : DownloadEvent()
    object Cancelled : DownloadEvent()
    object Failed : DownloadEvent()
}
