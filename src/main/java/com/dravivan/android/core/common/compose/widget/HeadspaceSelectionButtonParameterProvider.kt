/*
 * Supplies four fixed combinations of selection, width mode and dot visibility to the
 * HeadspaceSelectionButton preview.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class HeadspaceSelectionButtonParameterProvider : PreviewParameterProvider<HeadspaceSelectionButtonParameterProvider.Item> {
    /**
     * Only the second case turns the dot on, and it uses wrap-content width.
     */
    override val values: Sequence<Item> = sequenceOf(
        Item(isSelected = false, isWrapContent = false, isNotificationDotVisible = false),
        Item(isSelected = false, isWrapContent = true, isNotificationDotVisible = true),
        Item(isSelected = true, isWrapContent = false, isNotificationDotVisible = false),
        Item(isSelected = true, isWrapContent = true, isNotificationDotVisible = false),
    )

    /**
     * Holds one preview case, which is passed to the composable as-is.
     */
    data class Item(
        val isSelected: Boolean,
        val isWrapContent: Boolean,
        val isNotificationDotVisible: Boolean,
    )
}
