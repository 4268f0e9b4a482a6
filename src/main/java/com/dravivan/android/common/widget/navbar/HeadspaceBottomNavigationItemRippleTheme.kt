/*
 * Supplies ripple settings for bottom navigation items. The ripple color is always a fixed warm
 * grey. The alpha set is chosen from the current content color and from whether the system is in
 * dark theme.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.dravivan.android.common.widget.navbar

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentColor

object HeadspaceBottomNavigationItemRippleTheme : RippleTheme {
    @Composable
    override fun rippleAlpha(): RippleAlpha =
        customRippleAlpha(LocalContentColor.current, !isSystemInDarkTheme())

    @Composable
    override fun defaultColor(): ComposeColor =
        HeadspaceStaticColors.warmGrey800
}

/**
 * The values follow RippleAlpha's parameter order: dragged, focused, hovered, pressed.
 */
@Suppress("MagicNumber")
private val LightThemeHighContrastRippleAlpha = RippleAlpha(
    0.16f,
    0.4f,
    0.08f,
    1.0f
)

private val LightThemeLowContrastRippleAlpha = RippleAlpha(
    0.08f,
    0.4f,
    0.04f,
    1.0f
)

@Suppress("MagicNumber")
private val DarkThemeRippleAlpha = RippleAlpha(
    0.08f,
    0.4f,
    0.04f,
    0.8f
)

/**
 * In a light theme, content with luminance above 0.5 (white is 1.0) gets the stronger alphas,
 * while black (0.0) gets the weaker set. In a dark theme the color is ignored.
 */
private fun customRippleAlpha(contentColor: ComposeColor, lightTheme: Boolean): RippleAlpha {
    return when {
        lightTheme -> {
            if (contentColor.luminance() > 0.5f)
                LightThemeHighContrastRippleAlpha
            else
                LightThemeLowContrastRippleAlpha
        }
        else -> DarkThemeRippleAlpha
    }
}
