/*
 * Draws a Checkmark pinned to the top-start corner of a captured BoxScope, inset by the small_xs
 * spacing on both start and top. Its invoke takes an AnimatedVisibilityScope, so it fits the
 * content slot of an animated-visibility call.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal class AnimatedBoxContentLambda(
    private val boxScope: BoxScope
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // align exists only inside BoxScope, so the stored scope must be entered before the
        // modifier is built.
        with(boxScope) {
            Checkmark(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(
                        start = HeadspaceTheme.spacing.small_xs,
                        top = HeadspaceTheme.spacing.small_xs
                    )
            )
        }
    }
}
