/*
 * Error callback showing each share failure in the view model's error dialog.
 */
package com.dravivan.android.mode

internal class ShareClickedErrorHandler(
    private val viewModel: ModeViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.showErrorDialog(error)
    }
}
