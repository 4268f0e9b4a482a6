/*
 * Supplies four preview inputs, one for each pairing of null and non-null title and subtitle, with
 * non-null text generated by the faker.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.dravivan.android.core.common.compose.PreviewData

class HeadspaceErrorStateParameterProvider : PreviewParameterProvider<HeadspaceErrorStateParameterProvider.Item> {

    data class Item(val title: String?, val subtitle: String?)

    /**
     * sequenceOf takes its items as arguments, so the faker values are produced once, when the
     * provider is constructed.
     */
    override val values: Sequence<Item> = sequenceOf(
        Item(title = null, subtitle = null),
        Item(title = PreviewData.faker.pokemon().name(), subtitle = null),
        Item(title = null, subtitle = PreviewData.faker.pokemon().location()),
        Item(title = PreviewData.faker.pokemon().name(), subtitle = PreviewData.faker.pokemon().location()),
    )
}
