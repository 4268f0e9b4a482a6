/*
 * Binds a guide module row whose nested RecyclerView lists narrators through a NarratorAdapter,
 * and pushes new narrator lists into that list.
 */
package com.dravivan.android.contentinfo.author

import com.dravivan.android.common.base.BaseAdapter
import com.dravivan.android.common.binding.submitAdapterItems
import com.dravivan.android.contentinfo.ContentInfoAdapter

import unnamed.AuthorModuleGuideBinding

class AuthorModuleGuideViewHolder(val binding: AuthorModuleGuideBinding) :
    BaseAdapter.ViewHolder(binding) {

    override fun bind(item: Any, handler: Any?) {
        // A fresh adapter is made on every bind; handler must be a ContentInfoHandler or the cast
        // throws, and a null darkMode counts as false.
        binding.guidesRecyclerView.adapter =
            NarratorAdapter(handler as ContentInfoAdapter.ContentInfoHandler, binding.darkMode ?: false)
        super.bind(item, handler)
    }

    fun onNarratorsChanged(narrators: List<Narrator>) {
        // Relies on the adapter set in bind.
        binding.guidesRecyclerView.submitAdapterItems(narrators)
    }
}
