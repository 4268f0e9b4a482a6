/*
 * Draws an app bar that fades in as a lazy list scrolls. The dp threshold is converted to pixels
 * and turned into one alpha value. That alpha is then applied to both the theme text colour and
 * the background colour passed to HeadspaceAppBar.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.compose.LocalHeadspaceColors
import kotlin.ranges.coerceIn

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
    val alpha =
        calculateAlpha(listState, zeroTransparencyOffset = with(density) { zeroTransparencyOffset.toPx() })

    HeadspaceAppBar(
        modifier = modifier,
        text = text,
        textColor = LocalHeadspaceColors.current.text.copy(alpha = alpha),
        backgroundColor = LocalHeadspaceColors.current.background.copy(alpha = alpha),
        backButton = backButton,
        actions = actions,
    )
}

private fun calculateAlpha(
    listState: LazyListState,
    zeroTransparencyOffset: Float,
) = if (listState.firstVisibleItemIndex > 0) {
    1f // fully opaque
} else {
    // Alpha grows linearly with the first item's scroll offset and is clamped to 0..1. For
    // example, a 48dp threshold at density 2 is 96px, so a 48px offset gives 0.5 and a 200px
    // offset gives 1.
    derivedStateOf { (listState.firstVisibleItemScrollOffset / zeroTransparencyOffset).coerceIn(0f, 1f) }.value
}
