/*
 * Hosts the benefit email screen as a Hilt-injected fragment. After the view loads, the system
 * back button is routed to the view model's navigateBack, and the Compose content draws
 * BenefitEmailScreen inside the app theme, handing it this fragment's view model.
 */
package com.dravivan.android.auth.ui.benefit.email

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BenefitEmailFragment : Hilt_BenefitEmailFragment<BenefitEmailViewModel>() {

    override val viewModelClass: Class<BenefitEmailViewModel> = BenefitEmailViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        handleBackButton(viewModel::navigateBack)
    }

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            BenefitEmailScreen(viewModel)
        }
    }
}
