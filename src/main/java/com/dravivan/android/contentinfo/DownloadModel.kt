package com.dravivan.android.contentinfo

/**
 * The download row: what the content's download holds and how far it has come.
 */
data class DownloadModel(
    val id: String,
    val contentId: String,
    val title: String,
    val subtitle: String,
    val totalSizeInBytes: Int,
    val status: DownloadState,
    val completedDownloads: Int = 0,
    val totalDownloads: Int = 0
) {
    /** Every media item of the content is downloaded. */
    fun isCompleted() = completedDownloads >= totalDownloads
}
