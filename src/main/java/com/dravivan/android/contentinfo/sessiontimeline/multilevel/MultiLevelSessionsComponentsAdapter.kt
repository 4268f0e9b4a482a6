/*
 * Adapter for the outer list of level cards, inflated from R.layout.multi_level_sessions_component
 * and bound by MultiLevelSessionsComponentViewHolder. It writes its dark-mode flag into each new
 * binding and gives the same ContentInfoHandler to every position. The view holder passes that
 * handler on to the nested SessionsAdapter.
 */
package com.dravivan.android.contentinfo.sessiontimeline.multilevel

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.R
import com.dravivan.android.contentinfo.ContentInfoAdapter
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.databinding.MultiLevelSessionsComponentBinding

class MultiLevelSessionsComponentsAdapter(
    private val contentInfoHandler: ContentInfoAdapter.ContentInfoHandler,
    private val isDarkMode: Boolean
) :
    BaseAdapter<MultiLevelSessionsComponent>(
        object : DiffUtil.ItemCallback<MultiLevelSessionsComponent>() {
            override fun areContentsTheSame(
                oldItem: MultiLevelSessionsComponent,
                newItem: MultiLevelSessionsComponent
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: MultiLevelSessionsComponent,
                newItem: MultiLevelSessionsComponent
            ): Boolean {
                // Identity is full data-class equality, which includes the nested
                // SessionTimeline's equals. A changed level is therefore replaced and bound again,
                // and that bind resets its caret from the status.
                return oldItem == newItem
            }
        },
    ) {

    override fun getLayout(viewType: Int): Int = R.layout.multi_level_sessions_component
    override fun getViewHolder(binding: ViewDataBinding): BaseViewHolder<MultiLevelSessionsComponent> {
        binding.setVariable(14, isDarkMode)
        return MultiLevelSessionsComponentViewHolder(binding as MultiLevelSessionsComponentBinding)
    }

    override fun getHandler(position: Int): ContentInfoAdapter.ContentInfoHandler = contentInfoHandler
}
