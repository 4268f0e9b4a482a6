/*
 * Narrator adapter that swaps the row layout to item_guide_edhs and binds the dark-mode flag and
 * one shared EdhsViewItem into every new row. After the base bind loads the avatar, it sets the
 * bottom margin so only the last row gets small spacing. Clicks go to a handler that receives both
 * the narrator and the edhs item.
 */
package com.dravivan.android.contentinfo.narrator

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.dravivan.android.BR
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.setMargins
import com.dravivan.android.mode.modules.edhs.ui.EdhsViewItem

class NarratorEdhsAdapter(
    val context: Context,
    val handler: NarratorEdhsHandler,
    val edhs: EdhsViewItem,
    isDarkMode: Boolean
) : NarratorBaseAdapter(isDarkMode) {

    /**
     * Read once when the adapter is built, using the context passed in.
     */
    private val spacingSmall =
        context.resources.getDimensionPixelOffset(com.dravivan.android.core.common.R.dimen.spacing_small)

    private fun setMarginsForLastItem(position: Int, holder: BaseViewHolder<NarratorViewItem>) {
        // Both branches are needed because recycled rows keep their margins. The check uses
        // itemCount at bind time, so with 5 items only position 4 gets spacingSmall.
        if (position == itemCount - 1) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutItemEdhs)
                .setMargins(bottomMargin = spacingSmall)
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutItemEdhs)
                .setMargins(bottomMargin = 0)
        }
    }

    override fun getItemViewType(position: Int) = R.layout.item_guide_edhs

    override fun getViewHolder(binding: ViewDataBinding) =
        super.getViewHolder(binding.apply {
            setVariable(BR.isDarkMode, isDarkMode)
            setVariable(BR.edhs, edhs)
        })

    override fun getHandler(position: Int): NarratorEdhsHandler {
        return handler
    }

    /**
     * Margins are set after the base bind, and only when a row is bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<NarratorViewItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        setMarginsForLastItem(position, holder)
    }

    interface NarratorEdhsHandler {
        fun onNarratorClicked(narrator: NarratorViewItem, edhs: EdhsViewItem)
    }
}
