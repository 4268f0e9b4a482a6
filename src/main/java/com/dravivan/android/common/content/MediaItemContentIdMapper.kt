/*
 * Maps one downloaded media item to its contentId string, with no other processing.
 */
package com.dravivan.android.common.content

import com.dravivan.android.core.common.room.entity.MediaItemDownload

internal object MediaItemContentIdMapper : Function1<MediaItemDownload, String> {
    override fun invoke(mediaItem: MediaItemDownload): String {
        return mediaItem.contentId
    }
}
