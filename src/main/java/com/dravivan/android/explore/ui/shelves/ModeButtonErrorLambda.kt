package com.dravivan.android.explore.ui.shelves

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import unnamed.cz7

// Error content that draws nothing.
internal object ModeButtonErrorLambda : Function3<Throwable, Composer, Int, cz7> {
	/**
	 * The throwable is ignored, so no error detail reaches the screen from here.
	 */
	override fun invoke(throwable: Throwable, composer: Composer, num: Int): cz7 {
		return cz7.a
	}
}
