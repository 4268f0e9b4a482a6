package com.dravivan.android.common.room.entity

import com.dravivan.android.common.database.RoomModel

data class MediaItemDownload(val mediaItemId: String,
                             val progress: Int = 0,
                             val contentId: String,
                             val fileName: String = "",
                             val downloadFailed: Boolean = false,
                             val cachedFile: String = "") : RoomModel {
    /**
     * Only progress of exactly 100 counts; downloadFailed and cachedFile play no part, and a value
     * above 100 returns false.
     */
    fun isDownloaded(): Boolean = progress == 100 //has progress hit 100 will be a truly indication of if download is complete
}
