/*
 * Supplies previews with reminder-button states: each Item holds three flags, all false by
 * default, and values yields eight Items, one for every on/off combination of isSelected,
 * isEnabled and isWrapContent, starting with all off.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ReminderButtonPreviewParameters : PreviewParameterProvider<ReminderButtonPreviewParameters.Item> {
    data class Item(
        val isSelected: Boolean = false,
        val isEnabled: Boolean = false,
        val isWrapContent: Boolean = false
    )

    override val values: Sequence<Item> = sequenceOf(
        Item(),
        Item(isSelected = true),
        Item(isEnabled = true),
        Item(isWrapContent = true),
        Item(isSelected = true, isEnabled = true),
        Item(isEnabled = true, isWrapContent = true),
        Item(isSelected = true, isWrapContent = true),
        Item(isSelected = true, isEnabled = true, isWrapContent = true)
    )
}
