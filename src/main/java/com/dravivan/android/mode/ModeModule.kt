/*
 * Describes each module a mode's layout can contain, along with the content it loaded.
 * ModeViewModel.loadLayout receives these from the layout repository and maps only some of them to
 * ModeItem rows. Every other kind is dropped before it reaches the list.
 */
package com.dravivan.android.mode

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.mode.modules.challenge.data.models.Challenge
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionViewItem
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistHeaderViewItem
import com.dravivan.android.mode.modules.dynamicplaylists.ui.PilledTabContentModel
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModel
import com.dravivan.android.mode.modules.ginger.sidedoor.data.GingerSideDoorContentModel
import com.dravivan.android.mode.modules.hero.data.Hero
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingContentModel
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramListItemViewItem
import com.dravivan.android.mode.modules.modesbuttons.ui.models.ModeButtonData
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleItem
import com.dravivan.android.mode.modules.upsell.data.UpsellModel
import com.dravivan.android.mode.modules.wakeup.data.WakeUp

/**
 * A module of a mode screen with the content it has loaded; item is null until it has loaded.
 * layoutEntity is the layout entry the module was loaded for.
 */
sealed class ModeModule {
    /**
     * This property is declared in the sealed base body rather than in any constructor. It is
     * therefore left out of each subclass's generated equals, hashCode, toString and copy, so two
     * modules with equal content compare equal even if their layout entries differ, and copy()
     * gives a module whose layoutEntity is back to null. It must be assigned after construction.
     */
    var layoutEntity: LayoutEntity? = null

    data class WakeUpModule(val item: WakeUp?) : ModeModule()
    data class ChallengeModule(val item: Challenge?) : ModeModule()
    /**
     * This module carries no content. As a plain class its equality is identity, and toModeItem
     * has no branch for it, so it never becomes a row.
     */
    class GmBasecampModule : ModeModule()
    data class TopicSection(val item: TopicModeModuleItem?) : ModeModule()
    data class GingerSideDoorModule(val item: GingerSideDoorContentModel?) : ModeModule()
    data class UpsellModule(val item: UpsellModel?) : ModeModule()
    data class ScrollableCollectionModule(val item: ScrollableCollectionViewItem?) : ModeModule()
    /**
     * A null list and an empty list are different values here, and toModeItem drops this module
     * either way.
     */
    data class ModesButtonsModule(val item: List<ModeButtonData>?) : ModeModule()
    data class DynamicPlaylistHeaderModule(val item: DynamicPlaylistHeaderViewItem?) : ModeModule()
    data class GingerScheduleModule(
        val item: com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleContentModel?
    ) : ModeModule()
    data class DynamicPlaylistSectionModule(
        val item: com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistSectionViewItem?
    ) : ModeModule()
    data class HeroModule(val item: Hero?) : ModeModule()
    /**
     * Its content field is named viewItem, not item, and toModeItem reads it under that name.
     */
    data class GoalSettingModule(val viewItem: GoalSettingContentModel?) : ModeModule()
    data class GuidedProgramModule(val item: GuidedProgramListItemViewItem?) : ModeModule()
    /**
     * This holds the same LiveEvent type as GroupMeditationEntryPoint below, but only
     * GroupMeditationEntryPoint is mapped to a LiveEventItem row.
     */
    data class LiveEventContent(
        val item: com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent?
    ) : ModeModule()
    /**
     * This is the one module toModeItem turns into ModeItem.LiveEventItem.
     */
    data class GroupMeditationEntryPoint(
        val item: com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent?
    ) : ModeModule()
    data class EdhsModule(val item: com.dravivan.android.mode.modules.edhs.ui.EdhsViewItem?) : ModeModule()
    /**
     * TabbedContentModule and FeaturedRecentModule both wrap a FeaturedRecentModel, and neither is
     * mapped to a row.
     */
    data class TabbedContentModule(val item: FeaturedRecentModel?) : ModeModule()
    data class DynamicPlaylistFavoritesRecentModule(val favoritesRecentContentModel: PilledTabContentModel?) : ModeModule()
    data class RecentModule(
        val item: List<com.dravivan.android.core.common.widget.content.models.ContentTileViewItem>?
    ) : ModeModule()
    data class FeaturedRecentModule(
        val item: com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModel?
    ) : ModeModule()
}
