/*
 * Passes each received error straight to the view model's postErrorMessage, nothing else.
 */
package com.dravivan.android.guidedprogram.session

class DirectToPlayCommandsErrorHandler(
    private val viewModel: GuidedProgramSessionViewModel,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.postErrorMessage(e)
    }
}
