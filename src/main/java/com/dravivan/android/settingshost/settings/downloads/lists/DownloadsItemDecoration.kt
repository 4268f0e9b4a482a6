package com.dravivan.android.settingshost.settings.downloads.lists

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R

/**
 * The space between the downloaded tiles: each tile but the first gets the spacing above it.
 */
class DownloadsItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
    private val spacing = resources.getDimensionPixelSize(R.dimen.downloads_item_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing
        }
    }
}
