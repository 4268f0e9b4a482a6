/*
 * Lays out an optional icon, a gap and a text in one Row, with styling defaults taken from
 * HeadspaceTheme. The icon size follows the user's font scale so it keeps pace with scaled text.
 * Three previews show the widget inside the theme, outside the theme wrapper, and with a large
 * heading style across text scales.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Defaults are read from HeadspaceTheme when called, so they follow the active theme; textColor
 * Unspecified lets Text fall back to the colour carried by textStyle.
 */
@Composable
fun TextWithIcon(
    text: String,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    iconContentDescription: String? = null,
    iconTint: Color = HeadspaceTheme.colors.foregroundWeak,
    textStyle: TextStyle = HeadspaceTheme.typography.body_S,
    spacingBetweenIconAndText: Dp = HeadspaceTheme.spacing.small_2xs,
    textColor: Color = Color.Unspecified,
    iconSize: Dp = HeadspaceTheme.iconSize.XXS,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    Row(modifier = modifier, verticalAlignment = verticalAlignment) {
        // A resource id of 0 means no icon, so the icon and the spacer are both skipped and the
        // text starts at the row's edge with no leading gap.
        if (iconResId != 0) {
            // Example of the scaling: at font scale 1.3, a 12.dp icon size becomes 15.6.dp;
            // composed is needed because LocalDensity can only be read during composition.
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = iconContentDescription,
                // The icon grows with the user's font scale
                modifier = Modifier.composed { size(iconSize * LocalDensity.current.fontScale) },
                tint = iconTint
            )
            // This gap exists only when an icon is shown.
            Spacer(Modifier.width(spacingBetweenIconAndText))
        }
        Text(
            text = text,
            color = textColor,
            style = textStyle
        )
    }
}

@HeadspacePreview
@Composable
private fun HeadspaceIconTextItemPreview() {
    HeadspaceTheme {
        TextWithIcon(
            text = "10 minutes a day",
            iconResId = R.drawable.ic_time_dp
        )
    }
}

@HeadspaceTextScalePreview
@Composable
private fun TextWithIconPreview() {
    // Not wrapped in HeadspaceTheme, unlike the other two previews.
    TextWithIcon(
        text = "10 minutes a day",
        iconResId = R.drawable.ic_time_dp
    )
}

/**
 * Pairs font scaling with heading_XXL so the scaled icon can be compared against large text.
 */
@HeadspaceTextScalePreview
@Composable
private fun TextWithScalableIconPreview() {
    HeadspaceTheme {
        TextWithIcon(
            text = "10 minutes a day",
            iconResId = R.drawable.ic_time_dp,
            textStyle = HeadspaceTheme.typography.heading_XXL
        )
    }
}
