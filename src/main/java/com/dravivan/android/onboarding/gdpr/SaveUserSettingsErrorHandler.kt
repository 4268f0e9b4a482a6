/*
 * Handles a failed settings save. It asks the email settings screen, through its uiCommand, to
 * show a generic error snackbar, then logs the error tagged with the view model's name.
 */
package com.dravivan.android.onboarding.gdpr

import com.dravivan.android.R
import com.dravivan.android.common.extensions.getErrorMessage
import com.dravivan.android.common.widget.HeadspaceSnackbar
import com.calretix.android.logger.Logger
import unnamed.EmailSettingsState

/**
 * It implements (Throwable) -> Unit, so it can be passed wherever a plain error callback is
 * expected.
 */
class SaveUserSettingsErrorHandler(
    private val model: EmailSettingsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.state.uiCommand.value = EmailSettingsState.UiCommand.ShowSnackbar(
            R.string.something_went_wrong,
            HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR,
        )
        Logger.e(error, error.getErrorMessage("EmailSettingsViewModel"))
    }
}
