/*
 * Draws a status-bar-height strip whose background opacity follows how far the list has scrolled.
 * The composable converts the fade distance from dp to pixels. It then passes the index and scroll
 * offset of the first visible item to a helper, which turns them into an alpha value. That alpha
 * is applied to the background color resource.
 */
package com.dravivan.android.profilehost.profilemodular.ui.statusbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp

import com.dravivan.android.R
import com.google.accompanist.insets.statusBarsHeight

@Composable
fun ProfileTransparentStatusBar(
    zeroTransparencyOffset: Dp,
    listState: LazyListState,
) {
    val density = LocalDensity.current
    val pxZeroTransparencyOffset = with(density) { zeroTransparencyOffset.toPx() }
    val statusBarAlpha = calculateStatusBarAlpha(
        listState.firstVisibleItemScrollOffset,
        listState.firstVisibleItemIndex,
        pxZeroTransparencyOffset,
    )
    Box(
        modifier = Modifier
            .statusBarsHeight()
            .fillMaxSize()
            .background(color = colorResource(R.color.backgroundColor).copy(alpha = statusBarAlpha)),
    )
}

private fun calculateStatusBarAlpha(
    firstItemOffset: Int,
    firstItemIndex: Int,
    zeroTransparencyOffset: Float,
): Float {
    // Once the first item has scrolled out of view, the bar stays fully opaque, whatever the
    // offset.
    if (firstItemIndex > 0) {
        return 1f
    }
    // For example, a 60 px offset over a 120 px fade distance gives an alpha of 0.5, and a 240 px
    // offset is clamped to 1.
    val alpha = firstItemOffset / zeroTransparencyOffset
    return when {
        alpha > 1f -> 1f
        alpha < 0f -> 0f
        else -> alpha
    }
}
