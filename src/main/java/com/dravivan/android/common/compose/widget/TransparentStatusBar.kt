/*
 * Draws a bar the height of the status bar inset, filled with the background color whose alpha
 * follows how far a lazy list has scrolled. While the first item is at the top, alpha grows from 0
 * to 1 as its scroll offset reaches the given distance; once past the first item, the bar is
 * opaque.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp

import com.dravivan.android.R

@Composable
internal fun TransparentStatusBar(
    zeroTransparencyOffset: Dp,
    listState: LazyListState
) {
    val alpha = calculateStatusBarAlpha(
        listState = listState,
        zeroTransparencyOffset = with(LocalDensity.current) { zeroTransparencyOffset.toPx() }
    )
    Box(
        Modifier
            .windowInsetsTopHeight(WindowInsets.statusBars)
            .fillMaxWidth()
            .background(colorResource(id = R.color.backgroundColor).copy(alpha = alpha))
    )
}

private fun calculateStatusBarAlpha(listState: LazyListState, zeroTransparencyOffset: Float): Float {
    if (listState.firstVisibleItemIndex > 0) {
        // When not on the top of the list, the status bar is fully opaque. I.E. only animate if
        // we are at the top of the page
        return 1f
    }
    // Example: with a 200px distance and a 50px offset, alpha is 0.25; offsets of 200px or more
    // clamp to 1.
    return derivedStateOf {
        (listState.firstVisibleItemScrollOffset / zeroTransparencyOffset)
            .coerceIn(0f, 1f)
    }.value
}
