/*
 * Composable lambda with an he4 receiver whose body is empty.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable
import unnamed.he4

internal val headspaceTransparentAppBarPreview: @Composable he4.() -> Unit = {}
