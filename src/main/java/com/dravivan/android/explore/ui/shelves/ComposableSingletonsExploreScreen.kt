/*
 * Builds the ExploreScreenItemsLambda composable once through pv0.c and keeps it in a static field
 * for shared reuse.
 */
package com.dravivan.android.explore.ui.shelves

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.pv0

object `ComposableSingletons$ExploreScreenKt` {
	@JvmField
	val shelfItemsComposable: ComposableLambdaImpl = pv0.c(-152539448, ExploreScreenItemsLambda, false)
}
