/*
 * Builds a full-screen consent prompt that tells the user the terms have been updated. A dimmed
 * overlay holds a modal anchored to the bottom of the screen. The overlay composable applies the
 * theme and passes its three callbacks unchanged to the modal. The modal stacks an optional image,
 * a heading, a description, two bulleted links and a Continue button in one scrollable column.
 * Tapping a link calls its callback, and Continue calls hideDrawer, so closing the sheet is left
 * to the caller.
 */
package com.dravivan.android.common.compose.affirmativeconsent

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.extensions.isPortrait

/**
 * Public entry point; the caller supplies what happens on Continue and on each link, and this
 * composable keeps no state of its own.
 */
@Composable
fun AffirmativeConsentBottomSheetWithBlockingOverlay(
    hideDrawer: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit
) {
    // The theme wraps everything here, and the HeadspaceTheme colour, radius, spacing and
    // typography values used below are read inside its block.
    HeadspaceTheme {
        // Fills the whole screen with the overlay colour, so the dim layer covers everything
        // behind the modal.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = HeadspaceTheme.colors.surfaceOverlayDarkStatic60
        ) {
            // Keeps the modal pinned to the bottom, clear of system bars
            Row(
                modifier = Modifier
                    .safeDrawingPadding()
                    .wrapContentHeight(Alignment.Bottom)
            ) {
                // The modal gets the callbacks exactly as passed in; nothing is wrapped or
                // remembered in between.
                AffirmativeConsentModal(hideDrawer, onTermsAndConditionsClick, onPrivacyPolicyClick)
            }
        }
    }
}

/**
 * Passes empty lambdas, so the links and the Continue button render but do nothing when tapped.
 */
@Composable
fun AffirmativeConsentBottomSheetWithBlockingOverlayWithSystemUI() {
    AffirmativeConsentBottomSheetWithBlockingOverlay(
        hideDrawer = {},
        onTermsAndConditionsClick = {},
        onPrivacyPolicyClick = {}
    )
}

@MultipreviewAnnotations
@Composable
fun AffirmativeConsentBottomSheetPreview() {
    // Same no-op wiring as the function above, carrying the shared preview annotation.
    AffirmativeConsentBottomSheetWithBlockingOverlay(
        hideDrawer = {},
        onTermsAndConditionsClick = {},
        onPrivacyPolicyClick = {}
    )
}

/**
 * Only the top two corners are rounded, so the card looks like a sheet rising from the bottom
 * edge.
 */
@Composable
internal fun AffirmativeConsentModal(
    hideDrawer: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(
            topStart = HeadspaceTheme.radius.l,
            topEnd = HeadspaceTheme.radius.l
        ),
        color = HeadspaceTheme.colors.surface
    ) {
        // The content scrolls, so the button stays reachable when the text and image are taller
        // than the available height, for example in landscape or with large fonts.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // The header image is drawn only when isPortrait() is true; otherwise the column
            // starts with the heading.
            if (isPortrait()) {
                // The image is decorative, so it has a null description; Crop fills the full width
                // and trims any overflow.
                Image(
                    painter = painterResource(id = R.drawable.affirmative_consent),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            }
            Text(
                text = stringResource(id = R.string.we_ve_updated_our_terms),
                modifier = Modifier.padding(
                    start = HeadspaceTheme.spacing.large,
                    top = HeadspaceTheme.spacing.large_2xl,
                    end = HeadspaceTheme.spacing.large,
                    bottom = HeadspaceTheme.spacing.medium
                ),
                style = HeadspaceTheme.typography.heading_S
            )
            Text(
                text = stringResource(R.string.acl_modal_description_1),
                modifier = Modifier.padding(
                    start = HeadspaceTheme.spacing.large,
                    end = HeadspaceTheme.spacing.large,
                    bottom = HeadspaceTheme.spacing.medium
                ),
                color = HeadspaceTheme.colors.foregroundWeak,
                style = HeadspaceTheme.typography.body_M
            )
            // The two links are separated only by a small spacer, so they read as one bulleted
            // list.
            AffirmativeConsentModalLink(
                stringResource(R.string.acl_terms_and_conditions), onTermsAndConditionsClick
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
            AffirmativeConsentModalLink(
                stringResource(R.string.acl_privacy_policy), onPrivacyPolicyClick
            )
            Text(
                text = stringResource(R.string.acl_modal_description_2),
                modifier = Modifier.padding(
                    horizontal = HeadspaceTheme.spacing.large,
                    vertical = HeadspaceTheme.spacing.large
                ),
                color = HeadspaceTheme.colors.foregroundWeak,
                style = HeadspaceTheme.typography.body_M
            )
            // The onClick lambda just forwards to hideDrawer, so the button causes no other
            // effect.
            HeadspacePrimaryButton(
                onClick = { hideDrawer() },
                modifier = Modifier
                    .padding(
                        start = HeadspaceTheme.spacing.large,
                        end = HeadspaceTheme.spacing.large,
                        bottom = HeadspaceTheme.spacing.large_2xl
                    )
                    .fillMaxWidth(),
                buttonText = stringResource(id = R.string.continue_),
                false
            )
        }
    }
}

/**
 * The bullet uses a very small text style, and its small top padding lowers it to sit near the
 * first line of the link text beside it.
 */
@Composable
private fun AffirmativeConsentModalBullet() {
    Text(
        text = stringResource(id = R.string.black_circle_symbol),
        modifier = Modifier.padding(
            start = HeadspaceTheme.spacing.small,
            top = HeadspaceTheme.spacing.small_2xs,
            end = HeadspaceTheme.spacing.small
        ),
        color = HeadspaceTheme.colors.foregroundWeak,
        style = HeadspaceTheme.typography.body_XXXS
    )
}

/**
 * Draws one bullet-and-link row, indented by the same large spacing as the paragraphs.
 */
@Composable
private fun AffirmativeConsentModalLink(
    linkText: String,
    onLinkClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = HeadspaceTheme.spacing.large),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        AffirmativeConsentModalBullet()
        // Only the text is clickable, so taps on the bullet do nothing. The merged semantics make
        // screen readers announce one button named by the link text.
        Text(
            text = linkText,
            modifier = Modifier
                .clickable(onClick = onLinkClick)
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                    contentDescription = linkText
                },
            style = HeadspaceTheme.typography.link_M
        )
    }
}
