/*
 * Turns close and CTA clicks into commands on the shared state's stream, which the fragment
 * handles by dismissing and reporting a result. It reports Screen.NotAScreen as its screen to the
 * base view model.
 */
package com.dravivan.android.common.dialog.ctadialog

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen

class CtaDialogViewModel(val state: CtaDialogState, mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.NotAScreen

    fun onCloseClicked() {
        state.viewCommandStream.value = CtaDialogState.ViewCommand.CloseClicked
    }

    fun onCtaButtonClicked() {
        state.viewCommandStream.value = CtaDialogState.ViewCommand.CtaButtonClicked
    }
}
