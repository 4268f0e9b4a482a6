/*
 * Confirms leaving the program. It tracks a Yes-I'm-sure CTA tagged with the current segment,
 * switches the dialog into its loading state, and then starts the view model's leave work.
 */
package com.dravivan.android.guidedprogram.session

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel

internal class LeaveProgramModalPrimaryButtonClick(private val viewModel: GuidedProgramSessionViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.trackActivityCta(
            ctaLabel = CtaLabel.YesImSure,
            screen = Screen.GuidedProgramLeaveDialog(viewModel.state.metaData.programSlug),
            additionalInfo = mapOf("segment" to viewModel.state.metaData.currentSegment),
        )
        // The dialog is not hidden here, and loading is switched on before the launch so it shows
        // while the coroutine runs.
        viewModel.stateHolder.updateState(EnableDialogLoadingStateUpdate)
        // The work runs in viewModelScope and is cancelled when the view model is cleared;
        // failures go to LeaveProgramErrorHandler.
        viewModel.viewModelScope.safeLaunch({ viewModel.onLeaveProgramModalPrimaryButtonClick() }, LeaveProgramErrorHandler(viewModel))
    }
}
