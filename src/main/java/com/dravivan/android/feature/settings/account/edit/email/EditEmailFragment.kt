/*
 * Runs the screen for changing the account email: it inflates fragment_manage_email and turns
 * one-shot effects from the view model's state into auth navigation, a logout dialog or keyboard
 * hiding. Logging out is a round trip. The ShowLogoutConfirmation effect opens a dialog tagged
 * LOGOUT_CONFIRMATION_DIALOG, and the result listener registered under that same key calls
 * onLogoutConfirmed only when the positive button is chosen.
 */
package com.dravivan.android.feature.settings.account.edit.email

import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.extensions.hideKeyboard
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.showSimpleDialog
import com.dravivan.android.core.interfaces.auth.AuthNavigation
import javax.inject.Inject
import com.dravivan.android.core.common.base.BaseFragment

class EditEmailFragment : Hilt_EditEmailFragment<EditEmailViewModel, ViewDataBinding>() {

    override val layoutResId: Int = R.layout.fragment_manage_email
    override val viewModelClass: Class<EditEmailViewModel> = EditEmailViewModel::class.java

    /**
     * Filled in by Hilt through the generated Hilt_ base class, so it must not be read before
     * injection.
     */
    @Inject lateinit var authNavigation: AuthNavigation

    override fun onViewLoad(savedInstanceState: Bundle?) {
        observe(viewModel.state.events) { effect ->
            when (effect) {
                is EditEmailState.UiEffect.NavigateToAuth -> authNavigation.navigateToAuth(
                    requireContext(),
                    forcedLoginUser = effect.forceUser,
                    auth0Scope = effect.auth0Scope,
                    newEmail = effect.newEmail
                )
                // The user's choice does not come back here. It arrives through the fragment
                // result listener below, keyed by the same tag.
                EditEmailState.UiEffect.ShowLogoutConfirmation -> showSimpleDialog(
                    title = getString(CommonR.string.manage_email_logout_title),
                    message = getString(CommonR.string.manage_email_logout_message),
                    primaryButtonText = getString(CommonR.string.continue_),
                    secondaryButtonText = getString(CommonR.string.cancel),
                    tag = LOGOUT_CONFIRMATION_DIALOG,
                    isDestructive = true
                )
                EditEmailState.UiEffect.HideKeyboard -> hideKeyboard()
            }
        }

        // Logs the user out once the confirmation dialog's positive button was pressed
        childFragmentManager.setFragmentResultListener(LOGOUT_CONFIRMATION_DIALOG, this) { _, result ->
            val dialogAction = result.getInt("dialogAction")
            // Every other dialogAction value, including cancel, is ignored.
            if (dialogAction == DialogInterface.BUTTON_POSITIVE) {
                viewModel.onLogoutConfirmed()
            }
        }
    }
}

/**
 * Serves as both the dialog tag and the result key. If the two ever differ, the listener never
 * fires.
 */
private const val LOGOUT_CONFIRMATION_DIALOG = "logoutConfirmationDialog"
