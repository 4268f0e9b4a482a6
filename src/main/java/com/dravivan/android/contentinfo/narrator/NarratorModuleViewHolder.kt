/*
 * Binds a narrator module row, giving its nested list an adapter once before the base holder
 * binds.
 */
package com.dravivan.android.contentinfo.narrator

import com.dravivan.android.contentinfo.ContentInfoAdapter
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.databinding.ContentNarratorModuleBinding

class NarratorModuleViewHolder(val binding: ContentNarratorModuleBinding) :
    BaseAdapter.BaseViewHolder<ContentModule>(binding) {

    override fun bind(item: ContentModule, handler: Any?) {
        // Reused views keep their first adapter; a handler that is not a ContentInfoHandler makes
        // the cast throw, and a null dark-mode flag means light.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter =
                NarratorAdapter(handler as ContentInfoAdapter.ContentInfoHandler, binding.isDarkMode ?: false)
        }
        super.bind(item, handler)
    }
}
