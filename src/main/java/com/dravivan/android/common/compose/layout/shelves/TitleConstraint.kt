/*
 * Constraint block that places an element a small_2xs gap below titleRef, spanning from the
 * parent's start to viewAllRef's start.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal class TitleConstraint(
    private val titleRef: ConstrainedLayoutReference,
    private val viewAllRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleRef.bottom, HeadspaceTheme.spacing.small_2xs)
        // The small end margin keeps a gap before viewAllRef; with fillToConstraints below, the
        // width stretches to fill exactly this span.
        scope.linkTo(scope.parent.start, viewAllRef.start, endMargin = HeadspaceTheme.spacing.small)
        scope.width = Dimension.fillToConstraints
    }
}
