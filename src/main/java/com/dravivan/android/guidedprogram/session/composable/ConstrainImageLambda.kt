/*
 * Constraint block that places an element between the end of imageRef and the end of the parent,
 * spanning vertically from the parent's top to the shared bottom barrier.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ConstrainImageLambda(
    private val bottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val imageRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(createRef: ConstrainScope) {
        with(createRef) {
            // The width becomes the gap between imageRef's end and the parent's end, rather than
            // the content's own width.
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            bottom.linkTo(bottomBarrier)
            start.linkTo(imageRef.end)
            end.linkTo(parent.end)
        }
    }
}
