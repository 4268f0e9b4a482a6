/*
 * Hosts the cancellation-reasons Compose screen in a fragment and hands it the view model's state
 * holder plus handlers for reason taps, Continue and back, so every user action reaches the view
 * model.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.feature.settings.account.edit.subscription.ui.SubscriptionCancellationReasonsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SubscriptionCancellationReasonsFragment : Hilt_SubscriptionCancellationReasonsFragment<SubscriptionCancellationReasonsViewModel>() {

    /**
     * Tells the base fragment which view model class to supply; the viewModel used below is an
     * instance of it.
     */
    override val viewModelClass = SubscriptionCancellationReasonsViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            // The screen only renders stateHolder and reports events.
            SubscriptionCancellationReasonsScreen(
                stateHolder = viewModel.stateHolder,
                onCancellationReasonClick = viewModel::onCancellationReasonClick,
                onContinueClick = viewModel::onContinueClicked,
                onNavigateBack = viewModel::navigateBack,
            )
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Calling super first keeps the base class's load steps ahead of registering the back
        // handler.
        super.onViewLoad(savedInstanceState)
        // The system back button calls the same navigateBack as the on-screen back action, so both
        // exits behave alike.
        handleBackButton(viewModel::navigateBack)
    }
}
