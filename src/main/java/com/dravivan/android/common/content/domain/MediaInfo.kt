/*
 * Pairs a media item with its download record so both travel together.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.contentinfo.room.entity.MediaItem
import com.dravivan.android.core.common.room.entity.MediaItemDownload

data class MediaInfo(
    val mediaItem: MediaItem,
    val mediaItemDownload: MediaItemDownload
)
