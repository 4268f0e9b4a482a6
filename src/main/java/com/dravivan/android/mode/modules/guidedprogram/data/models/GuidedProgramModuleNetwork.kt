package com.dravivan.android.mode.modules.guidedprogram.data.models

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramSectionItemViewItem
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default value must be present in the decoded input, even when nullable;
 * those with defaults may be absent. The input key "currentSegmentSlug" is read into segmentSlug.
 */
@Serializable
data class GuidedProgramModuleNetwork(
    val programContentId: Int?,
    val programSlug: String,
    val programTitle: String,
    val teaser: String?,
    val level: String?,
    val numberOfSegments: String?,
    val timeCommitment: String?,
    val currentSession: String?,
    val currentSegment: String?,
    val currentContentId: Int?,
    val contentImageMediaId: Int?,
    val contentHeaderImageMediaId: Int?,
    val sessionTitle: String?,
    val sessionTeaser: String?,
    val isOptedIn: Boolean,
    val isComplete: Boolean,
    val isWeeklyReflection: Boolean = false,
    val thumbnailMediaId: Int?,
    val topLeftHeaderMediaId: Int?,
    val topRightHeaderMediaId: Int?,
    val headerBackgroundColor: String? = null,
    val secondaryHeaderBackgroundColor: String? = null,
    val teacher: String?,
    val teacherMediaId: Int?,
    val hideModule: Boolean,
    val currentSessionContentId: Int?,
    val currentSegmentContentId: Int? = null,
    @SerialName("currentSegmentSlug")
    val segmentSlug: String? = null,
    val numberOfCompletedSessions: Int?,
    val decoratedTeacherMediaId: String? = null,
    val programHeaderMediaId: String? = null,
    val userIsNewUser: Boolean? = false,
    val userHasCompletedCurrentSession: Boolean? = false,
    val totalSessionsInProgram: Int? = 0,
    val userIsReturningUser: Boolean = false
) : DomainMapper<GuidedProgramSectionItemViewItem> {

    /**
     * Uses -1 to mark "not opted in" and treats a missing count as 0 once opted in. For example,
     * opted in with a count of 3 gives 3, opted in with null gives 0, and not opted in with 3
     * gives -1.
     */
    fun getLastCompletedDayAttribute(): Int {
        return if (isOptedIn) numberOfCompletedSessions ?: 0 else -1
    }

    fun toGuidedProgramMetaData(showUpsell: Boolean = false): GuidedProgramMetaData {
        // Nullable ids go through toString(), so a null id becomes the text "null" rather than an
        // empty string. numberOfCompletedSessions keeps the raw count, null included, unlike
        // getLastCompletedDayAttribute.
        return GuidedProgramMetaData(
            programContentId = programContentId.toString(),
            currentSessionContentId = currentSessionContentId.toString(),
            currentSegmentContentId = currentSegmentContentId.toString(),
            segmentSlug = segmentSlug ?: "",
            programSlug = programSlug,
            currentSession = currentSession ?: "",
            currentSegment = currentSegment ?: "",
            isOptedIn = isOptedIn,
            showUpsell = showUpsell,
            isComplete = isComplete,
            userIsReturningUser = userIsReturningUser,
            numberOfCompletedSessions = numberOfCompletedSessions
        )
    }

    override fun toDomainObject(): GuidedProgramSectionItemViewItem {
        // Order decides overlapping flags: isComplete is tested first, so a program that is both
        // complete and opted in shows COMPLETED. Opted in but not complete shows IN_PROGRESS, and
        // neither flag set shows OPT_IN.
        val guidedProgramStatus = when {
            isComplete -> GuidedProgramStatus.COMPLETED
            isOptedIn -> GuidedProgramStatus.IN_PROGRESS
            else -> GuidedProgramStatus.OPT_IN
        }
        // Arguments are passed by position, so their order must match the view item's constructor;
        // inserting or moving one would shift every later value. The text fields teaser, level,
        // numberOfSegments, timeCommitment and segmentSlug become "" when null. The other nullable
        // text, such as currentSession, sessionTitle and teacher, stays nullable.
        return GuidedProgramSectionItemViewItem(
            programContentId.toString(),
            programSlug,
            programTitle,
            teaser ?: "",
            level ?: "",
            numberOfSegments ?: "",
            timeCommitment ?: "",
            currentSession,
            currentSegment,
            currentContentId.toString(),
            contentImageMediaId.toString(),
            contentHeaderImageMediaId.toString(),
            sessionTitle,
            sessionTeaser,
            isOptedIn,
            isComplete,
            isWeeklyReflection,
            thumbnailMediaId.toString(),
            topLeftHeaderMediaId.toString(),
            topRightHeaderMediaId.toString(),
            headerBackgroundColor,
            secondaryHeaderBackgroundColor,
            teacher,
            teacherMediaId.toString(),
            hideModule,
            currentSessionContentId.toString(),
            currentSegmentContentId.toString(),
            segmentSlug ?: "",
            guidedProgramStatus,
            numberOfCompletedSessions,
            decoratedTeacherMediaId,
            programHeaderMediaId,
            userIsNewUser,
            userHasCompletedCurrentSession,
            totalSessionsInProgram,
            userIsReturningUser
        )
    }
}
