/*
 * Builds the session state that shows the leave-program confirmation dialog, and gives each dialog
 * callback its own handler object built on the same view model. Only modalDialogState is replaced
 * through copy, so every other field of the state carries over unchanged.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.dialog.modaldialog.ModalDialogData
import com.dravivan.android.core.common.dialog.modaldialog.ModalDialogState
import unnamed.GuidedProgramSessionState

/**
 * Each call creates new handler objects, and those handlers read viewModel.state when they run, so
 * they see the current program slug and segment rather than a snapshot taken when the dialog
 * opened.
 */
internal class LeaveProgramDialogStateMapper(private val viewModel: GuidedProgramSessionViewModel) : (GuidedProgramSessionState) -> GuidedProgramSessionState {

    /**
     * Title, message and button texts are passed as string resource ids, not resolved strings.
     */
    override fun invoke(state: GuidedProgramSessionState): GuidedProgramSessionState =
        state.copy(
            modalDialogState = ModalDialogState.Visible(
                ModalDialogData(
                    title = R.string.guided_program_leave_dialog_title,
                    message = R.string.guided_program_leave_dialog_message,
                    primaryButton = R.string.guided_program_leave_dialog_primary_text,
                    secondaryButton = R.string.guided_program_leave_dialog_secondary_text,
                    onDismissRequest = LeaveProgramModalDismissRequest(viewModel),
                    onPrimaryButtonClick = LeaveProgramModalPrimaryButtonClick(viewModel),
                    onSecondaryButtonClick = LeaveProgramModalSecondaryButtonClick(viewModel)
                )
            )
        )
}
