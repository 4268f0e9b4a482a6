/*
 * Constraint block that pins an element to the parent's top and stretches it from the parent's
 * start to viewAllRef's start.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal class ViewAllTopConstraint(
    private val viewAllRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentConstraint = scope.parent
        scope.top.linkTo(parentConstraint.top)
        scope.linkTo(parentConstraint.start, viewAllRef.start, endMargin = HeadspaceTheme.spacing.small)
        // fillToConstraints makes the width equal that span minus the small end margin, not the
        // content's own width.
        scope.width = Dimension.fillToConstraints
    }

}
