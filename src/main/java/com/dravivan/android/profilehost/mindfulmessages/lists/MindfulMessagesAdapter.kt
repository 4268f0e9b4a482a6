/*
 * Adapter that draws every Nudge with the one mindful message item layout and sends taps from
 * every row to the same handler.
 */
package com.dravivan.android.profilehost.mindfulmessages.lists

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.databinding.MindfulMessageItemBinding
import com.dravivan.android.profilehost.buddies.models.Nudge

class MindfulMessagesAdapter(private val handler: MindfulMessageItemHandler) :
    BaseAdapter<Nudge>(object : DiffUtil.ItemCallback<Nudge>() {
        /**
         * Rows are matched by full equality. A matched pair counts as changed only when its
         * selected flag differs, and the new flag is passed as the change payload.
         */
        override fun areItemsTheSame(oldItem: Nudge, newItem: Nudge) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Nudge, newItem: Nudge) =
            oldItem.selected == newItem.selected

        override fun getChangePayload(oldItem: Nudge, newItem: Nudge) = newItem.selected
    }) {
    // The view type is the layout resource id itself, so getLayout returns it unchanged. Any
    // binding other than MindfulMessageItemBinding throws.
    override fun getLayout(viewType: Int) = viewType
    override fun getItemViewType(position: Int) = R.layout.mindful_message_item
    override fun getViewHolder(binding: ViewDataBinding) = when (binding) {
        is MindfulMessageItemBinding -> MindfulMessageViewHolder(binding = binding)
        else -> throw Exception("Unknown viewDataBinding $binding")
    }

    override fun getHandler(position: Int) = handler

    fun interface MindfulMessageItemHandler {
        fun onSelectedMindfulMessage(message: Nudge)
    }
}
