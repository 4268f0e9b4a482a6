/*
 * Builds the body of a ConstraintLayout card, with an image on the start side and the activity
 * details beside it, both filled from a CardState. Both elements hang from a barrier placed under
 * whichever of them reaches lower. Each invoke resets the scope and recreates the two references
 * and the barrier. It then compares the helpers hash taken before the reset with the one after,
 * and calls onHelpersChanged only when they differ.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravivan.android.core.common.compose.HeadspaceTheme
import unnamed.CardState

class ConstraintContentLambda(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: CardState
) {
    @Composable
    operator fun invoke() {
        // The hash must be read before reset so that the check at the end can tell whether this
        // pass produced different helpers.
        val helpersHash = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (imageRef, textRef) = createRefs()
            // Both elements are linked to this barrier, so the shorter one is stretched down to
            // match the taller one.
            val bottomBarrier = createBottomBarrier(imageRef, textRef)
            GuidedProgramSessionSecondaryActivityCard(
                modifier = Modifier.constrainAs(imageRef, ConstrainTopLambda(bottomBarrier)),
                state.image,
                state.isPlaceholder
            )
            ActivityDetails(
                title = state.title,
                subtitle = state.subtitle,
                isPlaceholder = state.isPlaceholder,
                modifier = Modifier
                    .padding(HeadspaceTheme.spacing.medium)
                    .constrainAs(textRef, ConstrainImageLambda(bottomBarrier, imageRef))
            )
        }

        if (helpersHash != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }
}
