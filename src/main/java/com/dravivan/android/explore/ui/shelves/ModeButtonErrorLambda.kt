/*
 * Backs the shared errorContentLambda. It ignores the throwable, the composer and the flags and
 * returns Unit at once, so no error UI appears.
 */
package com.dravivan.android.explore.ui.shelves

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

// Error content that draws nothing.
internal object ModeButtonErrorLambda : Function3<Throwable, Composer, Int, Unit> {
	override fun invoke(throwable: Throwable, composer: Composer, num: Int): Unit {
		return Unit
	}
}
