/*
 * Renders the care coaching landing page for a view model and reports which sections have come
 * into view. CareLandingPageStateful collects the view model's state with lifecycle awareness. It
 * drives three dialogs from state flags and picks a loading indicator or the full screen from the
 * load state. CareLandingScreenStateless takes only plain values and callbacks, stacks five
 * content sections in a vertical scroll, and overlays Footer at the bottom. Each section's
 * visibility report goes up through onModuleVisible, which the stateful wrapper turns into an
 * analytics label stored on the current state.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.onVisibilityChange
import com.dravivan.android.core.common.compose.shape.HeadspaceBottomCutoutShape
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceTertiaryButton
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.tracking.events.contracts.CareLandingModuleType
import com.dravivan.android.feature.care.landing.CareLandingViewModel
import com.dravivan.android.feature.care.landing.LoadState
import com.dravivan.android.feature.care.landing.ui.coaching.CareLandingCoaches
import com.dravivan.android.feature.care.landing.ui.coaching.CareLandingCoachingPlan
import com.dravivan.android.feature.care.landing.ui.coaching.CareLandingHeader
import com.dravivan.android.feature.care.landing.ui.coaching.CareLandingUseCase
import com.dravivan.android.feature.care.landing.ui.coaching.CareLandingValueProp
import com.dravivan.android.feature.care.landing.ui.data.CareLandingUseCase as CareLandingUseCaseData
import com.dravivan.android.feature.care.landing.ui.data.CareLandingValueProp as CareLandingValuePropData
import com.dravivan.android.feature.care.landing.ui.dialog.CareLandingCancellationDialogStateful
import com.dravivan.android.feature.care.landing.ui.dialog.CareLandingErrorDialog
import com.dravivan.android.feature.care.landing.ui.dialog.LocationScreenerDialog

@Composable
fun CareLandingPageStateful(viewModel: CareLandingViewModel) {

    // Recomposes whenever the state flow emits; collection pauses while the lifecycle is below
    // STARTED, so nothing here reacts to emissions while the screen is in the background.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    // The error dialog shows exactly when screenName is non-null and non-empty, and that same
    // string is passed as its message text.
    CareLandingErrorDialog(
        state.screenName.isNullOrEmpty().not(),
        onDismissRequest = {
            viewModel.onDismissErrorDialog()
        },
        errorMessage = state.screenName
    )
    // The dialogs are composed before the load-state branch and apart from it, so each one can
    // appear over the loading indicator, the loaded screen or an empty body.
    LocationScreenerDialog(
        shouldShowDialog = state.isLocationScreenerDialogShown,
        onDismissRequest = { viewModel.onDismissLocationScreener() },
        onConfirmLocationButtonClick = { viewModel.onConfirmLocationButtonClick() },
        onUnsupportedLocationButtonClick = { viewModel.onUnsupportedLocationButtonClick() }
    )
    CareLandingCancellationDialogStateful(
        shouldShowDialog = state.isCancelAnytimeDialogShown,
        onDismiss = { viewModel.onDismissCancelAnytimeDialog() }
    )

    // Only Loading and Success render content; any other LoadState leaves the body empty, though
    // the dialogs above still apply.
    when (state.loaded) {
        LoadState.Loading -> {
            LoadingState(
                modifier = Modifier.fillMaxWidth()
            )
        }
        is LoadState.Success -> {
            // The Int that the plan section passes to onCancelAnytimeClick is dropped here, since
            // the view model call takes no argument. onModuleVisible does not call a view model
            // method. It puts moduleType.type into a fixed sentence and writes the result into
            // moduleName on the state value current at that moment.
            CareLandingScreenStateless(
                onPrimaryButtonClick = viewModel::onContinueClick,
                isPrimaryButtonEnabled = state.isMainButtonEnable,
                onCancelAnytimeClick = { viewModel.onCancelAnytimeClick() },
                onShowChatHistoryClick = viewModel::onShowChatHistoryClick,
                shouldShowChatHistoryButton = state.shouldShowChatHistoryButton,
                onModuleVisible = { moduleType ->
                    val analyticsLabel = "d2c care ${moduleType.type} on care 49 landing page"
                    viewModel.stateHolder.state.value.moduleName.value = analyticsLabel
                }
            )
        }
        else -> Unit
    }
}

/**
 * Holds no state beyond the scroll position, so it can run with plain values in previews or tests;
 * only onShowChatHistoryClick and onModuleVisible must be supplied.
 */
