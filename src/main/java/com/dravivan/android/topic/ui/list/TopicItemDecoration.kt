package com.dravivan.android.topic.ui.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R

/**
 * The topic list's spacing (written from TopicActivity): every row keeps the same gap of
 * R.dimen.topic_item_spacing on each side.
 */
class TopicItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
    private val spacing = resources.getDimensionPixelSize(R.dimen.topic_item_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
