/*
 * Hosts the subscription details screen. Its Compose content hands the view model's state holder
 * to a stateful screen and routes the screen's callbacks to the view model or the injected upsell
 * navigator. Back presses from the screen and from the system back button both go to the view
 * model's navigateBack.
 */
package com.dravivan.android.feature.settings.account.edit.subscription

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.core.interfaces.upsell.UpsellNavigation
import com.dravivan.android.feature.settings.account.edit.subscription.ui.SubscriptionDetailsScreenStateful
import com.dravivan.android.core.common.base.BaseComposeFragment
import unnamed.OpenWebPage
import unnamed.UpsellNavigator
import javax.inject.Inject

class SubscriptionStatusFragment(
) : Hilt_SubscriptionStatusFragment<SubscriptionStatusViewModel>() {

    /**
     * Must be assigned before the annual-switch click runs, or reading it throws
     * UninitializedPropertyAccessException. The upsell opens only from a navigator that is an
     * UpsellNavigation.
     */
    @Inject
    lateinit var upsellNavigator: UpsellNavigator

    override val viewModelClass = SubscriptionStatusViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            SubscriptionDetailsScreenStateful(
                stateHolder = viewModel.stateHolder,
                onBackPressed = viewModel::navigateBack,
                onM2AUpgrade = {
                    viewModel.trackActivityCta(
                        ctaLabel = CtaLabel.SwitchToAnnualDetails,
                        activityStatus = ActivityStatus.Complete
                    )
                    (upsellNavigator as? UpsellNavigation)?.navigateToUpsell(requireContext())
                },
                onFAQsClick = {
                    viewModel.navigate(OpenWebPage(WebPage.IosUnsubscribeFAQ))
                }

            )
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // Wiring the system back button to the same navigateBack as the screen's back callback
        // makes both paths leave the screen the same way.
        handleBackButton(viewModel::navigateBack)
    }
}
