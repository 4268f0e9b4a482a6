package com.dravivan.android.guidedprogram.session

/**
 * If leaving the program fails, we dismiss the modal and show a message.
 */
class LeaveProgramErrorHandler(
    private val viewModel: GuidedProgramSessionViewModel
) : (Throwable) -> Unit {

    /**
     * The modal is hidden first so it doesn't stay open after a failed leave.
     */
    override fun invoke(error: Throwable) {
        viewModel.stateHolder.updateState(HideModalDialogUpdate)
        viewModel.postErrorMessage(error)
    }
}
