/*
 * Adds vertical spacing to the session list. In portrait, each item after the first five gets an 8
 * dp top offset.
 */
package com.dravivan.android.contentinfo.sessiontimeline

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.core.common.extensions.isPortraitOrientation

class SessionItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Positions 0 to 4 keep the default offsets. A view with no adapter position returns -1,
        // which also fails this test.
        if (parent.getChildAdapterPosition(view) > 4 && context.isPortraitOrientation()) {
            outRect.top = 8f.dpToPx(context)
        }
    }
}
