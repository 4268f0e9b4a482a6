/*
 * Supplies error-state previews with four title and subtitle pairs, covering every combination of
 * null and filled values. The faker text is drawn once, when the provider is built, because
 * sequenceOf takes already evaluated items.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dravivan.android.core.common.compose.PreviewData

class HeadspaceErrorStateParameterProvider : PreviewParameterProvider<HeadspaceErrorStateParameterProvider.Item> {
	data class Item(
		val title: String?,
		val subtitle: String?,
	)

	override val values: Sequence<Item> = sequenceOf(
		Item(null, null),
		Item(PreviewData.faker.pokemon().name(), null),
		Item(null, PreviewData.faker.pokemon().location()),
		Item(PreviewData.faker.pokemon().name(), PreviewData.faker.pokemon().location()),
	)
}
