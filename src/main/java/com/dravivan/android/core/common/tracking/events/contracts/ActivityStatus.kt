/*
 * Lists the fixed activity statuses; each pairs the string sent with tracking and a flag for
 * content search tracking.
 */
package com.dravivan.android.core.common.tracking.events.contracts

sealed class ActivityStatus(val status: String, val withContentSearchTracking: Boolean = false) {
    /**
     * Only Start, Complete, Pause, Resume and Exit set withContentSearchTracking to true.
     */
    object Start : ActivityStatus("start", true)
    object Progress : ActivityStatus("progress", false)
    object Complete : ActivityStatus("complete", true)
    object Failed : ActivityStatus("failed", false)
    object View : ActivityStatus("view", false)
    object True : ActivityStatus("true", false)
    object False : ActivityStatus("false", false)
    object Next : ActivityStatus("next", false)
    object Previous : ActivityStatus("previous", false)
    object Pause : ActivityStatus("pause", true)
    /**
     * The name Resume is sent as "unpause", not "resume".
     */
    object Resume : ActivityStatus("unpause", true)
    object Exit : ActivityStatus("exit", true)
    object Crash : ActivityStatus("crash", false)
}
