package com.dravivan.android.common.compose.layout.shelves

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.c
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal class ViewAllOrDefaultConstraint(
    private val isViewAllButtonAvailable: Boolean,
    private val viewAllRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentConstraint = scope.c
        scope.e.linkTo(parentConstraint.c)
        // With no view-all button, the parent's d anchor takes the place of viewAllRef, and the
        // same small spacing is kept.
        if (isViewAllButtonAvailable) {
            scope.b(parentConstraint.b, viewAllRef.b, HeadspaceTheme.spacing.small)
        } else {
            scope.b(parentConstraint.b, parentConstraint.d, HeadspaceTheme.spacing.small)
        }
        scope.f(c.a.e())
    }
}
