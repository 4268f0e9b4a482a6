/*
 * Draws a badge as a Box clipped to a shape and filled with a background colour. Inside is a
 * padded Row holding an optional leading icon, a gap, and optional text. BADGE_PADDING and
 * SMALL_BADGE_PADDING are the ready-made insets built from theme spacing.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.helpers.ShapePadding
import com.dravivan.android.core.common.extensions.getNonScaledFontSize

/**
 * Default insets for ProgressBadge: three sides use small_2xs and one uses small_xs, which side
 * depending on ShapePadding's argument order.
 */
val BADGE_PADDING = ShapePadding(
    HeadspaceTheme.spacing.small_2xs,
    HeadspaceTheme.spacing.small_2xs,
    HeadspaceTheme.spacing.small_xs,
    HeadspaceTheme.spacing.small_2xs
)

/**
 * Tighter variant that moves every side to the next theme size down. ProgressBadge only uses it
 * when a caller passes it as padding.
 */
val SMALL_BADGE_PADDING = ShapePadding(
    HeadspaceTheme.spacing.small_3xs,
    HeadspaceTheme.spacing.small_3xs,
    HeadspaceTheme.spacing.small_2xs,
    HeadspaceTheme.spacing.small_3xs
)

@Composable
fun ProgressBadge(
    modifier: Modifier = Modifier,
    progressText: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    shape: Shape = HeadspaceTheme.shapes.doubleXXL,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    padding: ShapePadding = BADGE_PADDING,
    spaceBetween: Dp = HeadspaceTheme.spacing.small_2xs,
    style: TextStyle = HeadspaceTheme.typography.label_S,
    backgroundColor: Color = HeadspaceTheme.colors.surfaceOverlayDarkStatic60
) {
    // Clipping before the background makes the fill follow the shape. RectangleShape is enough for
    // the background because the clip already trims its corners.
    Box(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor, RectangleShape)
    ) {
        // The insets sit inside the clipped, filled Box, so they widen the coloured area around
        // the content.
        Row(
            modifier = Modifier.padding(
                start = padding.start,
                top = padding.top,
                end = padding.end,
                bottom = padding.bottom
            ),
            verticalAlignment = verticalAlignment
        ) {
            // The spacer appears only alongside an icon, so a text-only badge starts right at its
            // padding. If both are null, the badge shrinks to its padding alone.
            leadingIcon?.let {
                leadingIcon.invoke()
                Spacer(Modifier.width(spaceBetween))
            }
            progressText?.let {
                // Text size stays independent of the system font scale
                val nonScaledStyle = style.copy(fontSize = style.getNonScaledFontSize())
                // The explicit color overrides any colour carried in style, so every badge label
                // uses foregroundInverseStatic.
                Text(
                    text = it,
                    color = HeadspaceTheme.colors.foregroundInverseStatic,
                    style = nonScaledStyle
                )
            }
        }
    }
}
