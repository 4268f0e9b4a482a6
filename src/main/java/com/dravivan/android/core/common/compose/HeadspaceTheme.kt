package com.dravivan.android.core.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * A thin entry point through which all subthemes can be accessed.
 */
object HeadspaceTheme {

    /**
     * Resolves to the nearest provided value, so it needs a running composition.
     */
    val colors: HeadspaceColors
        @Composable
        get() = LocalHeadspaceColors.current

    val sizes: HeadspaceSizes
        @Composable
        get() = LocalHeadspaceSize.current

    val iconSize: HeadspaceIconSize
        @Composable
        get() = LocalHeadspaceIconSize.current

    val typography: HeadspaceTypography
        @Composable
        get() = headspaceComposableTypography()

    val dimens: HeadspaceDimens
        @Composable
        get() = LocalHeadspaceDimens.current

    val shapes: HeadspaceRoundedCornerShape
        @Composable
        get() = LocalHeadspaceRoundedCornerShape.current

    /**
     * Not read from composition: every access builds a new default instance, so no provider can
     * change it.
     */
    val spacing: HeadspaceSpacing
        get() = HeadspaceSpacing()

    val radius: HeadspaceBorderRadius
        get() = HeadspaceBorderRadius()

    val border: HeadspaceBorderWidth
        get() = HeadspaceBorderWidth()
}

/**
 * Provides the dark or the light palette to content. The provided instance stays the same across
 * recompositions and takes the new palette's tokens in place, so a switch recomposes only readers of
 * a changed token.
 */
@Composable
fun HeadspaceTheme(isDarkMode: Boolean = false, content: @Composable () -> Unit) {
    val palette = if (isDarkMode) darkColors() else lightColors()
    val colors = remember { palette }.apply { updateColorsFrom(palette) }
    CompositionLocalProvider(LocalHeadspaceColors provides colors, content = content)
}
