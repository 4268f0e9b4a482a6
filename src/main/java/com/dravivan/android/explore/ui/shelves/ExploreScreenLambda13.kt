package com.dravivan.android.explore.ui.shelves

import kotlin.jvm.functions.Function0

internal object ExploreScreenLambda13 : Function0<Unit> {
	/**
	 * Takes no input and returns Unit, so the call has no effect.
	 */
	override fun invoke(): Unit {
		return Unit;
	}
}
