/*
 * Drives the mode page. loadLayout fetches the layout with Rx, maps its modules to ModeItem rows,
 * and writes them and the loading flags into the shared ModeState. Clicks from the adapter and the
 * action handler are first tracked, then turned into CancellationState values on modeState.events,
 * which ModeFragment turns into activity starts. The fragment calls onViewStart and onViewStop in
 * pairs, which registers and unregisters the share listener. It calls loadLayout only on a fresh
 * view, and onCleared drops the layout subscription.
 */
package com.dravivan.android.mode

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.deeplinks.DeepLinkManager
import com.dravivan.android.common.layoutservice.LayoutRepository
import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionItem
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.networking.NetworkConnection
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.goal.data.GoalHostRepository
import com.dravivan.android.goal.goalreflection.data.GoalSettingsReflectionArguments
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionMapper
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleClickTarget
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleState
import com.dravivan.android.mode.modules.ginger.schedule.data.models.analyticsLabel
import com.dravivan.android.mode.modules.ginger.schedule.data.models.uriForClickTarget
import com.dravivan.android.mode.modules.ginger.sidedoor.data.GingerSideDoorModuleRepository
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingContentModel
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleRepository
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository
import com.dravivan.android.notificationinbox.data.NotificationInboxRepository
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository
import com.dravivan.android.topic.ui.models.Topic
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.TopicRepository

/**
 * The mode screen's view model (the mode activity and its pages). Its arguments follow the Hilt
 * graph's order; the mode content helper, the EDHS content helper factory and the post-content
 * questionnaire repository it also passes are declared nowhere, so they are not taken here.
 */
