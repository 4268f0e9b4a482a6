/*
 * Stores one Label call's arguments and replays that call with a given composer.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

import unnamed.RecomposeScopeFlags

// Re-runs Label when its recompose scope restarts.
internal class LabelRestartLambda(
    val modifier: Modifier,
    val text: String,
    val changed: Int,
    val default: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * The casts fail unless p1 is a Composer and p2 a Number; p2 is unused.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // changed or 1 sets the low bit, so 2 becomes 3.
        GuidedProgramSessionSecondaryActivityCardKt.Label(
            modifier,
            text,
            composer,
            RecomposeScopeFlags.updateChangedFlags(changed or 1),
            default,
        )
    }
}
