/*
 * Handles the Stay button. It tracks a Stay CTA on the leave dialog screen, hides the dialog, and
 * records a new screen view of the program session, the same steps as a dismissal with a different
 * CTA label.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel

internal class LeaveProgramModalSecondaryButtonClick(private val viewModel: GuidedProgramSessionViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.trackActivityCta(ctaLabel = CtaLabel.Stay, screen = Screen.GuidedProgramLeaveDialog(viewModel.state.metaData.programSlug))
        viewModel.stateHolder.updateState(HideModalDialogUpdate)
        viewModel.trackScreenView(Screen.GuidedProgramSession(viewModel.state.metaData.programSlug))
    }
}
