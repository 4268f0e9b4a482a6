/*
 * Stores one ThumbnailImage call's arguments and replays that call with a given composer, passing
 * a null thumbnailImage through as null.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

import unnamed.RecomposeScopeFlags

// Re-runs ThumbnailImage when its recompose scope restarts.
internal class ThumbnailImageRestartLambda(
    val modifier: Modifier,
    val thumbnailImage: ThumbnailImageSource?,
    val isPlaceholder: Boolean,
    val changed: Int,
    val default: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * p1 must be a Composer and p2 a Number, else a ClassCastException is thrown; p2 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The low bit of changed is forced on, so 0 becomes 1.
        GuidedProgramSessionSecondaryActivityCardKt.ThumbnailImage(
            modifier,
            thumbnailImage,
            isPlaceholder,
            composer,
            RecomposeScopeFlags.updateChangedFlags(changed or 1),
            default,
        )
    }
}
