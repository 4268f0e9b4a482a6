/*
 * Draws a strip the height of the status bar, filled with the background colour. The fill's alpha
 * rises with the lazy list's scroll. It is transparent at the top of the list, partly opaque while
 * the first item scrolls, and fully opaque once the scroll passes zeroTransparencyOffset or a
 * later item becomes first visible.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.R

@Composable
fun TransparentStatusBar(
    zeroTransparencyOffset: Dp,
    listState: LazyListState
) {
    // Converted to pixels because firstVisibleItemScrollOffset is measured in pixels.
    val statusBarHeightTransparency = with(LocalDensity.current) { zeroTransparencyOffset.toPx() }
    Box(
        Modifier
            .windowInsetsTopHeight(WindowInsets.statusBars)
            .fillMaxWidth(1f)
            .background(
                color = colorResource(R.color.backgroundColor).copy(
                    alpha = calculateStatusBarAlpha(
                        listState,
                        statusBarHeightTransparency
                    )
                ),
                shape = RectangleShape
            )
    )
}

private fun calculateStatusBarAlpha(listState: LazyListState, zeroTransparencyOffset: Float): Float {
    // Once the first item has scrolled away, its offset no longer applies, so the bar stays fully
    // opaque.
    if (listState.firstVisibleItemIndex > 0) {
        return 1f
    }
    // Example: with a threshold of 80px, a scroll offset of 40px gives alpha 0.5, and 200px is
    // clamped to 1.
    return derivedStateOf {
        (listState.firstVisibleItemScrollOffset / zeroTransparencyOffset).coerceIn(0f, 1f)
    }.value
}
