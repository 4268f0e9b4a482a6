/*
 * Preview content that draws a ModeButton from a sample ModuleDescriptor. Most of its fields are
 * PreviewData words, with the fixed string "Meditate" in the third position and nulls elsewhere,
 * and ModeButtonBundleLambda2 serves as a Bundle callback that does nothing.
 */
package com.dravivan.android.explore.ui.shelves

import androidx.compose.runtime.Composer
import com.dravivan.android.common.layoutservice.response.ModuleDescriptor
import com.dravivan.android.core.common.compose.PreviewData
import com.dravivan.android.mode.modules.modesbuttons.ui.models.ModeButtonData
import kotlin.jvm.functions.Function2

internal object ModeButtonPreviewLambda2 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, num: Int): Unit {
		// num and 11 keeps bits 0, 1 and 3; composer.l() replaces drawing only when that leaves
		// exactly 2 and composer.b() is true. For example, num 2 skips and num 3 draws.
		if ((num and 11) != 2 || !composer.b()) {
			ModeButton(null, ModeButtonData(ModuleDescriptor(PreviewData.Companion.word(), PreviewData.Companion.word(), "Meditate", null, null, PreviewData.Companion.word(), PreviewData.Companion.word(), null), PreviewData.Companion.word()), ModeButtonBundleLambda2, composer, 384, 1);
		} else {
			composer.l();
		}
		return Unit;
	}
}
