/*
 * Closed set of activity statuses, each holding the exact string sent as its status and a flag for
 * content search tracking.
 */
package com.dravivan.android.common.tracking.events.contracts

/**
 * withContentSearchTracking defaults to false, so only Start, Pause, Resume, Complete and Exit set
 * it; Resume sends "unpause", not "resume".
 */
sealed class ActivityStatus(val status: String, val withContentSearchTracking: Boolean = false) {
    object Start : ActivityStatus("start", withContentSearchTracking = true)
    object Pause : ActivityStatus("pause", withContentSearchTracking = true)
    object Resume : ActivityStatus("unpause", withContentSearchTracking = true)
    object Complete : ActivityStatus("complete", withContentSearchTracking = true)
    object Exit : ActivityStatus("exit", withContentSearchTracking = true)

    object Next : ActivityStatus("next")
    object Previous : ActivityStatus("previous")
    object Progress : ActivityStatus("progress")
    object Failed : ActivityStatus("failed")
    object View : ActivityStatus("view")
    object Crash : ActivityStatus("crash")
    object True : ActivityStatus("true")
    object False : ActivityStatus("false")
}
