package com.dravivan.android.core.common.compose

import androidx.compose.ui.text.TextStyle

/**
 * Every style is a required constructor argument with no default, so adding one changes each
 * construction site; copy() swaps individual styles without rebuilding the rest.
 */
data class HeadspaceTypography(
    val Heading_XXL: TextStyle,
    val Heading_XL: TextStyle,
    val Heading_L: TextStyle,
    val Heading_M: TextStyle,
    val Heading_S: TextStyle,
    val Body_L: TextStyle,
    val Body_M: TextStyle,
    val Body_S: TextStyle,
    val Body_XS: TextStyle,
    val Body_XXS: TextStyle,
    val Body_XXXS: TextStyle,
    val Label_L: TextStyle,
    val Label_M: TextStyle,
    val Label_S: TextStyle,
    val Label_XS: TextStyle,
    val Label_XXS: TextStyle,
    val Label_XXXS: TextStyle,
    val Link_L: TextStyle,
    val Link_M: TextStyle,
    val Link_S: TextStyle,
    val Link_XS: TextStyle,
    val Link_XXS: TextStyle,
    val Link_XXXS: TextStyle,
    val Utility_L: TextStyle,
    val Utility_M: TextStyle,
    val Utility_S: TextStyle
)
