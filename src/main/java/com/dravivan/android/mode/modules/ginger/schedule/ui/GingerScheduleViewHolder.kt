/*
 * A recycler row that draws the coaching schedule with Compose: the base holder hosts Content in
 * the binding's compose view.
 */
package com.dravivan.android.mode.modules.ginger.schedule.ui

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.databinding.GingerScheduleModuleBinding
import com.dravivan.android.mode.ModeActions
import com.dravivan.android.mode.ModeItem

/** The mode's coaching schedule row: [gingerScheduleModuleContent] in the row's compose view. */
class GingerScheduleViewHolder(binding: GingerScheduleModuleBinding) :
    BaseAdapter.ComposeViewHolder<ModeItem, ModeActions.ActionHandler>(binding, binding.composeView) {
    /**
     * Drawing is left entirely to gingerScheduleModuleContent, which gets the item and the handler
     * unchanged.
     */
    @Composable
    override fun Content(item: ModeItem, handler: ModeActions.ActionHandler) = gingerScheduleModuleContent(item, handler)
}
