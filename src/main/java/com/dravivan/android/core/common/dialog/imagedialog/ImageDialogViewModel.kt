/*
 * Turns dialog actions into tracking events and view commands. A close click records a Close event
 * and then emits CloseClicked for the fragment to dismiss. A cancel only records Dismiss.
 */
package com.dravivan.android.core.common.dialog.imagedialog

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import javax.inject.Inject

class ImageDialogViewModel @Inject constructor(
    val state: ImageDialogState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    private fun trackEvent(ctaLabel: CtaLabel) {
        // When no dialog name has been stored, the screen name falls back to NotAScreen's name,
        // and to an empty string if that is null, so an event is still sent.
        trackActivityCta(
            ctaLabel = ctaLabel,
            activityStatus = ActivityStatus.Complete,
            screen = Screen.DynamicName(state.dialogName.value ?: Screen.NotAScreen.name ?: "")
        )
    }

    override val screen: Screen = Screen.NotAScreen

    fun onCloseClicked() {
        trackEvent(CtaLabel.Close)
        state.viewCommandStream.value = ImageDialogState.ViewCommand.CloseClicked
    }

    /**
     * Tracked as Dismiss only: the cancel has already dismissed the dialog, and the fragment's
     * onCancel tells the handler.
     */
    fun onDismissed() {
        trackEvent(CtaLabel.Dismiss)
    }
}
