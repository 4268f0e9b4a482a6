/*
 * Renders a registration welcome screen where the user ticks a consent checkbox whose text links
 * to the terms and conditions and the privacy policy, above create-account and log-in buttons. The
 * stateful entry point gets a view model, collects its state with lifecycle awareness, and hands
 * the state and view-model callbacks to a stateless composable, which the preview also drives with
 * a default state. The stateless layout passes a header image and welcome text as the scrollable
 * body and the checkbox and buttons as the footer. Link taps only notify the callbacks, while the
 * pages open when the state's one-shot events fire, and each event is then reported back as
 * consumed.
 */
package com.dravivan.android.common.compose.affirmativeconsent

import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeState
import com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeViewModel
import com.dravivan.android.common.web.WebviewActivity
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.di.composeViewModel
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.modifier.clipImageWithBottomCutout
import com.dravivan.android.core.common.compose.modifier.conditional
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton
import com.dravivan.android.core.common.extensions.AnnotatedText
import com.dravivan.android.core.common.extensions.isPortrait
import com.dravivan.android.core.common.web.WebPage

import de.belraria.composestateevents.EventEffect
import de.belraria.composestateevents.StateEvent

import androidx.browser.customtabs.CustomTabsIntent as BrowserTabIntent

/**
 * Width-to-height ratio given to aspectRatio, so height is width divided by this value, e.g. a
 * 400dp wide image is drawn about 340dp tall.
 */
private const val IMAGE_ASPECT_RATIO = 1.1764706f
/**
 * Fraction of the column width used by the title and description, e.g. 0.75 of 360dp gives 270dp.
 */
private const val TITLE_WIDTH_WEIGHT = .75f
/**
 * Upward shift in dp applied to the checkbox row while the error text is shown.
 */
private const val OFFSET_FOR_ERROR = 16
/**
 * Annotation tags must match between building the checkbox text and handling clicks, or taps on
 * that link find no annotation and do nothing.
 */
private const val TERMS_AND_CONDITIONS_TAG = "termsAndConditions"
private const val PRIVACY_POLICY_TAG = "privacyPolicy"

/**
 * Preview renders the default state with no-op callbacks, so no links, buttons or events do
 * anything here.
 */
@MultipreviewAnnotations
@Composable
fun AffirmativeConsentRegistrationScreenPreview() =
    AffirmativeConsentRegistrationScreenStateless(
        viewState = AffirmativeConsentWelcomeState(),
        onPrimaryButtonClick = {},
        onSecondaryButtonClick = {},
        onTermsAndConditionsClick = {},
        onPrivacyPolicyClick = {},
        onTermsAndConditionsEventConsumed = {},
        onPrivacyPolicyEventConsumed = {},
        onCheckboxStateChanged = {}
    )

@Composable
fun AffirmativeConsentRegistrationScreenStateful(
    args: ComposeScreenViewModelArgs
) {
    val viewModel = composeViewModel<AffirmativeConsentWelcomeViewModel>(args)
    // Collection pauses while the lifecycle is below STARTED, and reading state.value below
    // recomposes the screen on each new state.
    val state = viewModel.viewState.collectAsStateWithLifecycle()

    // The two button callbacks receive the current checkbox value, so the view model sees the
    // consent choice on every click.
    AffirmativeConsentRegistrationScreenStateless(
        viewState = state.value,
        onPrimaryButtonClick = viewModel::onCreateAccountClick,
        onSecondaryButtonClick = viewModel::onLoginClick,
        onTermsAndConditionsClick = viewModel::onTermsAndConditionsClick,
        onPrivacyPolicyClick = viewModel::onPrivacyPolicyClick,
        onTermsAndConditionsEventConsumed = viewModel::onTermsAndConditionsEventConsumed,
        onPrivacyPolicyEventConsumed = viewModel::onPrivacyPolicyEventConsumed,
        onCheckboxStateChanged = viewModel::onCheckboxStateChanged
    )
}

/**
 * All behaviour comes in through parameters, which lets the preview and tests drive the screen
 * without a view model.
 */
