/*
 * Checks how the result details view model picks its texts for one graph entry. Each view model is
 * built from a saved-state handle holding the graph, the entry and the skipped flag. The entry's
 * score selects a segment of the graph, and the segment's own texts, when present, take the place
 * of the graph's. A skipped entry shows an empty score and the graph's empty text, and closing
 * posts the Close view command.
 */
package com.dravivan.android.memberoutcomes.progress.resultdialog

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.memberoutcomes.data.domain.GraphEntry
import com.dravivan.android.memberoutcomes.data.domain.GraphModal
import com.dravivan.android.memberoutcomes.data.domain.Segment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyResultDetailsViewModelTest {
    /**
     * Two segments split the 0 to 10 range. The 0 to 4 segment carries its own title and
     * description and its flag is false. The 5 to 10 segment has no texts, and its true flag is
     * what the alerting assertion depends on.
     */
    private val graph = GraphModal(
        null, "Stress", "How stressed you were", "Reach out for support", 0, 10,
        listOf(Segment("low", 0, 4, false, "Low stress", "Mostly calm"), Segment("high", 5, 10, true)),
        null
    )

    /**
     * A null score with skipped true models a missed check-in. The entry always carries the note
     * "slept badly", so the null note asserted for a skipped entry shows that the view model drops
     * it.
     */
    private fun viewModel(score: Int?, skipped: Boolean = false) = SurveyResultDetailsViewModel(
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {}),
        SurveyResultDetailsState(
            SavedStateHandle(
                mapOf(
                    "isSkipped" to skipped, "dataEntry" to GraphEntry("May", score, "slept badly", null),
                    "graph" to graph, "graphEmptyText" to "No check-in this month"
                )
            )
        )
    )

    @Test
    fun theScoresSegmentGivesTheTextsAndOnlyAnAlertingSegmentShowsTheAlert() {
        // A score of 3 falls inside the low segment's 0 to 4 range.
        val low = viewModel(3)
        assertEquals("Low stress", low.title)
        assertEquals("Mostly calm", low.description)
        assertEquals("slept badly", low.note)
        assertNull(low.alertText)

        // A segment without texts falls back to its label and the graph's description.
        val high = viewModel(7)
        // A score of 7 lands in the 5 to 10 segment, and its set flag is why the graph's alert
        // text shows here but not for the score of 3.
        assertEquals("high", high.title)
        assertEquals("How stressed you were", high.description)
        assertEquals("Reach out for support", high.alertText)
    }

    @Test
    fun aSkippedCheckInShowsTheEmptyTextAndClosingDismisses() {
        val skipped = viewModel(null, skipped = true)
        assertEquals("", skipped.score)
        assertEquals("No check-in this month", skipped.description)
        assertNull(skipped.note)

        skipped.onCloseClick()
        assertSame(SurveyResultDetailsState.ViewCommand.Close, skipped.state.viewCommand.value)
    }
}
