package com.dravivan.android.core.common.compose

import androidx.compose.runtime.Composable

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