@Composable
fun AffirmativeConsentRegistrationScreenStateless(
    viewState: AffirmativeConsentWelcomeState,
    onPrimaryButtonClick: (Boolean) -> Unit,
    onSecondaryButtonClick: (Boolean) -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsAndConditionsEventConsumed: () -> Unit,
    onPrivacyPolicyEventConsumed: () -> Unit,
    onCheckboxStateChanged: (Boolean) -> Unit
) = HeadspaceTheme {
    // The first lambda is the scrolling body and the second the footer slot.
    ScrollableWithStickyBottom(
        { ScrollableContent() },
        {
            Footer(
                viewState = viewState,
                onCheckboxStateChanged = onCheckboxStateChanged,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick,
                onTermsAndConditionsClick = onTermsAndConditionsClick,
                onPrivacyPolicyClick = onPrivacyPolicyClick
            )
        }
    )
    // Events draws nothing; it only reacts to the two event fields of the current state.
    Events(
        openTermsAndConditionsEvent = viewState.openTermsAndConditions,
        openPrivacyPolicyEvent = viewState.openPrivacyPolicy,
        onTermsAndConditionsEventConsumed = onTermsAndConditionsEventConsumed,
        onPrivacyPolicyEventConsumed = onPrivacyPolicyEventConsumed
    )
}

