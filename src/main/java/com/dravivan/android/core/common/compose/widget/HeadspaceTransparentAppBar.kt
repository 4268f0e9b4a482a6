/*
 * Draws a HeadspaceAppBar whose text and background fade from clear to the theme's colours as a
 * lazy list scrolls. The composable converts the Dp threshold to pixels and asks calculateAlpha
 * for an opacity from the list state. It then applies that one alpha to both colours, so text and
 * background always fade together.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun HeadspaceTransparentAppBar(
    text: String,
    zeroTransparencyOffset: Dp,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    backButton: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    val density = LocalDensity.current
    // The threshold is converted to pixels because the list reports its scroll offset in pixels.
    // For example, a 300px threshold with the first item scrolled 150px gives an alpha of 0.5, and
    // 300px or more gives 1.
    val alpha = calculateAlpha(listState, with(density) { zeroTransparencyOffset.toPx() })

    HeadspaceAppBar(
        modifier = modifier,
        text = text,
        textColor = HeadspaceTheme.colors.foreground.copy(alpha = alpha),
        backgroundColor = HeadspaceTheme.colors.background.copy(alpha = alpha),
        backButton = backButton,
        actions = actions,
    )
}

private fun calculateAlpha(listState: LazyListState, zeroTransparencyOffset: Float): Float {
    // once the first item is scrolled past, the bar is fully opaque
    if (listState.firstVisibleItemIndex > 0) return 1f

    // otherwise fade in with the scroll offset of the first item
    return derivedStateOf {
        (listState.firstVisibleItemScrollOffset / zeroTransparencyOffset)
            .coerceIn(0f, 1f)
    }.value
}
