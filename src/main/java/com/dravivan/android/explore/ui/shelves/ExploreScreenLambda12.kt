package com.dravivan.android.explore.ui.shelves

import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import kotlin.jvm.functions.Function1
import unnamed.cz7

internal object ExploreScreenLambda12 : Function1<SessionItem, cz7> {
	/**
	 * Ignores the session item and returns cz7.a, so the call has no effect.
	 */
	override fun invoke(it: SessionItem): cz7 {
		return cz7.a;
	}
}
