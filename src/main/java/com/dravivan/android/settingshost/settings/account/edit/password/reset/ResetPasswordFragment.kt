/*
 * Shows the password-reset screen, taking its layout id from the view model's saved state and
 * reacting to one-shot effects the view model emits. The mail-sent effect opens a one-button
 * dialog tagged "resetPasswordNotificationDialog", and the result listener registered in
 * onViewLoad under that same key calls navigateBack once the user presses the positive button.
 */
package com.dravivan.android.settingshost.settings.account.edit.password.reset

import android.content.DialogInterface
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.hideKeyboard
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.showOneButtonDialog
import unnamed.FragmentResetPasswordBinding

class ResetPasswordFragment : BaseFragment<ResetPasswordViewModel, FragmentResetPasswordBinding>() {

    override val viewModelClass = ResetPasswordViewModel::class.java
    /**
     * The value is lazy so that viewModel.state is read only on first access, not while the
     * fragment object is being constructed.
     */
    override val layoutResId by lazy { viewModel.state.layoutId }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        observe(viewModel.state.effect, ::handleEffect)

        // This key must match the dialog tag used in handleEffect. Any button other than the
        // positive one leaves the user on the screen.
        childFragmentManager.setFragmentResultListener("resetPasswordNotificationDialog", this) { _, bundle ->
            if (bundle.getInt("dialogAction") == DialogInterface.BUTTON_POSITIVE) {
                viewModel.navigateBack()
            }
        }
    }

    private fun handleEffect(effect: ResetPasswordState.Effect) {
        when (effect) {
            ResetPasswordState.Effect.HideKeyboardEffect -> hideKeyboard()
            ResetPasswordState.Effect.EmailSentEffect -> showOneButtonDialog(
                getString(R.string.youve_got_mail),
                getString(R.string.we_sent_you_an_email),
                getString(R.string.survey_got_it),
                tag = "resetPasswordNotificationDialog"
            )
        }
    }
}
