/*
 * Supplies sample inputs for previewing text with a bold placeholder: a placeholder found in the
 * text, empty text, a placeholder absent from the text, and an empty placeholder. Each Item pairs
 * the full text with the substring to embolden.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TextWithBoldPlaceholderPreviewParameterProvider : PreviewParameterProvider<TextWithBoldPlaceholderPreviewParameterProvider.Item> {

    class Item(val text: String, val placeholder: String)

    override val values: Sequence<Item> = sequenceOf(
        Item(
            text = "My placeholder is bold. Other text.",
            placeholder = "bold"
        ),
        Item(
            text = "",
            placeholder = "bold"
        ),
        Item(
            text = "Should display this text without anything bold",
            placeholder = "not found"
        ),
        Item(
            text = "Should display this text without anything bold",
            placeholder = ""
        )
    )
}
