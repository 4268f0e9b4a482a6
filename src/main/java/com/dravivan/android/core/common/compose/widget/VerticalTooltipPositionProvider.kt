/*
 * Places a popup directly above or below its anchor, separated by a themed gap. On every
 * calculatePosition call it reports through onViewOnScreenChanged whether that placement fits
 * vertically in the window. The callback fires even when the result has not changed.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Position provider to position the Tool tip
 */
internal class VerticalTooltipPositionProvider(
    private val position: VerticalTooltipPosition,
    private val density: Density,
    private val onViewOnScreenChanged: (Boolean) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // The gap is converted to whole pixels so it can be added to the integer anchor bounds.
        val heightToAnchor = with(density) { HeadspaceTheme.spacing.small.roundToPx() } // this is the spacing between the anchor and Popup

        val topOfAnchorY = anchorBounds.top - heightToAnchor

        val bottomOfAnchorY = anchorBounds.bottom + heightToAnchor
        // Example: anchor top 300, gap 16 and popup height 100 give a popup top of 184.
        val viewByYTop = topOfAnchorY - popupContentSize.height
        // For Top, the popup's top must stay further than one gap from the window top. For Bottom,
        // the popup's bottom must be above the window bottom and the anchor's bottom must not be
        // negative.
        val isViewOnScreen = if (position == VerticalTooltipPosition.Top) {
            popupContentSize.height + viewByYTop < windowSize.height && viewByYTop > heightToAnchor
        } else {
            (bottomOfAnchorY) + popupContentSize.height < windowSize.height && bottomOfAnchorY >= 0
        }
        onViewOnScreenChanged(isViewOnScreen)

        val tooltipY = if (position == VerticalTooltipPosition.Top) {
            viewByYTop
        } else {
            bottomOfAnchorY
        }

        // The x coordinate is always 0, so the popup sits at the window's left edge whatever the
        // anchor's horizontal position or layout direction.
        return IntOffset(0, tooltipY)
    }
}
