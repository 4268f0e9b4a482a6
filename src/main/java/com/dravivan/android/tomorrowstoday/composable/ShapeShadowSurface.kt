/*
 * Wraps caller content in a shape-clipped surface filled with the theme shadow colour, leaving a
 * strip of height shadowHeight below the content as a flat drop shadow.
 */
package com.dravivan.android.tomorrowstoday.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun ShapeShadowSurface(
    modifier: Modifier = Modifier,
    shape: Shape,
    shadowHeight: Dp = HeadspaceTheme.spacing.small_3xs,
    clippedContent: @Composable (modifier: Modifier) -> Unit
) {
    // The shadow colour shows through the bottom padding beneath the clipped content.
    Surface(
        modifier = modifier
            .wrapContentSize()
            .clip(shape)
            .background(HeadspaceTheme.colors.shadow)
            .padding(bottom = shadowHeight),
        shape = HeadspaceTheme.shapes.s
    ) {
        // The lambda must attach this modifier itself; clipping the content to the same shape
        // rounds its lower edge, so the shadow colour also shows around those corners.
        clippedContent(Modifier.clip(shape))
    }
}
