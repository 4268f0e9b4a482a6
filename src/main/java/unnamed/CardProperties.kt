package unnamed

import androidx.compose.ui.unit.Dp

/**
 * How a session card sits in the list: the gap above it (with no divider) or below the divider
 * (with one), its list index, and whether a dashed divider joins it to the card above and which
 * way that divider curves.
 */
data class CardProperties(
    val topSpacing: Dp,
    val bottomSpacing: Dp,
    val index: Int,
    val showDivider: Boolean,
    val isDividerCurvedLeft: Boolean,
)
