/*
 * Gives the ModeButton preview a Bundle callback that ignores its argument and returns Unit.
 */
package com.dravivan.android.explore.ui.shelves

import android.os.Bundle
import kotlin.jvm.functions.Function1

internal object ModeButtonBundleLambda2 : Function1<Bundle, Unit> {
	override fun invoke(it: Bundle): Unit {
		return Unit;
	}
}
