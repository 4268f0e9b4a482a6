package com.dravivan.android.core.common.compose.widget

/**
 * Chooses whether VerticalTooltipPositionProvider places the popup above or below its anchor.
 */
enum class VerticalTooltipPosition { Top, Bottom }
