/*
 * Checks that the survey note view model reads its metric from the saved-state arguments and that
 * its state's flags gate its actions. A submit while the next button is off emits no event. Once
 * isNextEnabled is true, submit emits the Submit event. While isSubmitting is true, a skip emits
 * nothing.
 */
package com.dravivan.android.memberoutcomes.note

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.memberoutcomes.data.domain.Metric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyNoteViewModelTest {
    /**
     * The view model is built straight from its state, a string provider over the Robolectric
     * application and a tracker whose firer is a Mockito mock, so fired events go nowhere.
     */
    private val viewModel = SurveyNoteViewModel(
        SurveyNoteState(SavedStateHandle(mapOf("ARGS_ASSESSMENT_METRIC" to Metric.ANXIETY))),
        StringProvider(ApplicationProvider.getApplicationContext<Application>()),
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {})
    )

    @Test
    fun submitWaitsForANoteAndNothingIsAskedTwiceWhileSaving() {
        assertEquals(Metric.ANXIETY, viewModel.state.assessment)
        viewModel.onSubmitClick()
        assertNull(viewModel.state.events.value)

        viewModel.state.isNextEnabled.value = true
        viewModel.onSubmitClick()
        assertSame(SurveyNoteState.Event.Submit, viewModel.state.events.value)

        // The event is cleared by hand first, so the null checked below can only come from the
        // skip being ignored, not from a leftover Submit.
        viewModel.state.events.value = null
        viewModel.state.isSubmitting.value = true
        viewModel.onSkipClick()
        assertNull(viewModel.state.events.value)
    }
}
