/*
 * Lists every kind of row the mode screen's module list can hold. ModeViewModel turns each loaded
 * ModeModule into at most one of these and posts the list to ModeState.modules, which the fragment
 * hands to ModeAdapter. Because the class is sealed, a when over a ModeItem can cover every
 * subclass without an else branch.
 */
package com.dravivan.android.mode

import com.dravivan.android.mode.modules.ModeModuleContentModel
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionViewItem
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistHeaderViewItem
import com.dravivan.android.mode.modules.dynamicplaylists.ui.PilledTabContentModel
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleContentModel
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingContentModel
import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramListItemViewItem
import com.dravivan.android.mode.modules.hero.data.Hero
import com.dravivan.android.mode.modules.upsell.data.UpsellModel
import com.dravivan.android.mode.modules.wakeup.data.WakeUp

/**
 * One row of a mode's module list as the module repositories hand it out and the module view
 * holders bind it; each holder casts to the item of its module, and a null model draws nothing.
 */
sealed class ModeItem {
    /**
     * Module and Empty both carry the generic module content model, and differ only in their type.
     */
    data class Module(val data: ModeModuleContentModel?) : ModeItem()
    data class Empty(val data: ModeModuleContentModel?) : ModeItem()
    /**
     * ModeViewModel fills source from the layout entry's analyticsId, so it stays null for a hero
     * module whose layoutEntity was never set.
     */
    data class HeroItem(val hero: Hero?, val source: String? = null) : ModeItem()
    data class WakeUpItem(val wakeUp: WakeUp?) : ModeItem()
    data class UpsellItem(val upsellModel: UpsellModel?) : ModeItem()
    data class PilledTabItem(val model: PilledTabContentModel?) : ModeItem()
    data class DynamicPlaylistHeaderItem(val contentModel: DynamicPlaylistHeaderViewItem?) : ModeItem()
    data class LiveEventItem(val liveEvent: LiveEvent?) : ModeItem()
    data class GoalSettingItem(val contentModel: GoalSettingContentModel?) : ModeItem()
    data class GingerScheduleItem(val contentModel: GingerScheduleContentModel?) : ModeItem()
    /**
     * This is the row for a ModeModule.ScrollableCollectionModule.
     */
    data class Collection2(val item: ScrollableCollectionViewItem?) : ModeItem()
    /**
     * The default lets the row be built with no argument, which gives a null model.
     */
    data class GuidedProgramItem(val guidedProgramViewItem: GuidedProgramListItemViewItem? = null) : ModeItem()
}
