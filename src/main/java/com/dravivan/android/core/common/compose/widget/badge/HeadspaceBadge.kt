/*
 * Draws small rounded status badges in Compose and picks one look for each kind of badge. The
 * public entry composable reads the sealed BadgeType and hands its text to one of three private
 * renderers: a plain one-line pill, a red pill with a dot and a fixed label, or a pill that pairs
 * leading text with a bold value. All three renderers get their font from one helper that maps
 * BadgeSize to a fixed font size. A column helper and three preview functions show every visible
 * badge kind at one size.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.extensions.getNonScaledSp

@Composable
fun HeadspaceBadge(
    modifier: Modifier = Modifier,
    badgeType: BadgeType,
    badgeSize: BadgeSize = BadgeSize.Large,
    contentColor: Color = HeadspaceTheme.colors.primary,
    backgroundColor: Color = HeadspaceTheme.colors.surfaceStrong
) {
    // Default and Time both use the plain pill, but Time always uses the foreground color and
    // ignores contentColor. CountDown and Active get their leading text from string resources and
    // are never given contentColor. Live ignores both color parameters.
    when (badgeType) {
        is BadgeType.Default -> DefaultBadge(
            text = badgeType.text,
            badgeSize = badgeSize,
            modifier = modifier,
            contentColor = contentColor,
            backgroundColor = backgroundColor
        )

        BadgeType.Live -> LiveBadge(
            badgeSize = badgeSize,
            modifier = modifier
        )

        is BadgeType.CountDown -> AnnotatedBadge(
            leadingText = stringResource(R.string.group_meditation_starts_in),
            boldText = badgeType.timeLeft,
            badgeSize = badgeSize,
            modifier = modifier,
            backgroundColor = backgroundColor
        )

        is BadgeType.Time -> DefaultBadge(
            text = badgeType.value,
            badgeSize = badgeSize,
            modifier = modifier,
            contentColor = HeadspaceTheme.colors.foreground,
            backgroundColor = backgroundColor
        )

        is BadgeType.Active -> AnnotatedBadge(
            leadingText = stringResource(R.string.group_meditation_time_elapsed),
            boldText = badgeType.timePassed,
            badgeSize = badgeSize,
            modifier = modifier,
            backgroundColor = backgroundColor
        )

        // None emits nothing. The caller's modifier is never applied, so any padding it carries
        // takes no space.
        BadgeType.None -> {}

        else -> {}
    }
}

@Composable
private fun DefaultBadge(
    text: String,
    badgeSize: BadgeSize,
    modifier: Modifier = Modifier,
    contentColor: Color = HeadspaceTheme.colors.primary,
    backgroundColor: Color = HeadspaceTheme.colors.surfaceStrong
) {
    // The background is clipped to the theme's doubleXXL shape, which gives the pill outline.
    // Padding sits on the Text inside, so the color fills the padded area.
    Box(
        modifier = modifier.background(
            color = backgroundColor,
            shape = HeadspaceTheme.shapes.doubleXXL
        ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(
                vertical = HeadspaceTheme.spacing.small_3xs,
                horizontal = HeadspaceTheme.spacing.small_xs
            ),
            color = contentColor,
            style = nonScalableTextStyle(badgeSize)
        )
    }
}

@Composable
private fun LiveBadge(
    badgeSize: BadgeSize,
    modifier: Modifier = Modifier
) {
    // The Canvas draw block below is not a composable context, so the theme color is read here
    // during composition and captured by that block.
    val staticColor = HeadspaceTheme.colors.surfaceStatic
    val textStyle = nonScalableTextStyle(badgeSize)

    // These are vals with no initializer, so every branch of the when below must assign all three
    // before they are used.
    val indicatorSize: Dp
    val horizontalPadding: Dp
    val verticalPadding: Dp

    when (badgeSize) {
        BadgeSize.Large -> {
            indicatorSize = HeadspaceTheme.radius.s
            horizontalPadding = HeadspaceTheme.spacing.small
            verticalPadding = HeadspaceTheme.spacing.small_2xs
        }
        // The Medium dot size is the difference of two spacing tokens, so changing either token
        // also changes the dot.
        BadgeSize.Medium -> {
            indicatorSize =
                HeadspaceTheme.spacing.small_xs - HeadspaceTheme.spacing.small_3xs
            horizontalPadding = HeadspaceTheme.spacing.small_xs
            verticalPadding = HeadspaceTheme.spacing.small_3xs
        }
        BadgeSize.Small -> {
            indicatorSize = HeadspaceTheme.spacing.small_2xs
            horizontalPadding = HeadspaceTheme.spacing.small_xs
            verticalPadding = HeadspaceTheme.spacing.small_3xs
        }
    }

    // The red statusCritical background is fixed and cannot be changed by the caller, unlike the
    // other badge kinds.
    Box(
        modifier = modifier.background(
            color = HeadspaceTheme.colors.statusCritical,
            shape = HeadspaceTheme.shapes.doubleXXL
        )
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Live indicator dot
            Canvas(
                Modifier
                    .size(indicatorSize)
            ) {
                // With no radius or center given, drawCircle fills the largest circle that fits
                // the square Canvas, centered in it.
                drawCircle(color = staticColor)
            }
            Spacer(Modifier.width(HeadspaceTheme.spacing.small_2xs))
            Text(
                text = stringResource(R.string.group_meditation_live),
                color = staticColor,
                style = textStyle
            )
        }
    }
}

/**
 * Returns a copy of the base style with only fontSize replaced: 14 for Large, 12 for Medium, 10
 * for Small, each converted with getNonScaledSp. Weight, line height and other settings come from
 * label_S, or from body_S when AnnotatedBadge passes it.
 */
