/*
 * Narrator list adapter that keeps the base adapter's layout, diffing and avatar loading. It adds
 * the dark-mode flag to each new binding and returns the same content-info handler for every
 * position.
 */
package com.dravivan.android.contentinfo.narrator

import androidx.databinding.ViewDataBinding

import com.dravivan.android.BR
import com.dravivan.android.contentinfo.ContentInfoAdapter

class NarratorAdapter(
    val handler: ContentInfoAdapter.ContentInfoHandler,
    isDarkMode: Boolean
) : NarratorBaseAdapter(isDarkMode = isDarkMode) {

    override fun getViewHolder(binding: ViewDataBinding) =
        super.getViewHolder(binding.apply {
            setVariable(BR.isDarkMode, isDarkMode)
        })

    override fun getHandler(position: Int): ContentInfoAdapter.ContentInfoHandler {
        return handler
    }
}
