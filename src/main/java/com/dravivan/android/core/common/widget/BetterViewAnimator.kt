/*
 * Lets callers pick the shown child of a ViewAnimator by view ID instead of index; the children
 * are scanned in order and the first match is shown.
 */
package com.dravivan.android.core.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewAnimator

class BetterViewAnimator(

    context: Context,

    attributeSet: AttributeSet

) : ViewAnimator(context, attributeSet) {

    private val displayedChildId: Int
        get() = getChildAt(displayedChild).id

    fun setDisplayedChildId(id: Int) {
        // Returns early when that ID is already shown.
        if (displayedChildId == id) {
            return
        }
        for (i in 0 until childCount) {
            if (getChildAt(i).id == id) {
                displayedChild = i
                return
            }
        }
        throw IllegalArgumentException("No view with ID ${resources.getResourceEntryName(id)}")
    }
}
