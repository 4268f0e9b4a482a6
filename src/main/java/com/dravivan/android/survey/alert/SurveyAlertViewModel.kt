/*
 * Turns the alert's two buttons into one-shot commands on the shared state, which the dialog acts
 * on.
 */
package com.dravivan.android.survey.alert

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class SurveyAlertViewModel(
    val state: SurveyAlertState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    /**
     * Tracking attributes this view model to the survey screen.
     */
    override val screen: Screen = Screen.Survey

    fun onButtonClick() {
        state.actionEvent.value = SurveyAlertState.ViewCommand.Confirm
    }

    fun onSecondButtonClick() {
        state.actionEvent.value = SurveyAlertState.ViewCommand.Dismiss
    }
}
