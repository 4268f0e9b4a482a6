/*
 * Draws a full-width strip, 112 dp tall, filled from top to bottom with the theme's surface
 * gradient colors.
 */
package com.dravivan.android.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun CommunityBottomGradient(modifier: Modifier) {
    // The caller's modifier comes first in the chain, so placement from a parent scope, such as
    // alignment, applies before the fixed size set here.
    Box(
        modifier = modifier
            .height(112.dp)
            .fillMaxWidth()
            .background(brush = Brush.verticalGradient(HeadspaceTheme.colors.surfaceGradient))
    )
}
