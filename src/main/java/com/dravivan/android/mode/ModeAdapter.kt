/*
 * Binds the mode screen's module list. getItemViewType maps each ModeItem subtype to its layout
 * id, getLayout reuses that id for inflation, and getViewHolder picks the view holder from the
 * inflated binding's class. getHandler gives every row the same ModeHandler. The diff callback
 * treats items of the same class as the same row, so a changed module of that kind is rebound in
 * place and not removed and reinserted.
 */
package com.dravivan.android.mode

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.databinding.GingerScheduleModuleBinding
import com.dravivan.android.databinding.GoalSettingModuleBinding
import com.dravivan.android.databinding.GroupMeditationEntryPointModuleBinding
import com.dravivan.android.databinding.GuidedProgramComposeModuleBinding
import com.dravivan.android.databinding.HeroModuleBinding
import com.dravivan.android.databinding.ScrollableCollectionModuleBinding
import com.dravivan.android.databinding.UpsellModuleBinding
import com.dravivan.android.databinding.WakeUpModuleBinding
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionItem
import com.dravivan.android.mode.modules.collections.ui.viewholders.ScrollableCollectionModuleViewHolder
import com.dravivan.android.mode.modules.ginger.schedule.ui.GingerScheduleViewHolder
import com.dravivan.android.mode.modules.goalsettings.ui.GoalSettingViewHolder
import com.dravivan.android.mode.modules.groupmeditation.ui.GroupMeditationEntryPointViewHolder
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramViewHolder
import com.dravivan.android.mode.modules.hero.ui.HeroViewHolder
import com.dravivan.android.mode.modules.upsell.ui.UpsellViewHolder
import com.dravivan.android.mode.modules.wakeup.ui.WakeUpViewHolder
import com.google.android.exoplayer2.source.MediaSource

/**
 * The mode's module list: one row per module, drawn by its module's view holder, each handing its
 * clicks to the mode screen's [ModeHandler] (the weekly goal and coaching schedule rows to its [ModeActions.ActionHandler]).
 */
class ModeAdapter(
    private val handler: ModeHandler,
    private val lifecycleOwner: LifecycleOwner?,
    private val mediaSourceFactory: MediaSource.Factory
) : BaseAdapter<ModeItem>(object : DiffUtil.ItemCallback<ModeItem>() {
    /**
     * Row identity is the item's class alone; for example, an old and a new HeroItem count as one
     * row, and areContentsTheSame then decides whether it is rebound.
     */
    override fun areItemsTheSame(oldItem: ModeItem, newItem: ModeItem) = oldItem::class == newItem::class
    /**
     * Uses equals; when it reports true, the row is left as bound.
     */
    override fun areContentsTheSame(oldItem: ModeItem, newItem: ModeItem) = oldItem == newItem
}) {

    /** The view type is the module's layout, which getLayout passes straight through. */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ModeItem.HeroItem -> R.layout.hero_module
        is ModeItem.WakeUpItem -> R.layout.wake_up_module
        is ModeItem.UpsellItem -> R.layout.upsell_module
        is ModeItem.Collection2 -> R.layout.scrollable_collection_module
        is ModeItem.LiveEventItem -> R.layout.group_meditation_entry_point_module
        is ModeItem.GuidedProgramItem -> R.layout.guided_program_compose_module
        is ModeItem.GoalSettingItem -> R.layout.goal_setting_module
        is ModeItem.GingerScheduleItem -> R.layout.ginger_schedule_module
        else -> error("ModeAdapter can't show ${item::class.java.simpleName}")
    }

    // The view type already is a layout id, for example R.layout.hero_module, so it is passed on
    // unchanged for inflation.
    override fun getLayout(viewType: Int) = viewType

    // Matched on the binding class the layout inflates; a binding not listed here gets a plain
    // BaseViewHolder. The wake-up and collection holders also receive the lifecycle owner, which
    // may be null.
    override fun getViewHolder(binding: ViewDataBinding): BaseViewHolder<ModeItem> = when (binding) {
        is HeroModuleBinding -> HeroViewHolder(binding)
        is WakeUpModuleBinding -> WakeUpViewHolder(binding, lifecycleOwner, mediaSourceFactory)
        is UpsellModuleBinding -> UpsellViewHolder(binding)
        is ScrollableCollectionModuleBinding -> ScrollableCollectionModuleViewHolder(binding, lifecycleOwner)
        is GroupMeditationEntryPointModuleBinding -> GroupMeditationEntryPointViewHolder(binding)
        is GuidedProgramComposeModuleBinding -> GuidedProgramViewHolder(binding)
        is GoalSettingModuleBinding -> GoalSettingViewHolder(binding)
        is GingerScheduleModuleBinding -> GingerScheduleViewHolder(binding)
        else -> BaseViewHolder(binding)
    }

    // The position is ignored, so all rows share the one handler.
    override fun getHandler(position: Int) = handler

    // The module callbacks that ModeHandler extends; onAction carries an untyped action and item,
    // so a receiver has to check their types itself.
    interface ModeActionHandler {
        /** A collection item came on screen. */
        fun onScrollableCollectionItemViewed(item: ScrollableCollectionItem)

        /** A module's own action (as the guided program module's opt-in, hide, open and play), with the item it concerns. */
        fun onAction(action: Any, data: Any?)
    }

    // The handler type the adapter takes: the shared module callbacks plus the hero module's
    // content selection.
    interface ModeHandler : ModeActionHandler {
        /** The hero module's content is bound, with where it was recommended from. */
        fun onContentSelected(content: ContentTileViewItem, recommendationSource: String, source: String?)
    }

    // Not extended by ModeHandler, so the adapter's handler does not have to implement it.
    interface Handler {
        fun onDynamicPlaylistHeaderClick()
    }
}