@Composable
fun CareLandingScreenStateless(
    modifier: Modifier = Modifier,
    onPrimaryButtonClick: () -> Unit = {},
    isPrimaryButtonEnabled: Boolean = true,
    onCancelAnytimeClick: (Int) -> Unit = {},
    onShowChatHistoryClick: () -> Unit,
    shouldShowChatHistoryButton: Boolean = false,
    onModuleVisible: (CareLandingModuleType) -> Unit,
) {
    HeadspaceTheme {
        // A Box draws later children above earlier ones, which is what lets Footer lie on top of
        // the scrolling column.
        Box {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header's visibility tracking uses this captured configuration, while the
                // later sections read LocalConfiguration.current again; within one composition
                // both give the same value.
                val configuration = LocalConfiguration.current

                CareLandingHeader(
                    titleText = stringResource(R.string.care_landing_header_title_promo),
                    subtitleText = buildAnnotatedString {
                        // The subtitle reads as the start text, a space, the struck-through old
                        // price, a space and the bold actual price.
                        append(stringResource(R.string.care_landing_header_50_promo_subtitle_start))
                        append(" ")
                        withStyle(
                            style = SpanStyle(textDecoration = TextDecoration.LineThrough)
                        ) {
                            append(stringResource(R.string.care_landing_50_promo_strikethrough_price))
                        }
                        append(" ")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(stringResource(R.string.care_landing_50_promo_actual_price))
                        }
                    },
                    modifier = Modifier.onVisibilityChange(configuration) { isVisible ->
                        if (isVisible) {
                            // Only a visible report reaches onModuleVisible; reports of the header
                            // leaving view are ignored.
                            onModuleVisible(CareLandingModuleType.HEADER)
                        }
                    },
                )
                // Each section maps to one module type for analytics: use cases to HELP, coaches
                // to INFO, value props to SUPPORT and the coaching plan to PRICE. Padding comes
                // before onVisibilityChange in the chain, so the padded area is the one being
                // tracked.
                UseCases(
                    modifier = Modifier
                        .padding(bottom = HeadspaceTheme.spacing.large_3xl)
                        .onVisibilityChange(LocalConfiguration.current) { isVisible ->
                            if (isVisible) {
                                onModuleVisible(CareLandingModuleType.HELP)
                            }
                        },
                )
                CareLandingCoaches(
                    modifier = Modifier
                        .padding(bottom = HeadspaceTheme.spacing.large_2xl)
                        .onVisibilityChange(LocalConfiguration.current) { isVisible ->
                            if (isVisible) {
                                onModuleVisible(CareLandingModuleType.INFO)
                            }
                        },
                )
                ValueProps(
                    modifier = Modifier
                        .padding(bottom = HeadspaceTheme.spacing.large_3xl)
                        .onVisibilityChange(LocalConfiguration.current) { isVisible ->
                            if (isVisible) {
                                onModuleVisible(CareLandingModuleType.SUPPORT)
                            }
                        },
                )
                CareLandingCoachingPlan(
                    modifier = Modifier
                        .padding(bottom = HeadspaceTheme.spacing.large_3xl)
                        .onVisibilityChange(LocalConfiguration.current) { isVisible ->
                            if (isVisible) {
                                onModuleVisible(CareLandingModuleType.PRICE)
                            }
                        },
                    headerText = buildAnnotatedString {
                        // The plan header is the struck-through price in medium weight, a space,
                        // the bold price, and then the first-month text in bold at 20sp. That last
                        // text follows with no space, so any gap must come from the string
                        // resource itself.
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Medium,
                                textDecoration = TextDecoration.LineThrough
                            )
                        ) {
                            append(stringResource(R.string.care_landing_50_promo_strikethrough_price))
                        }
                        append(" ")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(stringResource(R.string.care_landing_50_promo_actual_price))
                        }
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp)) {
                            append(stringResource(R.string.care_landing_coaching_plan_price_text_first_month))
                        }
                    },
                    subtitleText = stringResource(R.string.care_landing_coaching_plan_monthly_price_promo),
                    onCancelAnytimeClick = onCancelAnytimeClick
                )
            }
            // The footer sits over the bottom of the scrolling content
            Footer(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(HeadspaceTheme.colors.surfaceGradient)
                    )
                    .padding(HeadspaceTheme.spacing.large),
                onPrimaryButtonClick = onPrimaryButtonClick,
                isPrimaryButtonEnabled = isPrimaryButtonEnabled,
                onShowChatHistoryClick = onShowChatHistoryClick,
                shouldShowChatHistoryButton = shouldShowChatHistoryButton
            )
        }
    }
}

