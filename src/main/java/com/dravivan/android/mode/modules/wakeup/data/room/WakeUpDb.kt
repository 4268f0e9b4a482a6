/*
 * Pairs one stored wake-up body with its video segment rows.
 */
package com.dravivan.android.mode.modules.wakeup.data.room

data class WakeUpDb(
    val wakeUpBodyDb: WakeUpBodyDb,
    val videoSegmentsDb: List<VideoSegmentDb>
)
