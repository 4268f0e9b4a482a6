/*
 * Checks how a guided program network model converts into its metadata and domain objects. One
 * builder varies only the opt-in and completion flags.
 */
package com.dravivan.android.mode.modules.guidedprogram

import com.dravivan.android.mode.modules.guidedprogram.data.models.GuidedProgramModuleNetwork
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GuidedProgramModuleNetworkTest {
    /**
     * Every field other than the two flags is fixed, so any difference between the status cases
     * comes from the flags alone.
     */
    private fun program(isOptedIn: Boolean, isComplete: Boolean) = GuidedProgramModuleNetwork(
        programContentId = 5, programSlug = "stress", programTitle = "Stress", teaser = null, level = null,
        numberOfSegments = null, timeCommitment = null, currentSession = "Day 2", currentSegment = null,
        currentContentId = null, contentImageMediaId = null, contentHeaderImageMediaId = null, sessionTitle = null,
        sessionTeaser = null, isOptedIn = isOptedIn, isComplete = isComplete, thumbnailMediaId = null,
        topLeftHeaderMediaId = null, topRightHeaderMediaId = null, teacher = null, teacherMediaId = null,
        hideModule = false, currentSessionContentId = 21, currentSegmentContentId = 34, segmentSlug = "breathe",
        numberOfCompletedSessions = 3, userIsReturningUser = true
    )

    @Test
    fun metaDataCarriesTheCurrentSessionSegmentAndCounts() {
        // The numeric session and segment content ids 21 and 34 come out as strings. The slug, the
        // completed count and the upsell and returning-user flags pass through unchanged.
        val metaData = program(isOptedIn = true, isComplete = false).toGuidedProgramMetaData(showUpsell = true)
        assertEquals("21", metaData.currentSessionContentId)
        assertEquals("34", metaData.currentSegmentContentId)
        assertEquals("breathe", metaData.segmentSlug)
        assertEquals(3, metaData.numberOfCompletedSessions)
        assertTrue(metaData.showUpsell && metaData.userIsReturningUser)
    }

    @Test
    fun aCompletedProgramReportsCompletedEvenWhileOptedIn() {
        // Completion decides first. Opted in and complete gives COMPLETED, opted in and not
        // complete gives IN_PROGRESS, and neither flag set gives OPT_IN.
        assertEquals(GuidedProgramStatus.COMPLETED, program(isOptedIn = true, isComplete = true).toDomainObject().status)
        assertEquals(GuidedProgramStatus.IN_PROGRESS, program(isOptedIn = true, isComplete = false).toDomainObject().status)
        assertEquals(GuidedProgramStatus.OPT_IN, program(isOptedIn = false, isComplete = false).toDomainObject().status)
    }
}
