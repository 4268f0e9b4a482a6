/*
 * Hosts the subscription details screen in Compose, in D2C care mode, with the cancel-subscription
 * dialog composed after it inside the same theme.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.d2cc

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.feature.settings.account.edit.subscription.ui.SubscriptionDetailsScreenStateful
import com.dravivan.android.feature.settings.account.ui.CancelSubscriptionDialogStateful
import com.dravivan.android.core.common.base.BaseComposeFragment

class D2CSubscriptionDetailsFragment : Hilt_D2CSubscriptionDetailsFragment<D2CSubscriptionDetailsViewModel>() {

    override val viewModelClass = D2CSubscriptionDetailsViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            SubscriptionDetailsScreenStateful(
                stateHolder = viewModel.stateHolder,
                onBackPressed = viewModel::navigateBack,
                isD2CCareScreen = true,
            )
            CancelSubscriptionDialogStateful(viewModel = viewModel)
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // System back and the screen's own back action both call navigateBack, so either path
        // leaves the screen the same way; super runs first to keep the base class's view setup.
        handleBackButton(viewModel::navigateBack)
    }
}
