/*
 * Holds one stored video segment, linked to its wake-up by wakeUpId.
 */
package com.dravivan.android.mode.modules.wakeup.data.room

class VideoSegmentDb(
    val id: Int,
    val title: String,
    val videoMediaId: Int,
    val videoDurationInMs: Int,
    val wakeUpId: Int
)
