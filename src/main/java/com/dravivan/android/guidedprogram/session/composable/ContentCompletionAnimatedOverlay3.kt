/*
 * Keeps one ContentCompletionAnimatedOverlay call's arguments; invoking it with a composer calls
 * the overlay again with them.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

import unnamed.ContentContainerScope
import unnamed.EffectScope
import unnamed.RecomposeScopeFlags

// Re-runs ContentCompletionAnimatedOverlay when its recompose scope restarts.
internal class ContentCompletionAnimatedOverlayRestartLambda(
    val receiver: ContentContainerScope,
    val modifier: Modifier,
    val shouldAnimate: Boolean,
    val onAnimationEnd: Function2<EffectScope, Continuation<Unit>, Any?>,
    val changed: Int,
    val default: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw; p2's value goes unused.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The lowest bit of changed is set before updateChangedFlags, so 4 becomes 5; default
        // passes through unchanged.
        GuidedProgramSessionSecondaryActivityCardKt.ContentCompletionAnimatedOverlay(
            receiver,
            modifier,
            shouldAnimate,
            onAnimationEnd,
            composer,
            RecomposeScopeFlags.updateChangedFlags(changed or 1),
            default,
        )
    }
}
