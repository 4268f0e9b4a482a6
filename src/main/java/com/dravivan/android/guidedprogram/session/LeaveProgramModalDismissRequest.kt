/*
 * Handles dismissal of the leave dialog in the same way as the Stay button, but tracks it as
 * Cancel. It logs the CTA against the dialog screen, hides the dialog, and then records a new
 * screen view of the program session.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel

internal class LeaveProgramModalDismissRequest(private val viewModel: GuidedProgramSessionViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.trackActivityCta(ctaLabel = CtaLabel.Cancel, screen = Screen.GuidedProgramLeaveDialog(viewModel.state.metaData.programSlug))
        viewModel.stateHolder.updateState(HideModalDialogUpdate)
        viewModel.trackScreenView(Screen.GuidedProgramSession(viewModel.state.metaData.programSlug))
    }
}
