/*
 * A level of sessions whose status can be changed later and starts as NOT_STARTED unless one is
 * given.
 */
package com.dravivan.android.contentinfo.models

class Level(
    val levelId: String,
    val levelTitle: String,
    val levelSubtitle: String,
    val sessionData: List<SessionInfo>,
    var status: Status = Status.NOT_STARTED
) {
    enum class Status {
        COMPLETE,
        IN_PROGRESS,
        NOT_STARTED
    }
}
