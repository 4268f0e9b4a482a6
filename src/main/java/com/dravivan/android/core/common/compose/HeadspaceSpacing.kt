package com.dravivan.android.core.common.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Class containing dimension tokens so they can be accessed anywhere within components, screens and elsewhere as
 * needed.
 */
data class HeadspaceSpacing(
    val small_3xs: Dp = 2.dp,
    val small_2xs: Dp = 4.dp,
    val small_xs: Dp = 8.dp,
    val small: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val large_xl: Dp = 32.dp,
    val large_2xl: Dp = 40.dp,
    val large_3xl: Dp = 48.dp,
    val large_4xl: Dp = 56.dp,
    val large_5xl: Dp = 64.dp,
    val large_6xl: Dp = 80.dp,
    val large_7xl: Dp = 128.dp,
    val large_8xl: Dp = 200.dp,
)
