/*
 * Hosts the retention-discount screen: it renders one of two Compose variants and turns the view
 * model's events into platform actions. LaunchSubscriptionChange starts the billing change flow,
 * NavigateBack pops the nav stack, and ShowError opens a one-button dialog whose positive result,
 * reported through the child fragment manager, calls onContinueClicked. In the redesign variant
 * onContinueClicked instead fires openSubscriptionSettingsEvent, which opens the store's
 * subscription page, and whatever that activity returns sends the user back. The status bar is
 * yellow only while the fragment is resumed.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.setStatusBarColor
import com.dravivan.android.core.common.extensions.showOneButtonDialog
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.ui.SubscriptionDiscountControlScreenStateful
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.ui.SubscriptionDiscountRedesignScreenStateful
import com.dravivan.android.core.common.base.BaseComposeFragment

class DiscountFragment : Hilt_DiscountFragment<DiscountViewModel>() {

    override val viewModelClass: Class<DiscountViewModel> = DiscountViewModel::class.java

    /**
     * Registered at construction, as activity-result launchers must be before the fragment starts;
     * the returned result is ignored and any return from the subscription page navigates back.
     */
    private val subscriptionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.navigateBack() }

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        // isRedesignEnabled is read once when the view model is built, so the variant stays fixed
        // for the life of this screen.
        if (viewModel.isRedesignEnabled) {
            SubscriptionDiscountRedesignScreenStateful(viewModel = viewModel)
        } else {
            SubscriptionDiscountControlScreenStateful(
                viewModel = viewModel
            )
        }
    }

    override fun onDestroy() {
        subscriptionsLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Restores the default status bar colour whenever the screen leaves the foreground, undoing
     * the colour set in onResume.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).setStatusBarColor(R.color.backgroundColor)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).setStatusBarColor(R.color.yellow_500)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        handleBackButton(viewModel::navigateBack)

        observe(viewModel.stateHolder.state.value.events) { event ->
            when (event) {
                is DiscountEvent.LaunchSubscriptionChange -> {
                    val activity = requireActivity()
                    // the subscription change needs an active subscription to replace
                    if (viewModel.stateHolder.state.value.activeSubscription == null) {
                        viewModel.showErrorState(RetentionFlowError.NOT_A_SUBSCRIBER)
                    } else {
                        // currentProduct is set together with activeSubscription in setProducts,
                        // so a non-null active subscription means the product asserted here is
                        // present.
                        viewModel.playBillingManager.launchSubscriptionChangeFlow(
                            activity,
                            viewModel.stateHolder.state.value.currentProduct!!
                        )
                    }
                }
                is DiscountEvent.NavigateBack -> findNavController().navigateUp()
                is DiscountEvent.ShowError -> showOneButtonDialog(
                    getString(
                        R.string.just_so_you_know
                    ), getString(event.messageRes),
                    isCancelable = false
                )
            }
        }
        // Only a result whose dialogAction is -1 continues the flow through onContinueClicked; any
        // other value leaves the user on this screen.
        childFragmentManager.setFragmentResultListener("simpleDialog", this) { _, result ->
            if (result.getInt("dialogAction") == -1) {
                viewModel.onContinueClicked()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only a true value launches the intent; the event is set by onContinueClicked in the
        // redesign variant.
        observe(viewModel.openSubscriptionSettingsEvent) { shouldLaunch ->
            if (shouldLaunch) {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
                subscriptionsLauncher.launch(browserIntent)
            }
        }
    }
}
