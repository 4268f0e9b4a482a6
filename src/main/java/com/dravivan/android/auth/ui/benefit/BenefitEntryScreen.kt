/*
 * Renders the benefits entry screen, where the user picks how to verify eligibility.
 * BenefitEntryScreen builds two VerificationMethod entries, for email and SSO, from string
 * resources and its callbacks, then passes them to BenefitEntryScreenStateless. The stateless
 * screen puts a back and close top bar above a content column. That column shows a heading, a
 * subtitle and a section title, then one tappable card per method in list order. No state is held
 * here except each card's remembered interaction source, and every tap is forwarded to a
 * caller-supplied lambda.
 */
package com.dravivan.android.auth.ui.benefit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.modifier.conditional
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.CloseIconButton

/**
 * Benefits Entry Screen that lets the user choose between email and SSO verification.
 *
 * Builds the list of verification methods from the given callbacks and delegates
 * rendering to [BenefitEntryScreenStateless].
 */
@Composable
fun BenefitEntryScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onEmailVerificationClick: () -> Unit,
    onSsoVerificationClick: () -> Unit,
) {
    // List order is display order, so email appears above SSO. Each entry carries its own onClick,
    // so a tap on a card invokes only the callback bound to that entry.
    BenefitEntryScreenStateless(
        modifier = modifier,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        verificationMethods = listOf(
            VerificationMethod(
                titleResId = R.string.benefits_entry_email_title,
                descriptionResId = R.string.benefits_entry_email_description,
                onClick = onEmailVerificationClick,
            ),
            VerificationMethod(
                titleResId = R.string.benefits_entry_sso_title,
                descriptionResId = R.string.benefits_entry_sso_description,
                onClick = onSsoVerificationClick,
            ),
        ),
    )
}

/**
 * Stateless version of the Benefits Entry Screen that takes in callbacks and data.
 */
@Composable
fun BenefitEntryScreenStateless(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    verificationMethods: List<VerificationMethod>,
) {
    // The column's background and every descendant read colors, spacing, shapes and typography
    // from HeadspaceTheme, so they are all composed inside this wrapper.
    HeadspaceTheme {
        // Modifier order matters here: background comes before systemBarsPadding, so the color
        // fills the area behind the system bars while the children are inset from them.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(HeadspaceTheme.colors.background)
                .systemBarsPadding(),
            horizontalAlignment = Alignment.Start,
        ) {
            // Column stacks its children in call order, so the top bar always sits above the
            // scrolling-free content block.
            BenefitEntryTopBar(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
            )

            BenefitEntryContent(
                verificationMethods = verificationMethods,
            )
        }
    }
}

/**
 * Multipreview for `BenefitEntryScreen` with no-op callbacks.
 */
@MultipreviewAnnotations
@Composable
private fun BenefitEntryScreenPreview() {
    BenefitEntryScreen(
        onBackClick = {},
        onCloseClick = {},
        onEmailVerificationClick = {},
        onSsoVerificationClick = {},
    )
}

/**
 * Lays out the three fixed texts, then one VerificationMethodOption per list entry. The caller's
 * list alone controls how many cards appear and their order, and an empty list leaves only the
 * three texts.
 */
@Composable
private fun BenefitEntryContent(
    verificationMethods: List<VerificationMethod>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HeadspaceTheme.spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.benefits_entry_title),
            modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.medium),
            color = HeadspaceTheme.colors.foreground,
            textAlign = TextAlign.Start,
            style = HeadspaceTheme.typography.heading_M,
        )

        Text(
            text = stringResource(id = R.string.benefits_entry_subtitle),
            modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.large_xl),
            color = HeadspaceTheme.colors.foreground,
            textAlign = TextAlign.Start,
            style = HeadspaceTheme.typography.body_M,
        )

        Text(
            text = stringResource(id = R.string.benefits_entry_verification_method_title),
            modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.medium),
            color = HeadspaceTheme.colors.foreground,
            textAlign = TextAlign.Start,
            style = HeadspaceTheme.typography.heading_S,
        )

        // Only cards before the last one get bottom padding, so there is space between cards but
        // none after the final card. With two methods, index 0 gives 0 < 1, which is true and
        // padded, and index 1 gives 1 < 1, which is false and unpadded. A single-entry list gets
        // no padding at all.
        verificationMethods.forEachIndexed { index, method ->
            val isNotLast = index < verificationMethods.size - 1

            VerificationMethodOption(
                modifier = Modifier.conditional(isNotLast) {
                    padding(bottom = HeadspaceTheme.spacing.medium)
                },
                title = stringResource(id = method.titleResId),
                description = stringResource(id = method.descriptionResId),
                onClick = method.onClick,
            )
        }
    }
}

/**
 * Arrangement.SpaceBetween pushes the back button to the start edge and the close button to the
 * end edge, with both centered vertically.
 */
@Composable
private fun BenefitEntryTopBar(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .systemBarsPadding()
            .padding(horizontal = HeadspaceTheme.spacing.small_xs),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BackIconButton(onBackPressed = onBackClick)
        CloseIconButton(onClick = onCloseClick)
    }
}

/**
 * Renders one card whose whole surface is the tap target. Clicks report Role.Button to
 * accessibility services and show a ripple in the stronger surface color over the card's
 * surfaceStrong fill.
 */
@Composable
private fun VerificationMethodOption(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    // Remembering the interaction source keeps the same instance across recompositions, so press
    // and ripple state is not lost when the card recomposes.
    val interactionSource = androidx.compose.runtime.remember { MutableInteractionSource() }

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = HeadspaceTheme.colors.surfaceStronger),
                role = Role.Button,
                onClick = onClick,
            ),
        shape = HeadspaceTheme.shapes.m,
        color = HeadspaceTheme.colors.surfaceStrong,
        elevation = HeadspaceTheme.spacing.small_3xs,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(HeadspaceTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all width left over after the spacer and the icon.
            // Long titles or descriptions therefore wrap instead of pushing the caret off the
            // card's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = HeadspaceTheme.colors.foreground,
                    style = HeadspaceTheme.typography.label_M,
                )
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
                Text(
                    text = description,
                    color = HeadspaceTheme.colors.foregroundWeak,
                    style = HeadspaceTheme.typography.body_S,
                )
            }
            Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small))
            // The description joins the title and the button string with a space, so screen
            // readers announce which option the caret belongs to. For example, a title "Email" and
            // a button string "Button" yield "Email Button".
            Icon(
                painter = painterResource(id = R.drawable.ic_caret_right_16dp),
                modifier = Modifier.size(HeadspaceTheme.spacing.medium),
                contentDescription = "$title ${stringResource(id = R.string.button)}",
                tint = HeadspaceTheme.colors.foreground,
            )
        }
    }
}
