/*
 * Holds one session timeline, which defaults to a SessionTimeline with default arguments.
 */
package com.dravivan.android.contentinfo.sessiontimeline.singlelevel

import com.dravivan.android.contentinfo.sessiontimeline.SessionTimeline

data class SingleLevelSessionsComponent(
    val sessionTimeline: SessionTimeline = SessionTimeline()
)
