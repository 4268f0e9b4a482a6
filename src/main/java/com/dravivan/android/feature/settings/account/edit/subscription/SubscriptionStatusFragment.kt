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
import com.dravivan.android.feature.settings.account.edit.subscription.ui.subscriptionDetailsScreenStateful
import unnamed.BaseComposeFragment2
import unnamed.OpenWebPage

class SubscriptionStatusFragment(
) : BaseComposeFragment2<SubscriptionStatusViewModel>() {

    /**
     * Must be assigned before the annual-switch click runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var upsellNavigation: UpsellNavigation

    override val viewModelClass = SubscriptionStatusViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        val viewModelDependencies = rememberScreenViewModelDependencies(args)
        val viewModel = viewModelDependencies.use()

        HeadspaceTheme {
            // The annual switch is tracked as a completed CTA before the upsell opens, so the
            // event fires even if navigation leaves the screen.
            subscriptionDetailsScreenStateful(
                stateHolder = viewModel.stateHolder,
                onBack = viewModel::navigateBack,
                onGoToAnnualClick = {
                    viewModel.trackActivityCta(
                        ctaLabel = CtaLabel.SwitchToAnnualDetails,
                        activityStatus = ActivityStatus.Complete
                    )
                    upsellNavigation.navigateToUpsell(requireContext())
                },
                onLearnMoreClick = {
                    viewModel.navigate(OpenWebPage(WebPage.IosUnsubscribeFAQ))
                }

            )
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // Routes the system back press through the same navigateBack used by the on-screen back
        // action.
        handleBackButton(viewModel::navigateBack)
    }
}
