/*
 * Shows a discount offer screen in the subscription cancellation flow. The stateful composable
 * collects the view model's state and picks what to show from its status. For Ready, it turns the
 * product fields into plain strings and passes them, along with the view model's click handlers,
 * to the stateless composable. For Loading, it shows a full-screen loading indicator. The
 * stateless composable puts the header and offer content in the scrollable area and two stacked
 * full-width buttons in the sticky area.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewModel
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountScreenStatus

@Composable
fun SubscriptionDiscountControlScreenStateful(
    viewModel: DiscountViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and each
    // new state value triggers recomposition.
    val state =
        viewModel.stateHolder.state.collectAsStateWithLifecycle()
    // Only Ready and Loading produce content; every other status falls into the empty else branch
    // and renders nothing.
    when (state.value.status) {
        DiscountScreenStatus.Ready -> {
            // The discounted price is the currency symbol followed directly by the intro offer, so
            // "$" and "4.99" give "$4.99". The product title falls back to an empty string when
            // there is no product.
            SubscriptionDiscountControlScreenStateless(
                isCoachingSubscriptionAvailable = state.value.isCoachingSubscriptionAvailable,
                discountedPrice = "${
                    state.value.product?.currencySymbol
                }${state.value.product?.introOffer}",
                retentionProductTitle = state.value.product?.title ?: "",
                carePlanPrice = state.value.carePlanPrice,
                onPrimaryButtonClick = viewModel::onUnlockOfferClicked,
                onSecondaryButtonClick = viewModel::onContinueClicked,
            )
        }

        DiscountScreenStatus.Loading -> {
            LoadingState(Modifier.fillMaxSize())
        }

        else -> {
        }
    }
}

/**
 * Takes only plain values and callbacks, with no reference to the view model. carePlanPrice is a
 * string resource id, not an amount.
 */
@Composable
fun SubscriptionDiscountControlScreenStateless(
    isCoachingSubscriptionAvailable: Boolean,
    discountedPrice: String,
    retentionProductTitle: String,
    carePlanPrice: Int?,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    HeadspaceTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            ScrollableWithStickyBottom(
                scrollableContent = {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                    ) {
                        Header()
                        // The care plan resource id is resolved to text here, and a null id
                        // becomes an empty string.
                        ControlDiscountScrollableContent(
                            isCoachingSubscriptionAvailable = isCoachingSubscriptionAvailable,
                            discountedPrice = discountedPrice,
                            retentionProductTitle = retentionProductTitle,
                            carePlanPrice = carePlanPrice?.let { stringResource(id = it) } ?: ""
                        )
                    }
                },
                stickyContent = {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                    ) {
                        Column(
                            modifier = Modifier.fillContainerMaxWidth().padding(
                                horizontal = HeadspaceTheme.spacing.large
                            )
                        ) {
                            // The primary button calls the unlock-offer handler. Both buttons take
                            // the same small bottom padding, which spaces them apart and from the
                            // bottom edge.
                            HeadspacePrimaryButton(
                                onClick = onPrimaryButtonClick,
                                modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small),
                                buttonText = stringResource(id = R.string.discount_screen_primary_button_text),
                                isWrapContent = false,
                            )
                            // The label comes from the core common module's resources rather than
                            // the app's own R.
                            HeadspaceSecondaryButton(
                                onClick = onSecondaryButtonClick,
                                modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small),
                                buttonText = stringResource(id = com.dravivan.android.core.common.R.string.continue_with_cancellation),
                                isWrapContent = false,
                            )
                        }
                    }
                }
            )
        }
    }
}
