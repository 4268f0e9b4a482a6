/*
 * Shows the discount offer made during subscription cancellation. The stateful composable collects
 * the view model's state and picks what to draw from its status. When the status is Ready, it
 * passes plain values and view model callbacks to the stateless composable. The stateless
 * composable puts the offer content in the scrollable slot and the two action buttons in the
 * sticky slot. Button taps go straight back to the view model, which owns all state changes.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.HeadspaceButtonsFooter
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.core.common.subscription.models.isAnnual
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountScreenStatus
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewModel

/**
 * Bridges the view model and the stateless UI, so the stateless part can be previewed or tested
 * with plain arguments.
 */
@Composable
fun SubscriptionDiscountRedesignScreenStateful(viewModel: DiscountViewModel) {
    // Collection is tied to the lifecycle, so state updates are only collected while the screen is
    // at least started.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    // Any status other than Ready or Loading draws nothing here.
    when (state.status) {
        DiscountScreenStatus.Ready -> {
            // A missing current membership is treated as annual. The price is the currency symbol
            // followed by the intro offer, for example "$" and "4.99" give "$4.99".
            SubscriptionDiscountRedesignScreenStateless(
                isCurrentMembershipAnnual = state.currentMembership?.isAnnual() ?: true,
                discountedPrice = "${state.product?.currencySymbol}${state.product?.introOffer}",
                subscriptionEndDay = state.subscriptionEndDay,
                onNavigateBack = viewModel::navigateBack,
                onPrimaryButtonClick = viewModel::onUnlockOfferClicked,
                onSecondaryButtonClick = viewModel::onContinueClicked
            )
        }
        DiscountScreenStatus.Loading -> LoadingState(Modifier.fillMaxSize())
        else -> {}
    }
}

/**
 * Holds no state of its own; every value and action comes from the caller.
 */
@Composable
fun SubscriptionDiscountRedesignScreenStateless(
    isCurrentMembershipAnnual: Boolean,
    discountedPrice: String,
    subscriptionEndDay: String,
    onNavigateBack: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    HeadspaceTheme {
        // The offer content goes in the scrollable slot, and the buttons go in the separate sticky
        // slot.
        ScrollableWithStickyBottom(
            scrollableContent = {
                ExperimentalDiscountScrollableContent(
                    isCurrentMembershipAnnual = isCurrentMembershipAnnual,
                    discountedPrice = discountedPrice,
                    subscriptionEndDay = subscriptionEndDay,
                    onNavigateBack = onNavigateBack,
                )
            },
            stickyContent = {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = HeadspaceTheme.spacing.large,
                            end = HeadspaceTheme.spacing.large,
                            bottom = HeadspaceTheme.spacing.large,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The primary button accepts the offer, and the secondary button goes on with
                    // cancellation.
                    HeadspaceButtonsFooter(
                        modifier = Modifier.fillContainerMaxWidth(),
                        primaryButtonText = stringResource(R.string.unlock_offer),
                        onPrimaryButtonClick = onPrimaryButtonClick,
                        secondaryButtonText = stringResource(R.string.continue_with_cancellation),
                        onSecondaryButtonClick = onSecondaryButtonClick,
                    )
                }
            }
        )
    }
}
