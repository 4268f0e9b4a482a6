/*
 * Renders the care landing screen with Jetpack Compose. CareLandingPageStateful collects the view
 * model's state and uses it to drive four dialogs. It then picks between the scrolling content and
 * a loading indicator based on bedTimeReminderState, and wires user actions back to view model
 * methods. CareLandingScreenStateless takes only plain values and callbacks, and stacks five
 * sections in a vertical scroll with a footer laid over the bottom. Each section reports to
 * onModuleVisible when it becomes visible. The private UseCases and ValueProps build one row per
 * enum entry, in declaration order.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.modifier.onVisibilityChange
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceTertiaryButton
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.core.common.tracking.events.contracts.CareLandingModule
import com.dravivan.android.feature.care.landing.BedTimeReminderState
import com.dravivan.android.feature.care.landing.CareLandingViewModel
import com.dravivan.android.feature.care.landing.ui.data.CareLandingUseCase
import com.dravivan.android.feature.care.landing.ui.data.CareLandingValueProp

/**
 * The four dialogs are called on every recomposition, before and regardless of the when below, so
 * each one's visibility depends only on its own state flag, even while loading or in an unhandled
 * state.
 */
@Composable
internal fun CareLandingPageStateful(viewModel: CareLandingViewModel) {
    // collectAsStateWithLifecycle with no initial value reads a StateFlow and stops collecting
    // while the lifecycle is below STARTED. On return it picks up the latest value.
    val viewState by viewModel.stateHolder.state.collectAsStateWithLifecycle()

    // Both null and an empty string hide the dialog, and any non-empty message shows it, so
    // clearing the message on dismiss is what closes it.
    CareLandingErrorDialog(
        isVisible = !viewState.errorMessage.isNullOrEmpty(),
        errorMessage = viewState.errorMessage,
        onDismissClick = viewModel::onDismissErrorDialog,
    )
    RedemptionLimitExceededDialogStateful(
        showDialog = viewState.showUnlockLimitReachedDialog,
        onDismiss = viewModel::onDismissRedemptionLimitExceededDialog,
        onConfirmClick = viewModel::onConfirmMaxRedemptionsButtonClick,
    )
    LocationScreenerDialog(
        shouldShow = viewState.shouldDisplayLocationScreenerDialog,
        onPositiveClicked = viewModel::onConfirmLocationButtonClick,
        onNegativeClicked = viewModel::onUnsupportedLocationButtonClick,
        onDismissRequest = viewModel::onDismissLocationScreener,
    )
    CareLandingCancellationDialog(
        isVisible = viewState.showCancellationDialog,
        onDismissClick = viewModel::onDismissCancelAnytimeDialog,
    )

    // Only Content and Loading draw a body. Every other BedTimeReminderState value falls into the
    // empty else branch, leaving only whichever dialogs are flagged.
    when (viewState.bedTimeReminderState) {
        BedTimeReminderState.Content -> {
            // onCancelAnytimeClick expects an (Int) -> Unit, but the lambda passed here drops that
            // Int and calls onInfoIconClick with no argument.
            CareLandingScreenStateless(
                onPrimaryButtonClick = viewModel::onContinueClick,
                isPrimaryButtonEnabled = viewState.isContinueButtonEnabled,
                onCancelAnytimeClick = { viewModel.onInfoIconClick() },
                onShowChatHistoryClick = viewModel::onShowChatHistoryClick,
                shouldShowChatHistoryButton = viewState.shouldShowChatHistory,
                onModuleVisible = viewModel::onCoachingPlanModuleViewed,
            )
        }
        BedTimeReminderState.Loading -> {
            LoadingState(
                modifier = Modifier.fillMaxWidth(),
            )
        }
        else -> {}
    }
}

/**
 * Holds no state or view model, so everything shown comes from parameters. Only
 * onShowChatHistoryClick and onModuleVisible lack defaults and must be supplied by every caller.
 */
