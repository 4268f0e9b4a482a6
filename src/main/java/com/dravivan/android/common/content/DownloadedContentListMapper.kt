/*
 * Returns the given download list unchanged, typed as an Iterable, with no copying or filtering.
 */
package com.dravivan.android.common.content

import com.dravivan.android.core.common.room.entity.MediaItemDownload

internal object DownloadedContentListMapper : Function1<List<MediaItemDownload>, Iterable<MediaItemDownload>> {
    override fun invoke(it: List<MediaItemDownload>): Iterable<MediaItemDownload> {
        return it
    }
}
