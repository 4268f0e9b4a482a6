/*
 * Computes the spacing around each recommendations row from its adapter position and from a view
 * type that is compared against layout resource ids. All dimensions are read from resources
 * lazily, on first use. Header rows get only a bottom gap and no side inset. Every other row gets
 * horizontalMargin on both sides, plus a top and bottom chosen by its type.
 */
package com.dravivan.android.feedbackloop.ui.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R

class SurveyRecommendationsItemDecoration(
    resources: Resources
) : RecyclerView.ItemDecoration() {

    val horizontalMargin by lazy {
        resources.getDimensionPixelOffset(R.dimen.spacing_medium)
    }

    private val topMarginOfFirstRow by lazy {
        resources.getDimensionPixelOffset(R.dimen.spacing_small)
    }

    val textBottomMargin by lazy {
        resources.getDimensionPixelOffset(R.dimen.spacing_small)
    }

    private val textTopMargin by lazy {
        resources.getDimensionPixelOffset(R.dimen.spacing_xs)
    }

    private val textCenterTopMargin by lazy {
        resources.getDimensionPixelOffset(R.dimen.feedback_loop_survey_recommendations_center_text_top_margin)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)

        val isFirstRow = childAdapterPosition == 0
        // The cast throws if the RecyclerView holds any other adapter, because view types are only
        // looked up through SurveyRecommendationsAdapter.
        val adapter = parent.adapter as SurveyRecommendationsAdapter
        val viewType = adapter.getItemViewType(childAdapterPosition)

        val leftMargin = horizontalMargin / 2

        // Pairs are bottom to top. Two adjacent content tiles each get half of horizontalMargin
        // above and below, so the gap between them adds up to one full horizontalMargin.
        val (bottomMargin, topMargin) = when (viewType) {
            R.layout.feedback_loop_button_item,
            R.layout.feedback_loop_divider_item -> horizontalMargin to 0
            R.layout.feedback_loop_content_tile_item -> leftMargin to leftMargin
            R.layout.feedback_loop_medium_center_title_item,
            R.layout.feedback_loop_medium_title_item,
            R.layout.feedback_loop_small_title_item -> {
                // The first-row check wins, so a medium center title at position 0 gets
                // topMarginOfFirstRow rather than textCenterTopMargin.
                when {
                    isFirstRow -> leftMargin to topMarginOfFirstRow
                    viewType == R.layout.feedback_loop_medium_center_title_item -> textBottomMargin to textCenterTopMargin
                    else -> textBottomMargin to textTopMargin
                }
            }
            else -> 0 to 0
        }
        // The header ignores the pair computed above: it spans the full width and gets only
        // textBottomMargin below.
        if (viewType == R.layout.feedback_loop_header_item) outRect.set(0, 0, 0, textBottomMargin)
        else outRect.set(horizontalMargin, topMargin, horizontalMargin, bottomMargin)
    }
}
