package com.dravivan.android.common.compose.layout.shelves

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal class ViewAllOrDefaultConstraint(
    private val isViewAllButtonAvailable: Boolean,
    private val viewAllRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentConstraint = scope.parent
        scope.top.linkTo(parentConstraint.top)
        // With no view-all button, the parent's end anchor takes the place of viewAllRef, and the
        // same small spacing is kept.
        if (isViewAllButtonAvailable) {
            scope.linkTo(parentConstraint.start, viewAllRef.start, HeadspaceTheme.spacing.small)
        } else {
            scope.linkTo(parentConstraint.start, parentConstraint.end, HeadspaceTheme.spacing.small)
        }
        scope.width = Dimension.preferredWrapContent
    }
}
