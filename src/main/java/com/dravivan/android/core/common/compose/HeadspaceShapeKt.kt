/*
 * Shares one HeadspaceRoundedCornerShape set with all composables below a provider.
 */
package com.dravivan.android.core.common.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local recomposes the whole subtree when its provided value changes.
 */
val LocalHeadspaceRoundedCornerShape: ProvidableCompositionLocal<HeadspaceRoundedCornerShape> =
    staticCompositionLocalOf { HeadspaceRoundedCornerShape() }
