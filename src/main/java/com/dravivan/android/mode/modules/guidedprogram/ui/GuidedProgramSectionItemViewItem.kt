/*
 * Holds the display data for one guided-program card and derives two values from it when it is
 * built: fixed resource content for a weekly reflection card, and the state of the progress badge.
 * Most fields are mutable vars, but staticContent, badgeText and progressType are computed once in
 * the initializer. Changing isWeeklyReflection, currentSegment or currentSession afterwards leaves
 * them stale; copy() builds a new instance and recomputes them.
 */
package com.dravivan.android.mode.modules.guidedprogram.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.widget.badge.ProgressType

data class GuidedProgramSectionItemViewItem(
    var programContentId: String,
    var programSlug: String,
    var programTitle: String,
    var teaser: String,
    var level: String,
    var numberOfSegments: String,
    var timeCommitment: String,
    var currentSession: String?,
    var currentSegment: String?,
    var currentContentId: String?,
    var contentImageMediaId: String?,
    var contentHeaderImageMediaId: String?,
    var sessionTitle: String?,
    var sessionTeaser: String?,
    var isOptedIn: Boolean,
    var isComplete: Boolean,
    var isWeeklyReflection: Boolean,
    var thumbnailMediaId: String?,
    var topLeftHeaderMediaId: String?,
    var topRightHeaderMediaId: String?,
    var headerBackgroundColor: String?,
    var secondaryHeaderBackgroundColor: String?,
    var teacher: String?,
    var teacherMediaId: String?,
    var hideModule: Boolean,
    var currentSessionContentId: String?,
    var currentSegmentContentId: String?,
    var segmentSlug: String,
    val status: GuidedProgramStatus,
    val numberOfCompletedSessions: Int?,
    val decoratedTeacherMediaId: String?,
    val programHeaderMediaId: String?,
    val userIsNewUser: Boolean?,
    val userHasCompletedCurrentSession: Boolean?,
    val totalSessionsInProgram: Int?,
    val userIsReturningUser: Boolean
) {
    data class StaticContent(
        @StringRes val titleResId: Int,
        @StringRes val teaserResId: Int,
        @DrawableRes val contentImageResId: Int,
        @StringRes val timeCommitmentResId: Int
    )

    /**
     * Only weekly reflection items get this bundle of resource ids; every other item gets null.
     */
    val staticContent = if (isWeeklyReflection) {
        StaticContent(
            titleResId = R.string.guided_program_weekly_reflection_card_title,
            teaserResId = R.string.guided_program_weekly_reflection_card_body,
            contentImageResId = R.drawable.stress_program_survey_intro_header,
            timeCommitmentResId = R.string.guided_program_weekly_reflection_time_commitment
        )
    } else null

    /**
     * The badge reads "segment • session", for example "S2 • 4". It is built only when both parts
     * are non-empty; otherwise it is null.
     */
    private val badgeText = if (currentSegment.isNullOrEmpty() || currentSession.isNullOrEmpty()) null else {
        "$currentSegment \u2022 $currentSession"
    }

    /**
     * Order of the branches matters: a missing badge always gives None, and a completed current
     * session wins over any session counts.
     */
    val progressType = when {
        badgeText.isNullOrEmpty() -> ProgressType.None
        userHasCompletedCurrentSession == true -> ProgressType.ProgressCompleted(badgeText)
        // Zero completed sessions means ProgressStart, whatever the total is.
        numberOfCompletedSessions == 0 -> ProgressType.ProgressStart(badgeText)
        // The fraction is float division. For example, 3 completed out of 12 gives
        // ProgressActive(0.25, badge). A null total or null or negative count falls through to
        // None.
        totalSessionsInProgram != null && numberOfCompletedSessions != null && numberOfCompletedSessions > 0 -> ProgressType.ProgressActive(
            numberOfCompletedSessions.toFloat() / totalSessionsInProgram,
            badgeText
        )
        else -> ProgressType.None
    }
}
