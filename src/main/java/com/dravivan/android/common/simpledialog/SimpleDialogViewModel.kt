/*
 * Turns the dialog's two button clicks into commands on the state's viewCommandStream.
 * SimpleDialogFragment observes that stream and forwards each command to its action, so this class
 * only picks the command.
 */
package com.dravivan.android.common.simpledialog

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen

class SimpleDialogViewModel(val state: SimpleDialogState,
                            mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    /**
     * Reports this dialog as not being a screen of its own.
     */
    override fun getScreen() = Screen.NotAScreen

    fun onNegativeButtonClicked() {
        state.viewCommandStream.value = SimpleDialogState.ViewCommand.NegativeButtonClicked
    }

    fun onPositiveButtonClicked() {
        state.viewCommandStream.value = SimpleDialogState.ViewCommand.PositiveButtonClicked
    }
}
