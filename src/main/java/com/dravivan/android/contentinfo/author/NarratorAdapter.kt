/*
 * Lists Narrator items in a single guide row layout, with diffing by NarratorDiffItemCallback, and
 * gives every row binding the shared handler and dark-mode flag.
 */
package com.dravivan.android.contentinfo.author

import androidx.databinding.ViewDataBinding

import com.dravivan.android.BR
import com.dravivan.android.R
import com.dravivan.android.common.base.adapter.BaseAdapter
import com.dravivan.android.contentinfo.ContentInfoAdapter

class NarratorAdapter(
    val handler: ContentInfoAdapter.ContentInfoHandler,
    val isDarkMode: Boolean
) : BaseAdapter<Narrator>(NarratorDiffItemCallback) {

    override fun getViewHolder(binding: ViewDataBinding): BaseAdapter.BaseViewHolder<Narrator> {
        // Set before the base class builds the holder, so each row binding carries both values.
        binding.setVariable(BR.handler, handler)
        binding.setVariable(BR.darkMode, isDarkMode)
        return super.getViewHolder(binding)
    }

    /**
     * Every position has the same view type, which getLayout passes straight through as the layout
     * id.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_guide

    override fun getLayout(viewType: Int): Int = viewType
}
