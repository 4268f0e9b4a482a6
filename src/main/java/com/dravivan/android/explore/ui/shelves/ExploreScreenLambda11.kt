package com.dravivan.android.explore.ui.shelves

import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import kotlin.jvm.functions.Function1

internal object ExploreScreenLambda11 : Function1<SessionItem, Unit> {
	/**
	 * Ignores the session item and returns Unit, so the call has no effect.
	 */
	override fun invoke(it: SessionItem): Unit {
		return Unit;
	}
}
