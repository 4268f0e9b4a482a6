/*
 * Hosts the benefit entry screen inside the themed Compose content and sends every user action to
 * the view model. The hardware back button, the on-screen back arrow and the close button all go
 * to the same back handler. The email and SSO choices go to their own view model methods.
 */
package com.dravivan.android.auth.ui.benefit

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton

class BenefitEntryFragment : Hilt_BenefitEntryFragment<BenefitEntryViewModel>() {
    override val viewModelClass: Class<BenefitEntryViewModel> = BenefitEntryViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // This hands the system back press to the same method the on-screen back uses, so both
        // record the same tracking event and navigate back the same way.
        handleBackButton(viewModel::onBackClick)
    }

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            BenefitEntryScreen(
                onBackClick = viewModel::onBackClick,
                onCloseClick = viewModel::onBackClick,
                onEmailVerificationClick = viewModel::onEmailVerificationClick,
                onSsoVerificationClick = viewModel::onSsoVerificationClick,
            )
        }
    }
}
