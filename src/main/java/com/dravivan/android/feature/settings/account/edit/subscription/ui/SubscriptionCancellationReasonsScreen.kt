/*
 * Renders the subscription cancellation reasons screen from the view state held by a
 * CancellationReasonsStateHolder. SubscriptionCancellationReasonsScreen collects that state and
 * hands only its viewState to a stateless composable, which shows a loading indicator or the
 * content layout. The content layout pairs a scrollable header and reason list with a sticky
 * footer holding the continue button. No selection state is kept here: the selected reason and the
 * continue button's enabled flag come from the view state, and clicks go straight to the caller's
 * callbacks.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.modifier.conditional
import com.dravivan.android.core.common.compose.shape.HeadspaceBottomCutoutShape
import com.dravivan.android.core.common.compose.widget.ColumnedContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBarWithBackArrow
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSelectionButton
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.core.common.compose.widget.textfield.ButtonsFooter
import com.dravivan.android.core.common.extensions.getPx
import com.dravivan.android.core.common.extensions.isLandscape
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.CancellationReasonsStateHolder
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.CancellationReasonsViewState
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.CancellationViewItem as CancellationReasonItem

/**
 * Header used when the subtitle is off: an app bar with a back arrow above a sad-flower Lottie
 * animation that loops forever and is cropped to the full width.
 */
@Composable
fun ControlFlowHeader(
    onNavigateBack: () -> Unit,
) {
    HeadspaceAppBarWithBackArrow(
        text = stringResource(CommonR.string.but_why),
        onBackButtonPressed = onNavigateBack,
    )

    // The clip modifier is built up front but only takes effect through the conditional lambda
    // below, so in portrait the animation is drawn without the bottom cutout.
    val modifier = Modifier.clip(
        HeadspaceBottomCutoutShape(cornerRadius = getPx(HeadspaceTheme.spacing.large_3xl)),
    )
    // The delegated composition is nullable until the raw resource has loaded, and LottieAnimation
    // draws nothing until it is available.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.sad_flower))
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .fillMaxWidth()
            .conditional(
                condition = isLandscape(), // The cutout clip is only applied in landscape mode
            ) {
                modifier
            },
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun SubscriptionCancellationReasonsScreen(
    stateHolder: CancellationReasonsStateHolder,
    onCancellationReasonClick: (CancellationReasonItem) -> Unit,
    onContinueClick: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and every
    // new emission recomposes the stateless screen.
    val state by stateHolder.state.collectAsStateWithLifecycle()
    // The stateless variant's callbacks default to no-ops, so it can be called with only a view
    // state.
    SubscriptionCancellationReasonsStateless(
        state.viewState,
        onCancellationReasonClick,
        onContinueClick,
        onNavigateBack,
    )
}

@Composable
fun SubscriptionCancellationReasonsStateless(
    viewState: CancellationReasonsViewState,
    onCancellationReasonClick: (CancellationReasonItem) -> Unit = {},
    onContinueClick: () -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {
    // Any view state other than Content or Loading falls to the empty else branch and renders
    // nothing.
    when (viewState) {
        is CancellationReasonsViewState.Content -> {
            ScrollableWithStickyBottom(
                scrollableContent = {
                    ScrollableContent(
                        viewState = viewState,
                        onCancellationReasonClick = onCancellationReasonClick,
                        onNavigateBack = onNavigateBack,
                        selectedReason = viewState.selectedReason,
                    )
                },
                stickyContent = {
                    StickyButtonFooter(
                        isContinueButtonEnabled = viewState.isContinueButtonEnabled,
                        onContinueClick,
                    )
                },
            )
        }

        // Loading is matched by equality rather than with is, so it must be a single object
        // instance.
        CancellationReasonsViewState.Loading -> {
            LoadingState()
        }

        else -> {}
    }
}

@Composable
fun ScrollableContent(
    viewState: CancellationReasonsViewState.Content,
    onCancellationReasonClick: (CancellationReasonItem) -> Unit,
    onNavigateBack: () -> Unit,
    selectedReason: SubscriptionCancellationReason?,
) {
    // When showSubtitle is false the title reuses but_why, the same string ControlFlowHeader shows
    // in its app bar.
    val headerTextId = if (viewState.showSubtitle) {
        R.string.reasons_title
    } else {
        CommonR.string.but_why
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // showSubtitle drives three choices together: which header composable is used, which title
        // string is shown, and whether the subtitle line appears.
        if (viewState.showSubtitle) {
            RedesignedCancellationFlowHeader(onNavigateBack)
        } else {
            ControlFlowHeader(onNavigateBack)
        }
        ColumnedContentContainer {
            CancellationFlowHeaderTitle(
                headerTextId,
                R.string.cancellation_reasons_title_test_tag,
            )
            if (viewState.showSubtitle) {
                CancellationFlowHeaderSubtitle(R.string.reasons_subtitle)
            }
            // Each reason gets one button, shown selected only when its id matches
            // selectedReason's id, so a null selection leaves every button unselected. The reason
            // text also serves as the test tag and content description, so two reasons with the
            // same text would share a tag.
            viewState.reasons.forEach { reason ->
                HeadspaceSelectionButton(
                    onClick = {
                        onCancellationReasonClick(reason)
                    },
                    buttonText = reason.reason.reason,
                    modifier = Modifier
                        .padding(bottom = HeadspaceTheme.spacing.medium)
                        .testTag(reason.reason.reason),
                    isSelected = selectedReason != null && reason.reason.id == selectedReason.id,
                    isNotificationDotVisible = false,
                    contentDescription = reason.reason.reason,
                )
            }
        }
    }
}

@Composable
fun StickyButtonFooter(
    isContinueButtonEnabled: Boolean,
    onContinueClick: () -> Unit,
) {
    // The footer's enabled flag comes straight from the view state, and isLoading is fixed to
    // false, so this button never shows a spinner; a click just calls onContinueClick.
    ButtonsFooter {
        HeadspacePrimaryButton(
            buttonText = stringResource(CommonR.string.continue_with_cancellation),
            onClick = onContinueClick,
            modifier = Modifier.testTag(stringResource(id = R.string.cancel_subscription_button_test_tag)),
            isLoading = false,
            isEnabled = isContinueButtonEnabled,
        )
    }
}
