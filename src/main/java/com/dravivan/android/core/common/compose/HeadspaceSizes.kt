/*
 * Defines a spacing and size scale in dp, overridable per field, and exposes it to composables
 * through a static composition local.
 */
package com.dravivan.android.core.common.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Values run 2, 4, 8, 12, 16, then climb by 8 dp up to 80, then 96, 120 and 128.
 */
data class HeadspaceSizes(
    val small_3x: Dp = 2.dp,
    val small_2x: Dp = 4.dp,
    val small_x: Dp = 8.dp,
    val small: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val large_x: Dp = 32.dp,
    val large_2x: Dp = 40.dp,
    val large_3x: Dp = 48.dp,
    val large_4x: Dp = 56.dp,
    val large_5x: Dp = 64.dp,
    val large_6x: Dp = 72.dp,
    val large_7x: Dp = 80.dp,
    val large_8x: Dp = 96.dp,
    val large_9x: Dp = 120.dp,
    val large_10x: Dp = 128.dp
)

/**
 * The type is inferred as ProvidableCompositionLocal of HeadspaceSizes.
 */
val LocalHeadspaceSize = staticCompositionLocalOf { HeadspaceSizes() }
