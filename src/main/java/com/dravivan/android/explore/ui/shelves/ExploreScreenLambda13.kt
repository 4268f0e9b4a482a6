package com.dravivan.android.explore.ui.shelves

import kotlin.jvm.functions.Function0
import unnamed.cz7

internal object ExploreScreenLambda13 : Function0<cz7> {
	/**
	 * Takes no input and returns cz7.a, so the call has no effect.
	 */
	override fun invoke(): cz7 {
		return cz7.a;
	}
}
