package com.dravivan.android.core.common.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationOnScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Counts as interaction whenever dx or dy is nonzero, in any direction. A pass with dx
        // and dy both 0 is ignored.
        if(dx != 0 || dy != 0) {
            onScrollInteracted()
        }
        // Throws ClassCastException unless the layout manager is a LinearLayoutManager or a
        // subclass of it.
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val childCount: Int = layoutManager.childCount
        val totalItemCount: Int = layoutManager.itemCount
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

        if (!isLoading() && !isLastPage()) {
            // Loads when the visible window reaches the end. For example, 10 children from
            // position 40 against 50 items gives 50 >= 50. A position of -1 means nothing is
            // visible, so no load happens.
            if (childCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                loadMoreItems()
            }
        }
    }

    /**
     * Called when scroll is interacted, used to capture user interaction
     */
    abstract fun onScrollInteracted()

    abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
