package com.dravivan.android.core.common.room.entity

import com.dravivan.android.core.interfaces.RoomModel

/**
 * Represents a [MediaItem]'s downloads information
 * @param mediaItemId MediaItem id that can be downloaded
 * @param progress progress of the download, 100 means completed
 * @param contentId the contentId
 * @param fileName the local file name
 * @param downloadFailed true if the download failed
 * @param cachedFile the cached file
 * @param requiredNetwork required network for this download
 */
data class MediaItemDownload(
    val mediaItemId: String,
    val progress: Int = 0,
    val contentId: String,
    val fileName: String = "",
    val downloadFailed: Boolean = false,
    val cachedFile: String = "",
    val requiredNetwork: String? = null,
) : RoomModel {

    companion object {
        private const val COMPLETED = 100
    }

    /**
     * Only a progress of exactly 100 counts as downloaded; 99, or any value above 100, does not.
     */
    val isDownloaded get() = this.progress == COMPLETED
}