@Composable
private fun CheckboxWithText(
    viewState: AffirmativeConsentWelcomeState,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onCheckboxStateChanged: (Boolean) -> Unit
) {
    // Exactly one of the two conditional modifiers applies: with an error the row is offset up
    // 16dp and loses its bottom padding, otherwise it gets medium bottom padding. Offset moves
    // drawing without changing the measured size.
    Row(
        modifier = Modifier
            .padding(horizontal = HeadspaceTheme.spacing.large)
            // Shifts the row up to make room for the error text
            .conditional(viewState.showError) { offset(y = -OFFSET_FOR_ERROR.dp) }
            .conditional(!viewState.showError) { padding(bottom = HeadspaceTheme.spacing.medium) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tick shown comes only from viewState, so a tap changes it only once the callback
        // leads to a new state with isCheckboxChecked updated.
        Checkbox(
            checked = viewState.isCheckboxChecked,
            onCheckedChange = { onCheckboxStateChanged(it) },
            colors = checkBoxColors(viewState.showError),
            modifier = Modifier
                .size(HeadspaceTheme.spacing.medium)
                .align(Alignment.CenterVertically)
                .padding(top = HeadspaceTheme.spacing.small_2xs)
                .testTag(stringResource(R.string.affirmative_consent_checkbox_tag)),
        )
        // Text is built in a fixed order: opening words, terms link, middle words, privacy link, a
        // dot, then the error sentence in the critical colour only when showError is true.
        val annotatedString = buildAnnotatedString {
            append(stringResource(R.string.acl_reg_checkbox_start))
            AnnotatedText(TERMS_AND_CONDITIONS_TAG, R.string.terms_and_conditions)
            append(stringResource(R.string.acl_reg_checkbox_end))
            AnnotatedText(PRIVACY_POLICY_TAG, R.string.privacy_policy)
            append(stringResource(R.string.dot))
            if (viewState.showError) {
                withStyle(SpanStyle(color = HeadspaceTheme.colors.foregroundCritical)) {
                    append(stringResource(R.string.acl_reg_checkbox_error))
                }
            }
        }
        // Each tap checks both tags at the tapped character offset; an offset outside both links
        // calls neither callback.
        ClickableText(
            text = annotatedString,
            onClick = { offset ->
                annotatedString.handleLinkClick(TERMS_AND_CONDITIONS_TAG, offset, onTermsAndConditionsClick)
                annotatedString.handleLinkClick(PRIVACY_POLICY_TAG, offset, onPrivacyPolicyClick)
            },
            style = HeadspaceTheme.typography.body_XS,
        )
    }
}

// Calls onClick when the clicked offset lies inside an annotation with the given tag
private fun AnnotatedString.handleLinkClick(
    tag: String,
    offset: Int,
    onClick: () -> Unit,
) = getStringAnnotations(tag, offset, offset)
    .firstOrNull()
    ?.let {
        // Only whether a match exists matters, so several annotations with this tag at one offset
        // still call onClick once.
        onClick()
    }

/**
 * Each EventEffect runs its action when its event is triggered and then calls onConsumed, so the
 * page is not reopened on later recompositions.
 */
@Composable
private fun Events(
    openTermsAndConditionsEvent: StateEvent,
    openPrivacyPolicyEvent: StateEvent,
    onTermsAndConditionsEventConsumed: () -> Unit,
    onPrivacyPolicyEventConsumed: () -> Unit
) {
    // Read once here and captured by both actions to start the activity or launch the tab.
    val context = LocalContext.current
    // Terms and conditions open in the app's own WebviewActivity.
    EventEffect(
        event = openTermsAndConditionsEvent,
        onConsumed = onTermsAndConditionsEventConsumed,
        action = { context.startActivity(WebviewActivity.intent(context, WebPage.TermsAndConditions)) }
    )
    // The privacy policy opens in a Custom Tab built with default settings, using the page URL
    // parsed into a Uri.
    EventEffect(
        event = openPrivacyPolicyEvent,
        onConsumed = onPrivacyPolicyEventConsumed,
        action = { BrowserTabIntent.Builder().build().launchUrl(context, Uri.parse(WebPage.PrivacyPolicy.url)) }
    )
}

/**
 * Footer stacks the consent row above the two buttons, centred horizontally.
 */
@Composable
internal fun Footer(
    viewState: AffirmativeConsentWelcomeState,
    onPrimaryButtonClick: (Boolean) -> Unit,
    onSecondaryButtonClick: (Boolean) -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onCheckboxStateChanged: (Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shared padding and full width for both buttons; each adds its own test tag on top.
        val buttonModifier = Modifier
            .padding(
                start = HeadspaceTheme.spacing.large,
                end = HeadspaceTheme.spacing.large,
                bottom = HeadspaceTheme.spacing.medium
            )
            .fillMaxWidth()
        CheckboxWithText(
            viewState = viewState,
            onCheckboxStateChanged = onCheckboxStateChanged,
            onTermsAndConditionsClick = onTermsAndConditionsClick,
            onPrivacyPolicyClick = onPrivacyPolicyClick
        )
        // The button is not disabled when the box is unchecked; the click always fires and passes
        // the checkbox value, leaving the unchecked case to the callback.
        HeadspacePrimaryButton(
            { onPrimaryButtonClick(viewState.isCheckboxChecked) },
            buttonModifier.testTag(stringResource(R.string.create_an_account_button_test_tag)),
            stringResource(R.string.create_an_account),
            false
        )
        // Same as the primary button: the current checkbox value is passed on each click.
        HeadspaceSecondaryButton(
            { onSecondaryButtonClick(viewState.isCheckboxChecked) },
            buttonModifier.testTag(stringResource(R.string.log_in_button_test_tag)),
            stringResource(R.string.log_in),
            false
        )
    }
}

/**
 * ScrollableContent shows the optional header image and the welcome heading and description.
 */
@Composable
internal fun ScrollableContent() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header image is left out in landscape, so only the text remains in the scroll area.
        if (isPortrait()) {
            // Full width, height derived from the aspect ratio, then clipped with a bottom cutout
            // that needs the current density to size its shape.
            val headerImageModifier = Modifier
                .fillMaxWidth()
                .aspectRatio(IMAGE_ASPECT_RATIO)
                .clipImageWithBottomCutout(LocalDensity.current)
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it, and FillWidth scales it to the modifier's width.
            Image(
                painter = painterResource(R.drawable.acl_welcome_screen),
                contentDescription = null,
                modifier = headerImageModifier,
                contentScale = ContentScale.FillWidth,
            )
        }
        // Takes 75% of the width and aligns it to the end of the column, with horizontal padding
        // applied inside that area.
        val regularTextModifier = Modifier
            .fillMaxWidth(TITLE_WIDTH_WEIGHT)
            .align(Alignment.End)
            .padding(horizontal = HeadspaceTheme.spacing.large)

        // The heading adds a small bottom gap before the shared modifier, separating it from the
        // description.
        Text(
            text = stringResource(R.string.welcome_to_headspace),
            modifier = Modifier
                .padding(bottom = HeadspaceTheme.spacing.small_xs)
                .then(regularTextModifier),
            style = HeadspaceTheme.typography.heading_L,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(R.string.acl_reg_description),
            modifier = regularTextModifier,
            style = HeadspaceTheme.typography.body_L,
            color = HeadspaceTheme.colors.foreground,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Checked colour never changes; only the unchecked box turns critical while showError is true, so
 * ticking the box removes the red border even before the state clears the error.
 */
@Composable
private fun checkBoxColors(showError: Boolean): CheckboxColors {
    return CheckboxDefaults.colors(
        checkedColor = HeadspaceTheme.colors.foregroundWeak,
        uncheckedColor = if (showError) HeadspaceTheme.colors.foregroundCritical
        else HeadspaceTheme.colors.foregroundWeak
    )
}
