/*
 * Turns button clicks into commands: each click method sets the matching ViewCommand on the
 * injected state's stream, which SimpleDialogFragment observes to report the result and dismiss.
 * For tracking, the screen is reported as NotAScreen.
 */
package com.dravivan.android.common.dialog.simpledialog

import androidx.hilt.lifecycle.ViewModelInject
import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen

class SimpleDialogViewModel @ViewModelInject constructor(
    val state: SimpleDialogState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen get() = Screen.NotAScreen

    fun onNegativeButtonClicked() {
        state.viewCommandStream.value = SimpleDialogState.ViewCommand.NegativeButtonClicked
    }
    
    fun onPositiveButtonClicked() {
        state.viewCommandStream.value = SimpleDialogState.ViewCommand.PositiveButtonClicked
    }
}
