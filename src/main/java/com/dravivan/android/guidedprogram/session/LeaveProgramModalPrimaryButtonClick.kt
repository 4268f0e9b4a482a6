package com.dravivan.android.guidedprogram.session

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import unnamed.MapUtils

internal class LeaveProgramModalPrimaryButtonClick(private val viewModel: GuidedProgramSessionViewModel) : () -> Unit {

    override fun invoke() {
        // The programId and segment are read for tracking before any state update below changes
        // the state.
        viewModel.trackActivityCta(
            ctaLabel = CtaLabel.YesImSure,
            screen = Screen.GuidedProgramLeaveDialog(viewModel.state.sessionState.programId),
            properties = MapUtils.singletonMap("segment", viewModel.state.sessionState.segment),
        )
        // The loading state is set before the coroutine starts, so it is already showing while the
        // leave work runs.
        viewModel.stateHolder.updateState(EnableDialogLoadingState)
        // Failures in the block are passed to the handler given as onError.
        viewModel.viewModelScope.safeLaunch(block = OnLeaveProgramModalPrimaryButtonClickBlock(viewModel), onError = LeaveProgramModalPrimaryButtonClickErrorHandler(viewModel))
    }
}
