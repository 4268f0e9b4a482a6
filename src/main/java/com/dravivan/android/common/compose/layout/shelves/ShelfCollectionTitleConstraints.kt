/*
 * Places an element below the title reference, between the parent start and the view-all
 * reference, with width wrapping its content.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * @description Constrains the element below the title, between the parent start and the view-all reference
 */
internal class ShelfCollectionTitleConstraints(
  private val titleRef: ConstrainedLayoutReference,
  private val viewAllRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainRef: ConstrainScope) = constrainRef.run {
    top.linkTo(titleRef.bottom, margin = HeadspaceTheme.spacing.small_2xs)
    // Linking both sides with the default bias centers a narrower element in that span, leaving a
    // small gap before view-all.
    linkTo(
      start = parent.start,
      end = viewAllRef.start,
      endMargin = HeadspaceTheme.spacing.small
    )
    width = Dimension.wrapContent
  }
}
