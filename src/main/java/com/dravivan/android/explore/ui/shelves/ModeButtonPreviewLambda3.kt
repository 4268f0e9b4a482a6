/*
 * Preview content that draws a LoadableModeButton in the LoadableData.Loading state, passing
 * ModeButtonBundleLambda3 as a Bundle callback that does nothing.
 */
package com.dravivan.android.explore.ui.shelves

import androidx.compose.runtime.Composer
import com.dravivan.android.core.common.models.LoadableData
import kotlin.jvm.functions.Function2

internal object ModeButtonPreviewLambda3 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, num: Int): Unit {
		// This uses the same skip test as the ModeButton preview: only num and 11 equal to 2, with
		// composer.b() true, leads to composer.l().
		if ((num and 11) != 2 || !composer.b()) {
			LoadableModeButton(null, LoadableData.Loading(), ModeButtonBundleLambda3, composer, (LoadableData.Loading.`$stable` shl 3) or 384, 1);
		} else {
			composer.l();
		}
		return Unit;
	}
}