/**
 * Stacks the primary button above an optional chat history button, spaced apart by the theme's
 * small spacing and centered.
 */
@Composable
fun Footer(
    modifier: Modifier = Modifier,
    onPrimaryButtonClick: () -> Unit,
    isPrimaryButtonEnabled: Boolean = true,
    onShowChatHistoryClick: () -> Unit,
    shouldShowChatHistoryButton: Boolean,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small)
    ) {
        // The test tag comes from a string resource, so UI tests can locate the button through the
        // same resource id.
        HeadspacePrimaryButton(
            onClick = onPrimaryButtonClick,
            buttonText = stringResource(R.string.care_landing_get_started_button),
            isEnabled = isPrimaryButtonEnabled,
            modifier = Modifier
                .fillContainerMaxWidth()
                .testTag(stringResource(R.string.care_landing_primary_button_tag))
        )
        // When the flag is false the chat history button is left out entirely rather than hidden,
        // so the footer becomes shorter.
        if (shouldShowChatHistoryButton) {
            HeadspaceTertiaryButton(
                onClick = onShowChatHistoryClick,
                text = stringResource(R.string.care_landing_chat_history),
                modifier = Modifier
                    .fillContainerMaxWidth()
                    .testTag(stringResource(R.string.care_landing_secondary_button_tag))
            )
        }
    }
}

@Composable
fun UseCases(
    modifier: Modifier = Modifier
) {
    // toPx converts the theme's Dp spacing to pixels at the current density, because the cutout
    // shape is given a pixel value; for example, 24dp at density 2.0 gives 48f.
    val cornerRadius = with(LocalDensity.current) {
        HeadspaceTheme.spacing.large_xl.toPx()
    }
    // Clip comes before background so the yellow fill takes the cutout shape. Padding comes after
    // it, so the inset stays inside the colored area.
    Column(
        modifier = modifier
            .fillContainerMaxWidth()
            .clip(HeadspaceBottomCutoutShape(cornerRadius))
            .background(color = HeadspaceStaticColors.yellow200)
            .padding(
                horizontal = HeadspaceTheme.spacing.large_xl
            ),
    ) {
        // The title adds its own horizontal padding on top of the column's, so it is inset by
        // twice large_xl on each side.
        Text(
            text = stringResource(R.string.care_landing_use_cases_title),
            color = HeadspaceTheme.colors.foregroundStatic,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = HeadspaceTheme.spacing.large_xl,
                    vertical = HeadspaceTheme.spacing.medium,
                ),
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.heading_M,
        )
        // Rows follow the enum's declaration order. A small spacer follows every row, including
        // the last, so the final large_2xl gap is preceded by one extra small gap.
        CareLandingUseCaseData.entries.forEach {
            CareLandingUseCase(
                descriptionId = it.descriptionId,
                imageId = it.imageId
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        }
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_2xl))
    }
}

@Composable
fun ValueProps(
    modifier: Modifier = Modifier,
) {
    // Unlike UseCases, this section has no clip or background, so it sits directly on the page
    // surface.
    Column(
        modifier = modifier
            .fillContainerMaxWidth()
            .padding(horizontal = HeadspaceTheme.spacing.large_xl),
    ) {
        Text(
            text = stringResource(R.string.care_landing_value_props_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = HeadspaceTheme.spacing.small),
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.heading_M
        )
        // Uses the same row-and-spacer loop as UseCases, but with a title on each row and no
        // closing spacer after the loop.
        CareLandingValuePropData.entries.forEach {
            CareLandingValueProp(
                titleId = it.titleId,
                descriptionId = it.descriptionId,
                imageId = it.imageId
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        }
    }
}
