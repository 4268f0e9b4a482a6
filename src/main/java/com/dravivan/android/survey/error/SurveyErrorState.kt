package com.dravivan.android.survey.error

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require

/**
 * The survey error dialog's texts, from the arguments it was opened with, and the action the
 * member picked.
 */
class SurveyErrorState(savedStateHandle: SavedStateHandle) {
    val data: SurveyErrorData = savedStateHandle.require(ARGS_STATE_DATA)

    val actionEvent = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        object Retry : ViewCommand()
        object Close : ViewCommand()
    }

    private companion object {
        const val ARGS_STATE_DATA = "ARGS_STATE_DATA"
    }
}
