package com.dravivan.android.core.common.compose.modifier

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/**
 * Keeps content clear of the status bar at the top and the navigation bar at the bottom.
 */
fun Modifier.paddingForStatusAndNavBars(): Modifier = statusBarsPadding().navigationBarsPadding()
