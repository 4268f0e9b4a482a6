/*
 * Gives previews one fixed guided program card, built anew on each call. It fills in the slug,
 * title, teaser, level and time commitment texts, the thumbnail and two header media ids, two hex
 * header colour strings, OPT_IN status and twelve total sessions, with hideModule and
 * isWeeklyReflection false.
 */
package unnamed

import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramSectionItemViewItem
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramStatus

/**
 * Sample content for the guided program module previews (written from their calls): the sleep
 * program card of the opt-in preview, not yet opted into.
 */
object SampleData {
    /**
     * numberOfSegments and segmentSlug are empty strings. The current session, segment and content
     * ids, the teacher fields, the completed-session count, and the new-user and session-completed
     * flags are null rather than false.
     */
    fun guidedProgramSectionItem() = GuidedProgramSectionItemViewItem(
        programContentId = "1",
        programSlug = "sleep",
        programTitle = "Sleep",
        teaser = "Get better sleep",
        level = "Beginner",
        numberOfSegments = "",
        timeCommitment = "5 min per round",
        currentSession = null,
        currentSegment = null,
        currentContentId = null,
        contentImageMediaId = null,
        contentHeaderImageMediaId = null,
        sessionTitle = null,
        sessionTeaser = null,
        isOptedIn = false,
        isComplete = false,
        isWeeklyReflection = false,
        thumbnailMediaId = "ic_dora_thumbnail",
        topLeftHeaderMediaId = "ic_sleep_program_header_left_trees",
        topRightHeaderMediaId = "ic_sleep_program_header_right_trees",
        headerBackgroundColor = "#FF0000",
        secondaryHeaderBackgroundColor = "#0000FF",
        teacher = null,
        teacherMediaId = null,
        hideModule = false,
        currentSessionContentId = null,
        currentSegmentContentId = null,
        segmentSlug = "",
        status = GuidedProgramStatus.OPT_IN,
        numberOfCompletedSessions = null,
        decoratedTeacherMediaId = null,
        programHeaderMediaId = null,
        userIsNewUser = null,
        userHasCompletedCurrentSession = null,
        totalSessionsInProgram = 12,
        userIsReturningUser = false,
    )
}
