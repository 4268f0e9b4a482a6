package com.dravivan.android.common.compose.widget

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

import com.dravivan.android.core.common.compose.HeadspaceSpacing

/**
 * Provider that positions the tooltip at the top or bottom of the selected point
 */
internal class VerticalTooltipPositionProvider(
    private val position: VerticalTooltipPosition,
    private val density: Density,
    private val onViewOnScreenChanged: (Boolean) -> Unit
) : PopupPositionProvider {

    /**
     * This function returns where the tooltip should be laid out. For this version of the
     * position provider, the tooltip is placed at the left edge, and stacked
     * vertically to the top or bottom of the anchor (depending on `position`).
     *
     * @param anchorBounds Bounds of the anchor element. We want to lay out our tooltip relative to this element.
     * @param windowSize The size of the device window.
     * @param layoutDirection The local layout direction.
     * @param popupContentSize The content size of the popup tooltip.
     * @return The offset required to ensure the popup tooltip is relative to the anchor in the correct position.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Gap between the anchor and the tooltip, the small spacing in pixels.
        val spacingPx = with(density) { HeadspaceSpacing().small.roundToPx() }
        // Tooltip top when placed below, one gap under the anchor's bottom edge.
        val bottomPadding = anchorBounds.bottom + spacingPx
        // Tooltip top when placed above, so its bottom ends one gap over the anchor. Anchor top
        // 500, gap 16 and height 100 give 384.
        val topPadding = (anchorBounds.top - spacingPx - popupContentSize.height)
        val isCompletelyOnscreen = if (position == VerticalTooltipPosition.Top) {
            topPadding + popupContentSize.height < windowSize.height && topPadding > spacingPx
        } else {
            bottomPadding + popupContentSize.height < windowSize.height && bottomPadding >= 0
        }

        // Called on every position calculation, so the caller learns whether the chosen side fits.
        onViewOnScreenChanged(isCompletelyOnscreen)

        // x ignores the anchor's horizontal position and the layout direction.
        return IntOffset(
            // The popup is placed at the left side of the page
            x = 0,
            y = if (position == VerticalTooltipPosition.Top) topPadding else bottomPadding
        )
    }
}
