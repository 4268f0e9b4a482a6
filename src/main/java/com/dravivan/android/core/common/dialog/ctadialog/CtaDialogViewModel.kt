/*
 * Turns close and call-to-action clicks into commands on the state's command stream, which the
 * fragment observes to dismiss the dialog and report a result. The state object is injected and
 * exposed to the fragment directly.
 */
package com.dravivan.android.core.common.dialog.ctadialog

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CtaDialogViewModel @Inject constructor(
    val state: CtaDialogState,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen
        get() = Screen.NotAScreen

    fun onCloseClicked() {
        state.viewCommandStream.value = CtaDialogState.ViewCommand.CloseClicked
    }

    fun onCtaButtonClicked() {
        state.viewCommandStream.value = CtaDialogState.ViewCommand.CtaButtonClicked
    }
}
