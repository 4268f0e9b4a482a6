/*
 * Maps the error dialog's buttons to Retry and Close commands on the shared state, where the
 * dialog observes them.
 */
package com.dravivan.android.survey.error

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class SurveyErrorViewModel(
    val state: SurveyErrorState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.Survey

    /**
     * The main button asks for a retry.
     */
    fun onButtonClick() {
        state.actionEvent.value = SurveyErrorState.ViewCommand.Retry
    }

    fun onCloseClick() {
        state.actionEvent.value = SurveyErrorState.ViewCommand.Close
    }
}
