/*
 * Shows a clickable Material icon built from a drawable and a string resource, and draws the icon
 * half again as large whenever the system font scale is above 1. The font scale is read from the
 * current configuration during composition. The caller's two modifiers stay apart: one goes to the
 * button and one to the icon.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun MaterialIconButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    tint: Color = HeadspaceTheme.colors.foreground,
    @StringRes contentDescriptionResId: Int
) {
    // Any scale above 1f counts. For example, 1.15 and 2.0 both give a 1.5x icon, while exactly 1f
    // keeps the natural size.
    val isLargeFontScale = LocalConfiguration.current.fontScale > 1f

    // Scaling only changes how the icon is drawn, not its measured size, so the button's layout is
    // not changed by the larger icon.
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = stringResource(contentDescriptionResId),
            // Enlarge the icon when the user has a large system font scale
            modifier = iconModifier.scale(if (isLargeFontScale) 1.5f else 1f),
            tint = tint
        )
    }
}

/**
 * The preview passes only the required arguments, so the tint falls back to the theme's foreground
 * colour.
 */
@Composable
private fun MaterialIconButtonPreview() {
    MaterialIconButton(
        onClick = {},
        iconResId = R.drawable.ic_close_24_black,
        contentDescriptionResId = R.string.close_accessibility
    )
}
