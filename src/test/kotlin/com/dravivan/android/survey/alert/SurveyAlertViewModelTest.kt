/*
 * Builds the alert view model from a SurveyAlertData saved under ARGS_STATE_DATA and a tracker
 * with a mocked firer and log catcher. It then checks that the state exposes those arguments and
 * that each button click sets its own view command.
 */
package com.dravivan.android.survey.alert

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.memberoutcomes.data.domain.Metric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyAlertViewModelTest {
    @Test
    fun theAlertShowsItsArgumentsAndTellsConfirmFromGoingBack() {
        val data = SurveyAlertData("Are you sure?", "Your progress won't be saved", "I'm sure", true, Metric.STRESS, "Continue")
        val viewModel = SurveyAlertViewModel(
            SurveyAlertState(SavedStateHandle(mapOf("ARGS_STATE_DATA" to data))),
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
        )
        assertEquals(data, viewModel.state.data)

        viewModel.onButtonClick()
        // The main button sends Confirm. The second button then puts Dismiss in its place, so each
        // check reads only the latest value of actionEvent.
        assertEquals(SurveyAlertState.ViewCommand.Confirm, viewModel.state.actionEvent.value)
        viewModel.onSecondButtonClick()
        assertEquals(SurveyAlertState.ViewCommand.Dismiss, viewModel.state.actionEvent.value)
    }
}
