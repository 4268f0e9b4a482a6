package com.dravivan.android.explore.ui.shelves

import android.os.Bundle
import kotlin.jvm.functions.Function1
import unnamed.cz7

internal object ModeButtonBundleLambda3 : Function1<Bundle, cz7> {
	/**
	 * The bundle argument is ignored and the call has no effect.
	 */
	override fun invoke(it: Bundle): cz7 {
		return cz7.a;
	}
}
