/*
 * Reducer that clears any modal dialog by setting its state to None, whatever was shown before,
 * and keeps all other fields.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.core.common.dialog.modaldialog.ModalDialogState
import unnamed.GuidedProgramSessionState

internal object HideModalDialogUpdate : Function1<GuidedProgramSessionState, GuidedProgramSessionState> {
    override fun invoke(it: GuidedProgramSessionState): GuidedProgramSessionState {
        return it.copy(
            modalDialogState = ModalDialogState.None
        )
    }
}
