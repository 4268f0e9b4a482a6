/*
 * Renders the subscription details screen with Compose. SubscriptionDetailsScreenStateful collects
 * the state holder's flow and turns its view state into either a loading indicator or the
 * stateless screen. The stateless screen draws an app bar and divider above an area that scrolls,
 * with a sticky bottom below it. The isD2CCareScreen flag decides where the cancel actions go: in
 * the sticky bottom normally, or inline under each subscription section in ScrollableContent.
 * CancellationButton is the one secondary-button layout used in both places.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBarWithBackArrow
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.SubscriptionDetails
import unnamed.SubscriptionDetailsStateHolder
import unnamed.SubscriptionDetailsItems

/**
 * Resolves the label from the given resource id. It always applies the same test tag, so in care
 * mode with both sections shown, two nodes carry that tag.
 */
@Composable
fun CancellationButton(titleResId: Int, onCancelClick: () -> Unit) {
    HeadspaceSecondaryButton(
        onClick = onCancelClick,
        buttonText = stringResource(id = titleResId),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = HeadspaceTheme.spacing.large,
                end = HeadspaceTheme.spacing.large,
                bottom = HeadspaceTheme.spacing.large_xl
            )
            .testTag(stringResource(id = R.string.cancel_subscription_button_test_tag)),
    )
}

@Composable
fun SubscriptionDetailsScreenStateful(
    stateHolder: SubscriptionDetailsStateHolder,
    onBackPressed: () -> Unit = {},
    onM2AUpgrade: () -> Unit = {},
    onFAQsClick: () -> Unit = {},
    isD2CCareScreen: Boolean = false,
) {
    // Collection follows the composition's lifecycle, and every new state emitted by the holder
    // recomposes this function.
    val uiState = stateHolder.state.collectAsStateWithLifecycle().value

    // Only Content and Loading draw anything. Any other view state falls to the empty else branch
    // and leaves the screen blank.
    when (val viewState = uiState.viewState) {
        is SubscriptionDetailsItems.Content -> {
            // The upgrade eligibility comes from the top-level UI state, not from the Content view
            // state, so it is read beside the two subscriptions.
            SubscriptionDetailsScreenStateless(
                contentSubscription = viewState.contentSubscription,
                coachingSubscription = viewState.coachingSubscription,
                isM2AUpgradeEligible = uiState.isM2AUpgradeEligible,
                onM2AUpgrade = onM2AUpgrade,
                onBackPressed = onBackPressed,
                onFAQsClick = onFAQsClick,
                isD2CCareScreen = isD2CCareScreen,
            )
        }

        SubscriptionDetailsItems.Loading -> {
            LoadingState()
        }

        else -> {}
    }
}

/**
 * Both subscriptions are required even when one is empty; emptiness is checked by their items
 * lists inside ScrollableContent.
 */
@Composable
fun SubscriptionDetailsScreenStateless(
    contentSubscription: SubscriptionDetails,
    coachingSubscription: SubscriptionDetails,
    isD2CCareScreen: Boolean = false,
    isM2AUpgradeEligible: Boolean = false,
    onM2AUpgrade: () -> Unit = {},
    onBackPressed: () -> Unit = {},
    onFAQsClick: () -> Unit = {},
) {
    HeadspaceTheme {
        // The outer column aligns its children to the end. Each inner column sets its own centred
        // alignment, so that end alignment has no effect on their content.
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.End,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                HeadspaceAppBarWithBackArrow(
                    text = stringResource(id = CommonR.string.subscription_details),
                    onBackButtonPressed = onBackPressed,
                )
                Divider(
                    thickness = HeadspaceTheme.spacing.small_3xs,
                    color = HeadspaceTheme.colors.contrastForeground
                )
            }
            Column(
                modifier = Modifier.fillContainerMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The subscription sections scroll, while the action buttons stay pinned at the
                // bottom of the same container.
                ScrollableWithStickyBottom(
                    scrollableContent = {
                        ScrollableContent(
                            contentSubscription = contentSubscription,
                            coachingSubscription = coachingSubscription,
                            isD2CCareScreen = isD2CCareScreen,
                            onFAQsClick = onFAQsClick,
                        )
                    },
                    stickyContent = {
                        if (!isD2CCareScreen) {
                            // This column is composed only when isD2CCareScreen is false. In care
                            // mode the sticky area stays empty and ScrollableContent draws the
                            // cancel buttons inline instead.
                            Column(
                                modifier = Modifier,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // When both buttons are present, the upgrade button sits above the
                                // cancel button.
                                if (isM2AUpgradeEligible) {
                                    HeadspacePrimaryButton(
                                        onClick = onM2AUpgrade,
                                        modifier = Modifier
                                            .padding(horizontal = HeadspaceTheme.spacing.large)
                                            .padding(bottom = HeadspaceTheme.spacing.large),
                                        buttonText = stringResource(CommonR.string.upgrade_to_annual)
                                    )
                                }
                                // Only this sticky path checks isCancellable. The inline buttons
                                // in ScrollableContent are shown whenever their section has items.
                                if (contentSubscription.isCancellable) {
                                    CancellationButton(
                                        titleResId = CommonR.string.cancel_subscription,
                                        onCancelClick = contentSubscription.onCancelClick
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Coaching is placed above content. Each section appears only if its items list is non-empty.
 */
@Composable
fun ScrollableContent(
    contentSubscription: SubscriptionDetails,
    coachingSubscription: SubscriptionDetails,
    isD2CCareScreen: Boolean = false,
    onFAQsClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = HeadspaceTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The divider and spacer follow only a shown coaching section, so a screen with only
        // content has no leading divider.
        if (coachingSubscription.items.isNotEmpty()) {
            SubscriptionDetailsCoachingSubscription(coachingSubscription)
            if (isD2CCareScreen) {
                // This button uses the coaching subscription's own cancel callback and a
                // drop-add-on label, separate from the content cancel button.
                CancellationButton(
                    titleResId = R.string.drop_coaching_add_on_button,
                    onCancelClick = coachingSubscription.onCancelClick,
                )
            }

            Divider(
                thickness = HeadspaceTheme.spacing.small_3xs,
                color = HeadspaceTheme.colors.border
            )
            Spacer(Modifier.height(HeadspaceTheme.spacing.medium))
        }

        // For example, in care mode with both lists non-empty, the order is: coaching section,
        // drop-add-on button, divider, spacer, content section, then cancel button.
        if (contentSubscription.items.isNotEmpty()) {
            // Only the content section receives the FAQ callback.
            SubscriptionDetailsContentSubscription(contentSubscription, onFAQsClick)
            if (isD2CCareScreen) {
                CancellationButton(
                    titleResId = CommonR.string.cancel_subscription,
                    onCancelClick = contentSubscription.onCancelClick
                )
            }
        }
    }
}
