/*
 * Hides the keyboard, shows a confirmation dialog or shows a password dialog, depending on which
 * event the view model emits. Confirmation comes back as a fragment result on the child fragment
 * manager and is handed to viewModel.onDialogConfirmed. The confirmation dialog's tag and the
 * result listener's key are the same constant, and that shared value links the two.
 */
package com.dravivan.android.feature.settings.account.edit.unlink.facebook

import android.content.DialogInterface
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.hideKeyboard
import com.dravivan.android.core.common.extensions.showOneButtonDialog
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookState.UnlinkFacebookEvent
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentUnlinkFacebookBinding

class UnlinkFacebookFragment : Hilt_UnlinkFacebookFragment<UnlinkFacebookViewModel, FragmentUnlinkFacebookBinding>() {

    companion object {
        /**
         * Used as both the dialog tag and the fragment-result key, so the two must never differ.
         */
        const val UNLINK_FB_RESULT_KEY = "UnlinkFacebookDialog"
        const val UNLINK_FB_RESULT_ACTION = "dialogAction"
    }

    override val viewModelClass = UnlinkFacebookViewModel::class.java
    override val layoutResId = R.layout.fragment_unlink_facebook

    override fun onViewLoad(savedInstanceState: Bundle?) {

        // Tied to viewLifecycleOwner, so no events are handled once the view is destroyed. Any
        // event other than the three listed falls to the else branch and does nothing.
        viewModel.viewState.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                UnlinkFacebookEvent.Finish -> hideKeyboard()
                UnlinkFacebookEvent.PageForward -> showUnlinkFBConfirmationDialog()
                UnlinkFacebookEvent.MediumSegment -> {
                    showOneButtonDialog(
                        title = getString(R.string.confirm_password),
                        message = getString(R.string.password_you_provided),
                    )
                }
                else -> Unit
            }
        }
        // The lifecycle owner is this fragment. Only an action equal to BUTTON_POSITIVE confirms.
        // A bundle without the key reads as 0, so like any other button it does nothing.
        childFragmentManager.setFragmentResultListener(UNLINK_FB_RESULT_KEY, this) { _, bundle ->
            if (bundle.getInt(UNLINK_FB_RESULT_ACTION) == DialogInterface.BUTTON_POSITIVE) {
                viewModel.onDialogConfirmed()
            }
        }
    }

    private fun showUnlinkFBConfirmationDialog() {
        showOneButtonDialog(
            title = getString(R.string.are_you_sure_unlink),
            message = getString(R.string.cannot_be_undone_unlink),
            primaryButtonText = getString(R.string.unlink_facebook),
            tag = UNLINK_FB_RESULT_KEY
        )
    }
}
