/*
 * Screen for changing the account email, driven by actions the view model posts on state.events.
 * HideKeyboard closes the keyboard, and ShowLogoutDialog opens a cancelable confirmation dialog
 * tagged LOGOUT_CONFIRMATION_TAG. NavigateToAuth restarts the task at AuthActivity with the new
 * email and scope. The dialog's answer comes back through a fragment-result listener keyed by that
 * same tag, and only a positive press reaches viewModel.onLogoutConfirmed. Both observers are
 * registered in onViewLoad.
 */
package com.dravivan.android.settingshost.settings.account.edit.email

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dravivan.android.R
import com.dravivan.android.auth.AuthActivity
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.hideKeyboard
import com.dravivan.android.core.common.extensions.showSimpleDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditEmailFragment : BaseFragment<EditEmailViewModel, ViewDataBinding>() {
    override val viewModelClass = EditEmailViewModel::class.java
    /**
     * Resolved lazily on first access, so whatever state.layoutResId holds at that moment is used;
     * later changes to it are not seen.
     */
    override val layoutResId by lazy { viewModel.state.layoutResId }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        observeEvent()
        observeLogoutConfirmationResult()
    }

    private fun observeEvent() {
        viewModel.state.events.observe(viewLifecycleOwner) {
            when (it) {
                EditEmailState.Action.HideKeyboard -> hideKeyboard()
                EditEmailState.Action.ShowLogoutDialog -> {
                    val title = getString(R.string.manage_email_logout_title)
                    val message = getString(R.string.manage_email_logout_message)
                    val positiveButtonTitle = getString(R.string.continue_)
                    val negativeButtonTitle = getString(R.string.cancel)
                    showSimpleDialog(
                        title,
                        message,
                        positiveButtonTitle,
                        negativeButtonTitle,
                        tag = LOGOUT_CONFIRMATION_TAG,
                        isCancelable = true
                    )
                }
                is EditEmailState.Action.NavigateToAuth -> {
                    val intent = AuthActivity.intent(
                        context = requireContext(),
                        forceUser = it.forceUser,
                        auth0Scope = it.auth0Scope,
                        editEmail = it.newEmail
                    )
                    // CLEAR_TASK with NEW_TASK empties the current task so AuthActivity becomes
                    // its root and Back cannot return to this settings screen.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
    }

    private fun observeLogoutConfirmationResult() {
        // Registered with the fragment itself as lifecycle owner, so the listener outlives view
        // recreation and receives the result once the fragment is started again.
        childFragmentManager
            .setFragmentResultListener(
                LOGOUT_CONFIRMATION_TAG,
                this
            ) { _, result ->
                if (result.getInt("dialogAction") == DialogInterface.BUTTON_POSITIVE) {
                    viewModel.onLogoutConfirmed()
                }
            }
    }

    companion object {
        private const val LOGOUT_CONFIRMATION_TAG = "logoutConfirmationDialog"
    }
}
