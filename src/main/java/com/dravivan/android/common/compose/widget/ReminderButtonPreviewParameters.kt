/*
 * Supplies preview inputs for a reminder button. Each Item holds three flags, and values lists all
 * eight on/off combinations of them, each exactly once.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ReminderButtonPreviewParameters : PreviewParameterProvider<ReminderButtonPreviewParameters.Item> {

    data class Item(
        val isSelected: Boolean = false,
        val isEnabled: Boolean = false,
        val isWrapContent: Boolean = false,
    )

    override val values: Sequence<Item> = sequenceOf(
        Item(),
        Item(isSelected = true),
        Item(isEnabled = true),
        Item(isWrapContent = true),
        Item(isSelected = true, isEnabled = true),
        Item(isEnabled = true, isWrapContent = true),
        Item(isSelected = true, isWrapContent = true),
        Item(isSelected = true, isEnabled = true, isWrapContent = true),
    )

    /**
     * The sequence is counted again on every read; with the fixed list above the result is always
     * 8.
     */
    override val count: Int
        get() = values.count()
}
