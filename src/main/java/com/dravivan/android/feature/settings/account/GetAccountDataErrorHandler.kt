/*
 * Handles errors from loading the account: it clears isSaving, which getAccountData raises first,
 * then shows the error dialog.
 */
package com.dravivan.android.feature.settings.account

internal class GetAccountDataErrorHandler(private val viewModel: AccountDetailsViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.state.isSaving.value = false

        viewModel.showErrorDialog(throwable)
    }
}