@Composable
private fun nonScalableTextStyle(
    size: BadgeSize,
    style: TextStyle = HeadspaceTheme.typography.label_S
): TextStyle {
    val textSize = when (size) {
        BadgeSize.Large -> 14.getNonScaledSp()
        BadgeSize.Medium -> 12.getNonScaledSp()
        BadgeSize.Small -> 10.getNonScaledSp()
    }
    return style.copy(fontSize = textSize)
}

@Composable
private fun AnnotatedBadge(
    leadingText: String,
    boldText: String,
    badgeSize: BadgeSize,
    modifier: Modifier = Modifier,
    textColor: Color = HeadspaceTheme.colors.foregroundWeak,
    boldTextColor: Color = HeadspaceTheme.colors.foreground,
    backgroundColor: Color = HeadspaceTheme.colors.surfaceStrong
) {
    // The style is built on body_S, while the other badges use the default label_S base.
    val textStyle = nonScalableTextStyle(badgeSize, HeadspaceTheme.typography.body_S)
    Box(
        modifier = modifier.background(
            color = backgroundColor,
            shape = HeadspaceTheme.shapes.doubleXXL
        ),
        contentAlignment = Alignment.Center
    ) {
        // Text color applies to the whole string, and the SpanStyle overrides it for the bold part
        // only.
        Text(
            text = buildAnnotatedString {
                // A trailing space separates the two parts. For example, leadingText "Starts" and
                // boldText "0:05" give "Starts 0:05" with only "0:05" bold.
                append("$leadingText ")
                withStyle(
                    style = SpanStyle(
                        color = boldTextColor,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // boldText is added exactly as passed, with no formatting.
                    append(boldText)
                }
            },
            modifier = Modifier.padding(
                vertical = HeadspaceTheme.spacing.small_3xs,
                horizontal = HeadspaceTheme.spacing.small_xs
            ),
            color = textColor,
            style = textStyle
        )
    }
}

/**
 * Shows one badge of each visible kind at the given size, stacked top to bottom. None is left out
 * because it draws nothing.
 */
@Composable
fun BadgesColumn(badgeSize: BadgeSize = BadgeSize.Large) {
    Column(
        modifier = Modifier
    ) {
        // Each badge gets the same end and bottom padding of the small spacing token, so the
        // stacked badges are evenly spaced.
        HeadspaceBadge(
            modifier = Modifier.padding(
                end = HeadspaceTheme.spacing.small,
                bottom = HeadspaceTheme.spacing.small
            ),
            badgeType = BadgeType.Default(stringResource(id = R.string.stress_program_opt_in_module_label)),
            badgeSize = badgeSize
        )
        HeadspaceBadge(
            modifier = Modifier.padding(
                end = HeadspaceTheme.spacing.small,
                bottom = HeadspaceTheme.spacing.small
            ),
            badgeType = BadgeType.Live,
            badgeSize = badgeSize
        )
        HeadspaceBadge(
            modifier = Modifier.padding(
                end = HeadspaceTheme.spacing.small,
                bottom = HeadspaceTheme.spacing.small
            ),
            badgeType = BadgeType.CountDown("0:05"),
            badgeSize = badgeSize
        )
        HeadspaceBadge(
            modifier = Modifier.padding(
                end = HeadspaceTheme.spacing.small,
                bottom = HeadspaceTheme.spacing.small
            ),
            badgeType = BadgeType.Time("10:00 AM"),
            badgeSize = badgeSize
        )
        HeadspaceBadge(
            modifier = Modifier.padding(
                end = HeadspaceTheme.spacing.small,
                bottom = HeadspaceTheme.spacing.small
            ),
            badgeType = BadgeType.Active("01:42"),
            badgeSize = badgeSize
        )
    }
}

/**
 * Draws two identical badge columns side by side inside the theme, all at Large size.
 */
@MultipreviewAnnotations
@Composable
fun HeadspaceBadgesLargePreview() {
    HeadspaceTheme {
        Row {
            BadgesColumn(badgeSize = BadgeSize.Large)
            BadgesColumn(badgeSize = BadgeSize.Large)
        }
    }
}

/**
 * Same layout as the Large preview, with every badge at Medium size.
 */
@Composable
fun HeadspaceBadgesMediumPreview() {
    HeadspaceTheme {
        Row {
            BadgesColumn(badgeSize = BadgeSize.Medium)
            BadgesColumn(badgeSize = BadgeSize.Medium)
        }
    }
}

/**
 * Same layout as the Large preview, with every badge at Small size.
 */
@Composable
fun HeadspaceBadgesSmallPreview() {
    HeadspaceTheme {
        Row {
            BadgesColumn(badgeSize = BadgeSize.Small)
            BadgesColumn(badgeSize = BadgeSize.Small)
        }
    }
}
