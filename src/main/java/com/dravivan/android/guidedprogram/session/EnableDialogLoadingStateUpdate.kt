/*
 * Reducer that turns on the loading flag of a visible modal dialog and keeps every other state
 * field as it was.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.core.common.dialog.modaldialog.ModalDialogState
import unnamed.GuidedProgramSessionState

internal object EnableDialogLoadingStateUpdate : Function1<GuidedProgramSessionState, GuidedProgramSessionState> {
    override fun invoke(state: GuidedProgramSessionState): GuidedProgramSessionState {
        val modalDialogState = state.modalDialogState
        // Only a Visible dialog has data to flag. None or any other dialog state is returned
        // unchanged, so calling this with no dialog does nothing.
        return if (modalDialogState is ModalDialogState.Visible) {
            // Wraps a copy of the dialog data in a new Visible, so the previous state object is
            // left as it was.
            state.copy(
                modalDialogState = ModalDialogState.Visible(
                    modalDialogState.data.copy(
                        isLoading = true
                    )
                )
            )
        } else state
    }
}
