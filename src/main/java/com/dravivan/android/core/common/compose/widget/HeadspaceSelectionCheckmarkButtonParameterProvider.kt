/*
 * Feeds the preview four Items, one for each combination of isSelected and isWrapContent.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class HeadspaceSelectionCheckmarkButtonParameterProvider :
    PreviewParameterProvider<HeadspaceSelectionCheckmarkButtonParameterProvider.Item> {

    data class Item(
        val isSelected: Boolean,
        val isWrapContent: Boolean,
    )

    override val values: Sequence<Item> = sequenceOf(
        Item(isSelected = false, isWrapContent = false),
        Item(isSelected = false, isWrapContent = true),
        Item(isSelected = true, isWrapContent = false),
        Item(isSelected = true, isWrapContent = true),
    )
}
