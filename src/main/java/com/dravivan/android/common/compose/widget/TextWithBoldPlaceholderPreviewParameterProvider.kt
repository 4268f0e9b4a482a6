/*
 * Supplies preview inputs as text-and-placeholder pairs through the values sequence, which the
 * Compose tooling reads one Item at a time.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class TextWithBoldPlaceholderPreviewParameterProvider :
    PreviewParameterProvider<TextWithBoldPlaceholderPreviewParameterProvider.Item> {

    /**
     * Four cases: the placeholder found inside the text, empty text, a placeholder absent from the
     * text, and an empty placeholder.
     */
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

    class Item(val text: String, val placeholder: String)
}
