/*
 * Turns close taps and dismissals into tracked CTA events named after the dialog. For close taps
 * it also posts a command that the fragment acts on.
 */
package com.dravivan.android.common.dialog.imagedialog

import androidx.hilt.lifecycle.ViewModelInject
import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.CtaLabel

class ImageDialogViewModel @ViewModelInject constructor(
    val state: ImageDialogState,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    override fun getScreen() = Screen.NotAScreen

    /**
     * Reports under the dialog's name. If that is null it falls back to NotAScreen's name, then to
     * an empty string. Every event here is marked Complete.
     */
    private fun trackEvent(label: CtaLabel) {
        trackActivityCta(
            label = label,
            screen = Screen.DynamicName(state.dialogName.value ?: Screen.NotAScreen.name ?: ""),
            activityStatus = ActivityStatus.Complete,
        )
    }

    fun onCloseClicked() {
        trackEvent(CtaLabel.Close)
        state.viewCommandStream.value = ImageDialogState.ViewCommand.CloseClicked
    }

    // Only tracks: the cancel has already dismissed the dialog, and the fragment's onCancel tells
    // the handler.
    fun onDismissed() {
        trackEvent(CtaLabel.Dismiss)
    }
}
