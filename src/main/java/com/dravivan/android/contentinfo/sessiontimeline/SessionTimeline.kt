package com.dravivan.android.contentinfo.sessiontimeline

import com.dravivan.android.contentinfo.models.Session

/**
 * The sessions of a course (or of one level of it) with the position of the next one; the
 * skeleton shown before the content arrives is default(), in the Loading state.
 */
data class SessionTimeline(
    val sessions: ListWrapper<Session> = ListWrapper(emptyList()),
    val sessionPosition: Int = 0,
    val activityGroupId: String = "",
    val courseCompleted: Boolean = false,
    val paywalled: Boolean = false,
    val firstSessionFree: Boolean = false,
    val state: State = State.Loaded
) {
    enum class State { Loading, Loaded }

    companion object {
        fun default() = SessionTimeline(state = State.Loading)
    }
}
