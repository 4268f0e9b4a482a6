/*
 * Shows the reset-password screen and turns the view model's one-shot events into UI actions. A
 * HideKeyboard event hides the soft keyboard, and EmailSent opens a one-button confirmation
 * dialog. That dialog's result comes back through the child fragment manager under the same tag.
 * When the user taps its positive button, the view model navigates back.
 */
package com.dravivan.android.feature.settings.account.edit.password.reset

import android.content.DialogInterface
import android.os.Bundle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.hideKeyboard
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.showOneButtonDialog
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordState.ResetPasswordEvent
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentResetPasswordBinding

class ResetPasswordFragment :
    Hilt_ResetPasswordFragment<ResetPasswordViewModel, FragmentResetPasswordBinding>() {

    /**
     * The layout id is read from the view model's saved state, so lazy waits until layoutResId is
     * first used.
     */
    override val layoutResId by lazy { viewModel.state.layoutId }

    override val viewModelClass: Class<ResetPasswordViewModel>
        get() = ResetPasswordViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        observe(viewModel.state.events) {
            when (it) {
                ResetPasswordEvent.HideKeyboard -> hideKeyboard()
                ResetPasswordEvent.EmailSent -> {
                    val title = getString(R.string.youve_got_mail)
                    val content = getString(R.string.we_sent_you_an_email)
                    val actionTitle = getString(R.string.got_it)
                    showOneButtonDialog(title, content, actionTitle, tag = DIALOG_TAG)
                }
            }
        }

        // Keyed by DIALOG_TAG, the same tag given to showOneButtonDialog, and tied to this
        // fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            DIALOG_TAG,
            this,
            { _, result ->
                if (result.getInt("dialogAction") == DialogInterface.BUTTON_POSITIVE) {
                    // A missing "dialogAction" reads as 0, which is not BUTTON_POSITIVE, so the
                    // screen stays open.
                    viewModel.navigateBack()
                }
            }
        )
    }

    companion object {
        private const val DIALOG_TAG = "resetPasswordNotificationDialog"
    }
}
