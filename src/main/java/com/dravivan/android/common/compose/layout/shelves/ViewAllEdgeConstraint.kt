package com.dravivan.android.common.compose.layout.shelves

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless constraint linking only against scope.c. Unlike ViewAllTopConstraint, it needs no
 * reference or spacing.
 */
internal object ViewAllEdgeConstraint: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentConstraint = scope.c
        scope.e.linkTo(parentConstraint.c)
        scope.f.linkTo(parentConstraint.d)
    }
}
