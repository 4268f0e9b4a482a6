/*
 * Holds one level card's texts, status, level number and the session timeline shown inside it.
 */
package com.dravivan.android.contentinfo.sessiontimeline.multilevel

import com.dravivan.android.contentinfo.models.Level
import com.dravivan.android.contentinfo.sessiontimeline.SessionTimeline

data class MultiLevelSessionsComponent(
    val title: String,
    val subtitle: String,
    val status: Level.Status,
    val level: Int,
    val sessionTimeline: SessionTimeline
) {
    companion object {
        /**
         * default() gives level -1, NOT_STARTED status and SessionTimeline.default().
         */
        fun default() = MultiLevelSessionsComponent(title = "", subtitle = "", status = Level.Status.NOT_STARTED, level = -1, sessionTimeline = SessionTimeline.default())
    }
}
