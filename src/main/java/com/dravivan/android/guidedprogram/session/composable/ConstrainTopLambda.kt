/*
 * Constraint block that pins an element to the parent's top-start corner and stretches it down to
 * the shared bottom barrier.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal class ConstrainTopLambda(
    private val bottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(createRef: ConstrainScope) {
        with(createRef) {
            // The image stretches down to the bottom barrier but keeps a minimum height
            height = Dimension.fillToConstraints.atLeast(
                HeadspaceTheme.spacing.large_6xl + HeadspaceTheme.spacing.medium
            )
            // Top and bottom links together with fillToConstraints make the height equal the
            // distance to the barrier, subject to the minimum above.
            top.linkTo(parent.top)
            bottom.linkTo(bottomBarrier)
            // With no end link, the width comes from the element itself, and ConstrainImageLambda
            // starts the text where this element ends.
            start.linkTo(parent.start)
        }
    }
}
