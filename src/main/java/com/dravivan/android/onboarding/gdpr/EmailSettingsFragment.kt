/*
 * Runs the email settings screen. Once the fragment is injected, it watches the view model's
 * uiCommand and turns each command into a UI action: Finish closes the host activity, and
 * ShowSnackbar shows the message resource in the given snackbar style.
 */
package com.dravivan.android.onboarding.gdpr

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseFragment
import com.dravivan.android.common.extensions.showSnackBar
import unnamed.EmailSettingsState
import unnamed.FragmentEmailSettingsBinding

class EmailSettingsFragment : BaseFragment<EmailSettingsViewModel, FragmentEmailSettingsBinding>() {
    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }

    override val viewModelClass = EmailSettingsViewModel::class.java
    override val layoutResId = R.layout.fragment_email_settings

    /**
     * Builds the email settings component from the app graph and injects this fragment's
     * dependencies into it.
     */
    override fun createComponent() {
        App.getApp()
            .component
            .createEmailSettingsComponent()
            .inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {

        // Tying the observer to viewLifecycleOwner drops it when the view is destroyed, so
        // commands never reach a view that is gone.
        viewModel.state.uiCommand.observe(viewLifecycleOwner) { state->
            when (state) {
                is EmailSettingsState.UiCommand.Finish -> {
                    // If the fragment is no longer attached, activity is null and the command is
                    // ignored.
                    activity?.finish()
                }
                is EmailSettingsState.UiCommand.ShowSnackbar -> {
                    view?.showSnackBar(getString(state.messageId),
                        state.snackbarState
                    )
                }
            }
        }
    }

}
