/*
 * Draws a ShelfCollection at full width in the LoadableData.Loading state, passing two SessionItem
 * callbacks and one no-argument callback that all do nothing.
 */
package com.dravivan.android.explore.ui.shelves

import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dravivan.android.common.compose.layout.shelves.ShelfCollectionKt
import com.dravivan.android.core.common.models.LoadableData
import kotlin.jvm.functions.Function4
import unnamed.g84

// Placeholder shelf shown while the explore content is loading.
internal object ExploreScreenItemsLambda : Function4<g84, Int, Composer, Int, Unit> {
	override fun invoke(scope: g84, index: Int, composer: Composer, changed: Int): Unit {
		// Masking with 0x281 keeps bits 0, 7 and 9 of changed; composer.l() replaces the shelf
		// only when exactly 128 remains and composer.b() is true. For example, changed 128 with
		// b() true skips the shelf, while changed 129 always draws it.
		if ((changed and 0x281) != 128 || !composer.b()) {
			// The flags argument is LoadableData.Loading's stability value shifted left by 3 and
			// merged into 0x36180006.
			ShelfCollectionKt.ShelfCollection_4uCZ2KY(i.e(Modifier.a.c, 1.0f), LoadableData.Loading(), 0.0f, 0.0f, 0.0f, false, ExploreScreenLambda11, null, ExploreScreenLambda12, ExploreScreenLambda13, composer, (LoadableData.Loading.`$stable` shl 3) or 0x36180006, 188)
		} else {
			composer.l()
		}
		return Unit
	}
}