@Composable
internal fun CareLandingScreenStateless(
    modifier: Modifier = Modifier,
    onPrimaryButtonClick: () -> Unit = {},
    isPrimaryButtonEnabled: Boolean = true,
    onCancelAnytimeClick: (Int) -> Unit = {},
    onShowChatHistoryClick: () -> Unit,
    shouldShowChatHistoryButton: Boolean = false,
    onModuleVisible: (CareLandingModule) -> Unit,
) {
    HeadspaceTheme {
        // The Box lets Footer overlap the Column, so the scrolling sections pass underneath the
        // pinned footer rather than stopping above it.
        Box {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each section pairs with one CareLandingModule: header to Header, use cases to
                // Help, value props to Support, coaches to Info, and coaching plan to Price. Only
                // visible == true is forwarded, and nothing here filters repeated true reports.
                CareLandingHeader(
                    modifier = Modifier
                        .onVisibilityChange(
                            configuration = LocalConfiguration.current,
                            onVisibilityChanged = { visible ->
                                if (visible) onModuleVisible(CareLandingModule.CareLandingPageHeader)
                            },
                        ),
                )
                UseCases(
                    modifier = Modifier
                        .padding(
                            bottom = HeadspaceTheme.spacing.large_3xl,
                        )
                        .onVisibilityChange(
                            configuration = LocalConfiguration.current,
                            onVisibilityChanged = { visible ->
                                if (visible) onModuleVisible(CareLandingModule.CareLandingPageHelp)
                            },
                        ),
                )
                // Its visibility callback is built the same way as the others; only the module
                // constant differs, so adding a section means choosing a new CareLandingModule
                // value.
                ValueProps(
                    modifier = Modifier
                        .padding(
                            bottom = HeadspaceTheme.spacing.large_3xl,
                        )
                        .onVisibilityChange(
                            configuration = LocalConfiguration.current,
                            onVisibilityChanged = { visible ->
                                if (visible) onModuleVisible(CareLandingModule.CareLandingPageSupport)
                            },
                        ),
                )
                CareLandingCoaches(
                    modifier = Modifier
                        .padding(
                            bottom = HeadspaceTheme.spacing.large_2xl,
                        )
                        .onVisibilityChange(
                            configuration = LocalConfiguration.current,
                            onVisibilityChanged = { visible ->
                                if (visible) onModuleVisible(CareLandingModule.CareLandingPageInfo)
                            },
                        ),
                )
                // onCancelAnytimeClick is passed straight through, so whatever Int this section
                // supplies reaches the stateful caller's lambda, which ignores it.
                CareLandingCoachingPlan(
                    modifier = Modifier
                        .padding(
                            bottom = HeadspaceTheme.spacing.large_3xl,
                        )
                        .onVisibilityChange(
                            configuration = LocalConfiguration.current,
                            onVisibilityChanged = { visible ->
                                if (visible) onModuleVisible(CareLandingModule.CareLandingPagePrice)
                            },
                        ),
                    onCancelAnytimeClick = onCancelAnytimeClick,
                )
            }
            // Footer is pinned to the bottom, over the scrolling content
            Footer(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(HeadspaceTheme.colors.surfaceGradient))
                    .padding(HeadspaceTheme.spacing.large),
                onPrimaryButtonClick = onPrimaryButtonClick,
                isPrimaryButtonEnabled = isPrimaryButtonEnabled,
                onShowChatHistoryClick = onShowChatHistoryClick,
                shouldShowChatHistoryButton = shouldShowChatHistoryButton,
            )
        }
    }
}

/**
 * The caller supplies the gradient background, full width and padding through modifier. The column
 * itself only spaces the buttons and centres them.
 */
@Composable
private fun Footer(
    modifier: Modifier = Modifier,
    onPrimaryButtonClick: () -> Unit,
    isPrimaryButtonEnabled: Boolean = true,
    onShowChatHistoryClick: () -> Unit,
    shouldShowChatHistoryButton: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The primary button is always present and is only toggled enabled or disabled. In the
        // stateful screen that flag comes from viewState.isContinueButtonEnabled.
        HeadspacePrimaryButton(
            onClick = onPrimaryButtonClick,
            modifier = Modifier.fillContainerMaxWidth(),
            text = stringResource(R.string.care_landing_get_started_button),
            false,
            isEnabled = isPrimaryButtonEnabled,
        )
        // When the flag is false, the column has a single child, so spacedBy adds no extra gap
        // beneath the primary button.
        if (shouldShowChatHistoryButton) {
            HeadspaceTertiaryButton(
                onClick = onShowChatHistoryClick,
                text = stringResource(R.string.care_landing_chat_history),
                modifier = Modifier.fillContainerMaxWidth(),
            )
        }
    }
}

/**
 * Shows a centred heading followed by one row per CareLandingUseCase entry. Its outer bottom
 * padding and visibility tracking come from the caller's modifier.
 */
@Composable
private fun UseCases(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillContainerMaxWidth()
            .padding(horizontal = HeadspaceTheme.spacing.large_xl)
    ) {
        // The title adds its own horizontal large_xl padding inside the Column's matching padding,
        // so the heading wraps within a narrower width than the rows below it.
        Text(
            text = stringResource(R.string.care_landing_use_cases_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = HeadspaceTheme.spacing.large_xl,
                    vertical = HeadspaceTheme.spacing.medium
                ),
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.heading_M,
        )
        // values() follows enum declaration order, so reordering or adding an entry changes the
        // screen with no edit here. Each row needs only a description and an image resource id.
        CareLandingUseCase.values().forEach { careLandingUseCase ->
            CareLandingUseCase(
                descriptionId = careLandingUseCase.descriptionId,
                imageId = careLandingUseCase.imageId,
            )
            // The spacer follows every row, including the last. The section therefore ends with a
            // small gap plus the large_3xl bottom padding from the caller.
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        }
    }
}

/**
 * Follows the same pattern as UseCases, but with a title, a description line and rows that carry a
 * title, description and image each.
 */
@Composable
private fun ValueProps(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillContainerMaxWidth()
            .padding(horizontal = HeadspaceTheme.spacing.large_xl)
    ) {
        // Uses only bottom padding, unlike the UseCases title, so this heading spans the same
        // width as its rows.
        Text(
            text = stringResource(R.string.care_landing_value_props_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = HeadspaceTheme.spacing.small
                ),
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.heading_M,
        )
        // The larger large_xl bottom padding separates the introductory text from the first
        // value-prop row, while the rows themselves are spaced by small.
        Text(
            text = stringResource(R.string.care_landing_value_props_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = HeadspaceTheme.spacing.large_xl
                ),
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.body_S,
        )
        // One row is emitted per CareLandingValueProp entry in declaration order; an enum with no
        // entries would leave only the two headings.
        CareLandingValueProp.values().forEach { valueProp ->
            CareLandingValueProp(
                titleId = valueProp.titleId,
                descriptionId = valueProp.descriptionId,
                imageId = valueProp.imageId,
            )
            // As in UseCases, a trailing spacer is added after the last row as well.
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        }
    }
}
