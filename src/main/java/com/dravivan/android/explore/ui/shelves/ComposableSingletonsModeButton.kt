/*
 * Keeps one shared composable, built once through pv0.c from ModeButtonErrorLambda, as error
 * content for mode buttons.
 */
package com.dravivan.android.explore.ui.shelves

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.pv0

object `ComposableSingletons$ModeButtonKt` {
	@JvmField
	val errorContentLambda: ComposableLambdaImpl = pv0.c(1445407379, ModeButtonErrorLambda, false)

	/**
	 * Both mode button preview lambdas are also passed to pv0.c when the class loads, but neither
	 * result is stored; only errorContentLambda stays reachable.
	 */
	init {
		pv0.c(1144361000, ModeButtonPreviewLambda2, false)
		pv0.c(354525986, ModeButtonPreviewLambda3, false)
	}
}
