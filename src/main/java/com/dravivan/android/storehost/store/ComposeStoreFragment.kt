/*
 * Renders the Compose store screen and turns its upsell events into activity-level actions. These
 * actions close the host, restart the task on a chosen main-screen tab, start a subscription
 * purchase or refresh the app. The status bar color follows the header's dark-theme flag on each
 * resume and pause. Back presses go to the view model's handleCloseUpsell.
 */
package com.dravivan.android.storehost.store

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.base.BaseComposeFragment as ComposeFragment
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.setStatusBarColor
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.main.MainActivity
import com.dravivan.android.splash.SplashActivity
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.storehost.store.ui.StoreScreenStateful
import unnamed.UpsellEvent
import android.content.Intent

class ComposeStoreFragment: Hilt_ComposeStoreFragment<ComposeStoreViewModel>() {
    override val viewModelClass: Class<ComposeStoreViewModel> =
        ComposeStoreViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        // The stateful screen gets the same view model, so the UI and this fragment read one
        // stateHolder.
        StoreScreenStateful(viewModel)
    }

    /**
     * The hard cast throws if the host is another activity. A dark-mode store sets the dark status
     * bar color on resume and restores the default color when paused.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.stateHolder.state.value.headerMetadata.darkThemeEnabled) {
            (requireActivity() as StoreHostActivity).setStatusBarColor(CommonR.color.backgroundColor)
        }
    }

    override fun onResume() {
        super.onResume()
        // Both branches set a color, so any bar color left by another screen is overwritten on
        // every resume.
        if (viewModel.stateHolder.state.value.headerMetadata.darkThemeEnabled) {
            (requireActivity() as StoreHostActivity).setStatusBarColor(CommonR.color.backgroundColorInDarkMode)
        } else {
            (requireActivity() as StoreHostActivity).setStatusBarColor(CommonR.color.backgroundColor)
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // The state is read once here, so the observer stays bound to the upsellEvents present at
        // view load.
        observe(viewModel.stateHolder.state.value.upsellEvents) { event ->
            when (event) {
                UpsellEvent.StandardClose -> activity?.finish()
                UpsellEvent.OnboardingNavigation -> {
                    startActivity(
                        MainActivity.createIntent(requireContext()).apply {
                            putExtra("initialTabPage", BottomTabPage.Today.pageId)
                            // CLEAR_TASK together with NEW_TASK removes the store host and
                            // everything beneath it, so back from the main screen cannot return to
                            // the store.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
                is UpsellEvent.SelectedProductUpdate -> {
                    // A null product starts no purchase flow and is silently ignored.
                    event.product?.let { product ->
                        viewModel.billingManager
                            .launchSubscriptionPurchaseFlow(
                                requireActivity(),
                                product
                            )
                    }
                }
                // A signed-out user's close refreshes the app through the splash screen instead of
                // just finishing the host.
                UpsellEvent.AnonymousUserClose -> SplashActivity.refreshApp(requireActivity())
                UpsellEvent.CareOnboardingNavigation -> {
                    startActivity(
                        MainActivity.createIntent(requireContext()).apply {
                            putExtra("initialTabPage", BottomTabPage.CareUpsell.pageId)
                            // The task reset is the same as for onboarding, but it opens the
                            // CareUpsell tab and adds the care-onboarding redirect flag for the
                            // main screen.
                            putExtra("REDIRECT_TO_CARE_ONBOARDING", true)
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
            }
        }

        handleBackButton(viewModel::handleCloseUpsell)
    }
}
