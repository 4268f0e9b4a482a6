/*
 * Says whether a modal dialog is hidden or shown with given data.
 */
package com.dravivan.android.core.common.dialog.modaldialog

sealed interface ModalDialogState {
    data object None : ModalDialogState

    class Visible(
        val data: ModalDialogData,
    ) : ModalDialogState
}
