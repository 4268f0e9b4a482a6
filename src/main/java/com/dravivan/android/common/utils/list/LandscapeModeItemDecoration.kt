/*
 * Centres items in a RecyclerView by adding equal left and right insets when the parent is wider
 * than a maximum width read from the container style. View types passed to the constructor are
 * treated as full width and get no inset. The maximum is read once per decoration and then cached.
 */
package com.dravivan.android.common.utils.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R

class LandscapeModeItemDecoration(
    vararg private val fullWidthLayouts: Int
) : RecyclerView.ItemDecoration() {

    companion object {
        private const val DEFAULT_MAX_WIDTH = -1
    }

    /**
     * Null means the style has not been read yet; after the first read it holds the value or -1.
     */
    private var landscapeModeMaxWidth: Int? = null

    private fun Context.getLandscapeModeMaxWidth(): Int {
        if (landscapeModeMaxWidth == null) {
            val attributes = obtainStyledAttributes(R.style.Container_Style, R.styleable.Container)

            // the attribute at index 7 is read as the landscape max width
            landscapeModeMaxWidth = attributes.getLayoutDimension(
                7,
                DEFAULT_MAX_WIDTH
            )
            attributes.recycle()
        }
        return landscapeModeMaxWidth ?: DEFAULT_MAX_WIDTH
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A null view holder or view type makes the item count as full width, so it gets no inset.
        val isItemFullWidth = parent.getChildViewHolder(view)?.itemViewType?.let { it in fullWidthLayouts } ?: true
        if (!isItemFullWidth) {
            val containerMaxWidth = parent.context.getLandscapeModeMaxWidth()
            val parentWidth = parent.measuredWidth
            // Example: a parent of 1200 and a maximum of 800 give 200 on each side. A maximum of
            // -1, 0, or at least the parent width leaves the offsets at zero.
            if (containerMaxWidth in 1 until parentWidth) {
                outRect.right = (parentWidth - containerMaxWidth) / 2
                outRect.left = outRect.right
            }
        }
    }
}
