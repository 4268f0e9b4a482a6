/*
 * Draws a tinted checkmark drawable centered inside a filled circle, with the size and both colors
 * taken from the theme unless the caller passes them.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun CheckmarkIcon(
    modifier: Modifier = Modifier,
    size: Dp = HeadspaceTheme.iconSize.XS,
    color: Color = HeadspaceTheme.colors.foregroundInverseStatic,
    backgroundColor: Color = HeadspaceTheme.colors.statusSuccess
) {
    // The clip comes before the background so that the fill is drawn as a circle; swapping the two
    // would paint the full square behind the icon.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // Without its own size modifier, the image keeps the drawable's own size within the box
        // rather than stretching to fill the circle.
        Image(
            painter = painterResource(id = R.drawable.ic_check_16),
            contentDescription = stringResource(id = R.string.completed),
            colorFilter = ColorFilter.tint(color)
        )
    }
}
