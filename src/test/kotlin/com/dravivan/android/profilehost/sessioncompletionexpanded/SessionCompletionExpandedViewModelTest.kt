/*
 * Checks how the expanded session-completion view model styles itself by the session's category,
 * reading the timeline model from saved state under "SessionCompletionTimelineModel". Each call
 * builds a fresh view model from the same model values except the category, and every check reads
 * state set during construction.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.profilehost.journey.models.SessionCompletionTimelineModel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionCompletionExpandedViewModelTest {
    /**
     * The model carries two colours, a pattern id and an icon id, so each category case shows
     * which of them it uses.
     */
    private fun viewModel(category: String?) = SessionCompletionExpandedViewModel(
        SessionCompletionExpandedState(
            SavedStateHandle(
                mapOf(
                    "SessionCompletionTimelineModel" to SessionCompletionTimelineModel(
                        "1", "Basics", "Day 3", "May 1", Date(0), "Be kind", "#112233", "#445566", "pattern-1", "icon-1", category
                    )
                )
            )
        ),
        MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
    )

    @Test
    fun singlesShowTheIconOnFixedColoursAndOthersTheSessionColours() {
        val singles = viewModel("DISCOVER_SINGLES").state
        // Singles show the icon, hide the description, and use the fixed background "#F47D31"
        // instead of the model's colour.
        assertEquals(listOf(true, false, "#F47D31"), listOf(singles.iconVisibility.value, singles.descriptionVisibility.value, singles.backgroundColor.value))
        // The icon id is taken from the model.
        assertEquals("icon-1", (singles.viewCommandStream.value as SessionCompletionExpandedState.ViewCommand.SetIconImage).iconMediaId)

        val everyday = viewModel("EVERYDAY_HEADSPACE").state
        // This category uses the model's own two colours, as the background and the quote-image
        // colour, and shows the pattern as a background image instead of the icon.
        assertEquals(listOf(false, false, "#112233", "#445566"), listOf(everyday.iconVisibility.value, everyday.descriptionVisibility.value, everyday.backgroundColor.value, everyday.quoteImageColor.value))
        assertEquals("pattern-1", (everyday.viewCommandStream.value as SessionCompletionExpandedState.ViewCommand.SetBackgroundImage).backgroundMediaId)

        val course = viewModel("COURSE").state
        // COURSE shows the description, and its quote image gets "#FAF7F2".
        assertEquals(listOf(true, "#FAF7F2"), listOf(course.descriptionVisibility.value, course.quoteImageColor.value))
    }
}
