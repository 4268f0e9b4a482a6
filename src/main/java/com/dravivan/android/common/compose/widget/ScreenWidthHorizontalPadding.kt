/*
 * Tags a horizontal padding with one of two cases, NotMaxWidth or MaxWidth, so callers can branch
 * on which one applies.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.ui.unit.Dp

sealed class ScreenWidthHorizontalPadding {

    data class NotMaxWidth(val horizontalPadding: Dp) : ScreenWidthHorizontalPadding()

    data class MaxWidth(val horizontalPadding: Dp) : ScreenWidthHorizontalPadding()
}
