/*
 * Turns button clicks into commands on the shared state's viewCommandStream for the fragment to
 * handle. It reports itself to the base view model as not being a screen.
 */
package com.dravivan.android.core.common.dialog.simpledialog

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SimpleDialogViewModel @Inject constructor(
    val state: SimpleDialogState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen

    /**
     * Neither click method dismisses the dialog; the fragment does that after handling the
     * command.
     */
    fun onPositiveButtonClicked() {
        state.viewCommandStream.value = SimpleDialogState.ViewCommand.PositiveButtonClicked
    }

    fun onNegativeButtonClicked() {
        state.viewCommandStream.value = SimpleDialogState.ViewCommand.NegativeButtonClicked
    }
}
