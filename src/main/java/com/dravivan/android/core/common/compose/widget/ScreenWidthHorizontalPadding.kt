/*
 * Pairs a horizontal padding in Dp with one of two cases, MaxWidth or NotMaxWidth, which callers
 * can match exhaustively.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.ui.unit.Dp

sealed class ScreenWidthHorizontalPadding(
    val horizontalPadding: Dp
) {
    class MaxWidth(horizontalPadding: Dp) : ScreenWidthHorizontalPadding(horizontalPadding)
    class NotMaxWidth(horizontalPadding: Dp) : ScreenWidthHorizontalPadding(horizontalPadding)
}
