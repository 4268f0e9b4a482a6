package com.dravivan.android.common.compose.layout.shelves

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless constraint linking only against scope.parent. Unlike ViewAllTopConstraint, it needs no
 * reference or spacing.
 */
internal object ViewAllEdgeConstraint: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentConstraint = scope.parent
        scope.top.linkTo(parentConstraint.top)
        scope.end.linkTo(parentConstraint.end)
    }
}