class ModeViewModel(
    val layoutRepository: LayoutRepository,
    val userRepository: UserRepository,
    val userLanguageRepository: UserLanguageRepository,
    val experimenterManager: ExperimenterManager,
    val groupMeditationRepository: GroupMeditationRepository,
    val goalSettingsModuleRepository: GoalSettingsModuleRepository,
    val modeState: ModeState,
    val notificationManager: HsNotificationManager,
    val stringProvider: StringProvider,
    val contentRepository: ContentRepository,
    val networkConnection: NetworkConnection,
    val memberOutcomesRepository: MemberOutcomesRepository,
    val contentScrollFireLogic: ContentScrollFireLogic,
    mindfulTracker: MindfulTracker,
    val screenTracer: ScreenTracer,
    val deepLinkManager: DeepLinkManager,
    val contentTileMapper: ContentTileMapper,
    val dynamicPlaylistSectionRepository: DynamicPlaylistSectionRepository,
    val dynamicFontManager: DynamicFontManager,
    val contentTagsMapper: ContentTagsMapper,
    val topicRepository: TopicRepository,
    val sharedPrefsDataSource: SharedPrefsDataSource,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val notificationInboxRepository: NotificationInboxRepository,
    val scrollableCollectionMapper: ScrollableCollectionMapper,
    val directToPlayHelperFactory: DirectToPlayHelper.Factory,
    val goalHostRepository: GoalHostRepository,
    val gingerSideDoorModuleRepository: GingerSideDoorModuleRepository,
    val goalSettingsManager: GoalSettingsManager,
    val ioScheduler: Scheduler,
    val computationScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val contentShareRepository: ContentShareRepository,
    val favoritesRepository: FavoritesRepository,
    val guidedProgramRepository: GuidedProgramRepository,
    val guidedProgramModuleRepository: GuidedProgramModuleRepository,
    val guidedProgramManager: GuidedProgramManager,
    val coroutineScope: CoroutineScope,
    val logger: Logger,
) : BaseViewModel(mindfulTracker), ModeAdapter.ModeHandler, ModeActions.ActionHandler {

    // The screen is fixed at construction from modeName, so a later change to modeState.modeName
    // does not change the tracked screen.
    override val screen: Screen = Screen.Mode(modeState.modeName)

    /** The one instance the share broadcaster holds while the screen is started. */
    private val shareListener = ContentShareListener(this)

    /** A share from this screen went through: its success toast is tracked, as the player's is. */
    fun contentShareListener() {
        // Only the event name is passed; every other impression parameter keeps its default.
        trackActivityImpression(eventName = EventName.ContentShareSuccessToast)
    }

    /** The mode page started: shares made from it are tracked until it stops. */
    fun onViewStart() {
        // Registration uses the single shareListener instance, so onViewStop can remove that exact
        // object again.
        contentShareRepository.broadcaster.register(shareListener)
    }

    // ModeFragment calls this before super.onStop, mirroring onViewStart, which it calls after
    // super.onStart.
    fun onViewStop() {
        contentShareRepository.broadcaster.unregister(shareListener)
    }

    // This holds the layout subscription so onCleared can drop it.
    private val disposables = CompositeDisposable()

    /** Plays a tapped direct-to-play tile at once; content that needs a choice first opens content info. */
    val playerLauncher: DirectToPlayHelper = directToPlayHelperFactory.create(
        viewModelScope,
        { modeState.events.value = ModeState.CancellationState.OpenBundle(it.arguments) },
        { modeState.events.value = ModeState.CancellationState.OpenContent(it.getString("contentId").orEmpty(), it.getBoolean("darkModeEnabled"), modeState.modeInfo, extra = null) },
    )

    /**
     * Loads the mode's layout (the url it was opened with; a mode opened from Explore by its slug
     * in the layout service) and shows its modules: their placeholders first, then the loaded ones.
     */
    fun loadLayout() {
        // The pending topic is opened before the fetch starts. It is then cleared, so a second
        // loadLayout does not open it again.
        openPendingTopic()
        // Both the success path and the error path below set this back to false.
        modeState.isLoading.value = true
        // A non-null initialIndex is used as the whole url. Otherwise the slug is used, then
        // modeName: with modeInfo null and modeName "Focus", the url is "layout/v1/layout/Focus".
        val url = modeState.initialIndex ?: "layout/v1/layout/${modeState.modeInfo?.modeSlug ?: modeState.modeName}"
        // The fetch runs on ioScheduler and the result is observed on mainScheduler, so the
        // ModeState writes happen on that scheduler.
        disposables.add(
            layoutRepository.getLayout(url)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ results ->
                    modeState.isLoading.value = false
                    // The list keeps the layout's order, and modules with no row are dropped. For
                    // example, [HeroModule, ChallengeModule, UpsellModule] becomes [HeroItem,
                    // UpsellItem]. The whole list is replaced on each result.
                    modeState.modules.value = results.mapNotNull { it.module.toModeItem() }
                }, { error ->
                    logger.error(error)
                    // On failure the modules already shown stay as they were; only the flags
                    // change.
                    modeState.isLoading.value = false
                    modeState.isError.value = true
                })
        )
    }

    /**
     * The topic the mode was opened for (a topic link, Explore's topic) opens once, over the mode's
     * page: the topic screen gets only its id and location, with the mode's info.
     */
    private fun openPendingTopic() {
        // With no pending topic nothing else happens, and loadLayout goes straight on to the
        // fetch.
        val topicId = modeState.topicId ?: return
        // A dark-themed mode opens the topic with the sleep location; any other mode uses the
        // explore location.
        val location = TopicLocation(if (modeState.isDarkTheme) TopicLocation.SLEEP_LOCATION else TopicLocation.EXPLORE_LOCATION)
        // Only the id and the location carry data. Every other argument is an empty string, null
        // or 0.
        val topic = Topic(topicId, "", null, "", "", "", "", "", "", "", location, 0, "")
        // When the mode has no ModeInfo, one is built from modeId, with modeName as both of its
        // last two values. openContent uses the same fallback.
        val modeInfo = modeState.modeInfo ?: ModeInfo(modeState.modeId, modeState.modeName, modeState.modeName)
        // The topic screen reads the topic, the mode info and the Explore button flag from these
        // three bundle keys.
        navigateWithId(R.id.topicActivity, bundleOf("topic" to topic, "modeInfo" to modeInfo, "isExploreButtonAvailable" to true))
        modeState.topicId = null
    }

    /** The row a module's view holder draws; modules without a holder are not shown. */
    private fun ModeModule.toModeItem(): ModeItem? = when (this) {
        is ModeModule.HeroModule -> ModeItem.HeroItem(item, layoutEntity?.analyticsId)
        is ModeModule.WakeUpModule -> ModeItem.WakeUpItem(item)
        is ModeModule.UpsellModule -> ModeItem.UpsellItem(item)
        is ModeModule.ScrollableCollectionModule -> ModeItem.Collection2(item)
        is ModeModule.GroupMeditationEntryPoint -> ModeItem.LiveEventItem(item)
        is ModeModule.GuidedProgramModule -> ModeItem.GuidedProgramItem(item)
        is ModeModule.GoalSettingModule -> ModeItem.GoalSettingItem(viewItem)
        is ModeModule.GingerScheduleModule -> ModeItem.GingerScheduleItem(item)
        else -> null
    }

    /** The weekly goal's module came on screen. */
    override fun onDisplayed(model: GoalSettingContentModel) =
        trackModuleImpression(PlacementModule.GoalSettingModule, EventName.ModuleView)

    // This only tracks a call to action, with the goal module placement and no label; it sends no
    // event.
    override fun onActiveClicked() = trackActivityCta(placementModule = PlacementModule.GoalSettingModule)

    /** A finished or expired week's goal: its primary action sets a goal, its secondary one opens the week's reflection. */
    override fun onGoalClicked(model: GoalSettingContentModel) {
        // The tracked label is the model's counterAnalyticKey, the same label onSecondaryClicked
        // uses.
        trackActivityCta(ctaLabel = CtaLabel.DynamicLabel(model.counterAnalyticKey), placementModule = PlacementModule.GoalSettingModule)
        // ModeFragment ignores this event's fields and opens the goal host with its default
        // argument.
        modeState.events.value = ModeState.CancellationState.ShowGoalSetting(null, model)
    }

    // The secondary action tracks the same label as onGoalClicked but opens the reflection
    // instead.
    override fun onSecondaryClicked(model: GoalSettingContentModel) {
        trackActivityCta(ctaLabel = CtaLabel.DynamicLabel(model.counterAnalyticKey), placementModule = PlacementModule.GoalSettingModule)
        // With no goal the arguments are null, and the fragment puts that null into the reflection
        // extra.
        modeState.events.value = ModeState.CancellationState.OpenGoalReflection(model.goal?.let {
            // Missing counts and score become 0. For example, committedDays null and completedDays
            // 3 gives (goal, 0, 3, reflectionScore or 0, true).
            GoalSettingsReflectionArguments(it, model.committedDays ?: 0, model.completedDays ?: 0, model.reflectionScore ?: 0, true)
        })
    }

    /** The coaching schedule's button or link opens the care app, or its web page, where the session's state points. */
    override fun onGingerScheduleModuleClick(state: GingerScheduleModuleState, target: GingerScheduleModuleClickTarget) {
        // The click is tracked before the uri is resolved, so it is tracked even when no uri
        // exists for the target.
        trackActivityCta(ctaLabel = state.analyticsLabel(target))
        // When the state has no uri for the target, no event is sent and the click opens nothing.
        state.uriForClickTarget(target)?.let { modeState.events.value = ModeState.CancellationState.OpenGingerApp(it) }
    }

    // The impression carries the tile's position, its collection index and its recommendation
    // source.
    override fun onScrollableCollectionItemViewed(item: ScrollableCollectionItem) =
        trackActivityImpression(
            contentPosition = item.contentPosition,
            collectionIndex = item.collectionIndex,
            recommendationSource = item.recommendationSource
        )

    // This only records an impression. Opening the tapped content happens in onAction.
    override fun onContentSelected(content: ContentTileViewItem, recommendationSource: String, source: String?) =
        trackActivityImpression(recommendationSource = recommendationSource)

    /** A tapped hero or collection tile opens its content, as Today's and Explore's tiles do; the upsell's call to action opens the store. */
    override fun onAction(action: Any, data: Any?) {
        // The call to action is tracked for every action, including data that matches none of the
        // branches below.
        trackActivityCta()
        // The choice depends only on the type of data. Any other type, including null, ends after
        // the tracking call.
        when (data) {
            is ContentTileViewItem -> openContent(data.contentId, data.contentTileDisplayType, data.trackingName, data.isDarkContentInfoTheme)
            is ScrollableCollectionItem -> openContent(data.contentId.toString(), ContentTileMapper.getContentTileDisplayType(data.contentType),
                data.trackingName, data.contentInfoScreenTheme == "DARK")
            is ModeItem.UpsellItem -> modeState.events.value = ModeState.CancellationState.OpenStore
        }
    }

    // Direct-to-play tiles go to the player through playerLauncher; all others post OpenContent
    // for the content info screen.
    private fun openContent(contentId: String, displayType: ContentTileDisplayType?, trackingName: String?, isDark: Boolean) {
        // This is the same ModeInfo fallback openPendingTopic uses, so both screens receive the
        // same mode info.
        val modeInfo = modeState.modeInfo ?: ModeInfo(modeState.modeId, modeState.modeName, modeState.modeName)
        // displayType may be null, for example when a tile has no display type; playerLauncher
        // decides what that means.
        if (playerLauncher.isExperimentEnabled(displayType)) {
            playerLauncher.fetchMediaAndNavigateToPlayer(contentId, trackingName, modeInfo, isDarkContentInfoTheme = isDark)
        } else {
            // The arguments are, in order, the id, the dark theme flag, the mode info,
            // trackingName as the label, and a null extra.
            modeState.events.value = ModeState.CancellationState.OpenContent(contentId, isDark, modeInfo, trackingName, null)
        }
    }

    // Called once when the view model is destroyed; it is not tied to the view's lifecycle.
    override fun onCleared() {
        // Clearing drops an in-flight layout fetch, so its callbacks no longer write to ModeState.
        disposables.clear()
        super.onCleared()
    }
}
