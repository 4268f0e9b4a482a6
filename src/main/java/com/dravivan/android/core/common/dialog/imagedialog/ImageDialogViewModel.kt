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
     * Tracked as Dismiss, but it posts the same CloseClicked command, so the fragment still runs
     * its dismiss and handler steps.
     */
    fun onDismissed() {
        trackEvent(CtaLabel.Dismiss)
        state.viewCommandStream.value = ImageDialogState.ViewCommand.CloseClicked
    }
}
