/*
 * Gives composables a HeadspaceIconSize; any reader outside a provider gets a default-constructed
 * instance.
 */
package com.dravivan.android.core.common.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalHeadspaceIconSize: ProvidableCompositionLocal<HeadspaceIconSize> =
    staticCompositionLocalOf { HeadspaceIconSize() }
