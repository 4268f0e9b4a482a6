/*
 * Hosts the subscription cancellation feedback screen, passing its text box, continue, skip and
 * back actions straight to the view model. It also reacts to two view model events: hiding the
 * keyboard, and opening the store's subscription management page through an activity-result
 * launcher. When that page returns, whatever its result, the view model is told to go back to
 * settings home.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.hideKeyboard
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.feature.settings.account.edit.subscription.ui.SubscriptionCancellationFeedbackScreen

class SubscriptionCancellationFeedbackFragment :
    Hilt_SubscriptionCancellationFeedbackFragment<SubscriptionCancellationFeedbackViewModel>() {

    override val viewModelClass = SubscriptionCancellationFeedbackViewModel::class.java

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created. The callback ignores the result code, so any return from the store
     * leads to settings home.
     */
    private val manageSubscriptionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.backToSettingsHome()
    }

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            // The screen only reads stateHolder and reports actions as method references, so
            // screen behaviour lives in the view model.
            SubscriptionCancellationFeedbackScreen(
                stateHolder = viewModel.stateHolder,
                onContinueClicked = viewModel::onContinueClicked,
                onSkipClicked = viewModel::onSkipClicked,
                onTextBoxStateChanged = viewModel::onTextBoxStateChanged,
                onNavigateBack = viewModel::navigateBack,
            )
        }
    }

    override fun onDestroy() {
        // Drops the launcher's registration with the fragment, so a view recreated from the back
        // stack still launches it.
        manageSubscriptionLauncher.unregister()
        super.onDestroy()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // The system back button uses the same navigateBack as the screen's own back action.
        handleBackButton(viewModel::navigateBack)

        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again for
        // each new view.
        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner) { hideKeyboard() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Only a true value opens the Play Store subscription management page
        viewModel.openPlayStoreSubscriptionsEvent.observe(viewLifecycleOwner) { shouldOpen ->
            if (shouldOpen) {
                // Goes through the launcher rather than startActivity, so returning from the store
                // triggers backToSettingsHome.
                launchPlayStoreToCancelSubscription()
            }
        }
    }

    private fun launchPlayStoreToCancelSubscription() {
        // An ACTION_VIEW intent for a web address lets the system choose the handling app.
        manageSubscriptionLauncher.launch(
            Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/account/subscriptions".toUri(),
            ),
        )
    }
}
