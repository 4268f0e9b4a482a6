/*
 * A vertical, non-reversed LinearLayoutManager whose layout pass catches IndexOutOfBoundsException
 * and passes its stack trace text to onError instead of letting it propagate.
 */
package com.dravivan.android.mode

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWrapper(context: Context, private val onError: (String) -> Unit) :
    LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only this exception type is caught; any other still propagates from the layout pass.
            onError(e.stackTraceToString())
        }
    }
}
