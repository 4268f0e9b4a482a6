/*
 * Adapter for the Session rows, inflated from R.layout.session and bound by SessionViewHolder. The
 * dark-mode flag given at construction is written into each new binding before its holder is made.
 * Every position gets the same handler.
 */
package com.dravivan.android.contentinfo.sessiontimeline

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.R
import com.dravivan.android.contentinfo.ContentInfoAdapter
import com.dravivan.android.contentinfo.models.Session
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.databinding.SessionBinding

class SessionsAdapter(
    private val contentInfoHandler: ContentInfoAdapter.ContentInfoHandler,
    private val isDarkMode: Boolean
) :
    BaseAdapter<Session>(
        object : DiffUtil.ItemCallback<Session>() {
            override fun areContentsTheSame(oldItem: Session, newItem: Session): Boolean {
                return oldItem == newItem
            }

            /**
             * Items match only when fully equal, so a changed field is diffed as a removal plus an
             * insertion.
             */
            override fun areItemsTheSame(oldItem: Session, newItem: Session): Boolean {
                return oldItem == newItem
            }
        },
    ) {

    override fun getLayout(viewType: Int): Int = R.layout.session
    override fun getViewHolder(binding: ViewDataBinding): BaseViewHolder<Session> {
        binding.setVariable(14, isDarkMode)
        return SessionViewHolder(binding as SessionBinding)
    }

    override fun getHandler(position: Int): ContentInfoAdapter.ContentInfoHandler = contentInfoHandler
}
