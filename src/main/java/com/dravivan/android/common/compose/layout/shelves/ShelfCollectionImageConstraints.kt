package com.dravivan.android.common.compose.layout.shelves

import androidx.constraintlayout.compose.ConstrainScope

/**
 * @description Constrains the element to the top end of its parent
 */
internal object ShelfCollectionImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainRef: ConstrainScope) = constrainRef.run {
        val parentRef = parent
        // Only end and top are linked, so the element sits in the parent's top-end corner.
        end.linkTo(parentRef.end)
        top.linkTo(parentRef.top)
    }
}
