package com.dravivan.android.survey.alert

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require

/**
 * The survey alert's texts, from the arguments it was opened with, and the action the member
 * picked: confirm the alert or go back to the survey.
 */
class SurveyAlertState(savedStateHandle: SavedStateHandle) {
    val data: SurveyAlertData = savedStateHandle.require(ARGS_STATE_DATA)

    val actionEvent = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        object Confirm : ViewCommand()
        object Dismiss : ViewCommand()
    }

    private companion object {
        const val ARGS_STATE_DATA = "ARGS_STATE_DATA"
    }
}
