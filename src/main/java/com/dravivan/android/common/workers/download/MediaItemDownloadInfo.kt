/*
 * Pairs a stored media item download record with its URL.
 */
package com.dravivan.android.common.workers.download

import com.dravivan.android.core.common.room.entity.MediaItemDownload

data class MediaItemDownloadInfo(val mediaItemDownload: MediaItemDownload, val url: String)
