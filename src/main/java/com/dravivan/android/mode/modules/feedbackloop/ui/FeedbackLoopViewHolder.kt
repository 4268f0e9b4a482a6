/*
 * Binds a feedback-loop module row and attaches its handler; the cast throws if handler is null or
 * another type.
 */
package com.dravivan.android.mode.modules.feedbackloop.ui

import com.dravivan.android.common.base.BaseAdapter
import com.dravivan.android.mode.ModeAdapter
import unnamed.FeedbackLoopModuleBinding

class FeedbackLoopViewHolder(val binding: FeedbackLoopModuleBinding) : BaseAdapter.ViewHolder(binding) {
    override fun bind(item: Any, handler: Any?) {
        super.bind(item, handler)
        binding.handler = handler as ModeAdapter.FeedbackLoopHandler
    }
}
