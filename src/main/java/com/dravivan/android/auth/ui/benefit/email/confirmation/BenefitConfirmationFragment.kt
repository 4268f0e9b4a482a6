/*
 * Hosts the benefit confirmation screen as a Hilt-injected fragment that renders Compose content
 * inside the app theme. The back button is routed to the view model. The screen is given the email
 * that the view model's state holder reads from saved state.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BenefitConfirmationFragment :
    Hilt_BenefitConfirmationFragment<BenefitConfirmationViewModel>() {

    override val viewModelClass = BenefitConfirmationViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // A back press goes through onBack, so it is tracked and leads to the email input screen.
        handleBackButton(viewModel::onBack)
    }

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            // The email is taken from the state holder once per composition and passed to the
            // screen as a plain string.
            BenefitConfirmationScreen(
                viewModel = viewModel,
                email = viewModel.stateHolder.emailArgs
            )
        }
    }

}
