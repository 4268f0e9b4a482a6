/*
 * Builds the error dialog's view model from a SurveyErrorData saved under ARGS_STATE_DATA and a
 * tracker with mocked dependencies. It checks that the state echoes that data and that the main
 * and close buttons emit Retry and Close.
 */
package com.dravivan.android.survey.error

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyErrorViewModelTest {
    @Test
    fun theDialogShowsItsArgumentsAndTellsRetryFromClose() {
        val data = SurveyErrorData("Something went wrong", "Try again", "Retry")
        val viewModel = SurveyErrorViewModel(
            SurveyErrorState(SavedStateHandle(mapOf("ARGS_STATE_DATA" to data))),
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
        )
        assertEquals(data, viewModel.state.data)

        // Retry is checked before the close click because each click overwrites the value held by
        // actionEvent.
        viewModel.onButtonClick()
        assertEquals(SurveyErrorState.ViewCommand.Retry, viewModel.state.actionEvent.value)
        viewModel.onCloseClick()
        assertEquals(SurveyErrorState.ViewCommand.Close, viewModel.state.actionEvent.value)
    }
}
