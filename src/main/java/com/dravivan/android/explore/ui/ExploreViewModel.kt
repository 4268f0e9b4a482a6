/*
 * Drives the Explore screen by filling ExploreState and ExploreShelvesState and turning user
 * actions into tracking calls, navigation or view commands. The constructor picks one of two
 * content paths. The shelves path is loaded step by step by onLoadShelvesContent and finished by
 * ShelvesDataCollector. The topic list path combines the topics flow with the mode buttons and
 * passes each emission through getPreparedExploreContent. Both paths get guided programs through
 * fetchStressProgram, which stores them in state.guidedPrograms and keeps the stored explore tab
 * impression count, while the constructor also handles deeplink and onboarding launches and
 * forwards direct-to-play commands to the helper.
 */
package com.dravivan.android.explore.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper
import com.dravivan.android.common.experimenter.helpers.PodcastTopic
import com.dravivan.android.common.layoutservice.LayoutRepository
import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic
import com.dravivan.android.common.tracking.events.logic.models.ContentContractMapper
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.exceptions.NoInternetException
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.tracking.events.contracts.TopicContentContractObject
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.ColorIdProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramStatus
import com.dravivan.android.mode.modules.guidedprogram.ui.StressProgramViewItemMapper
import com.dravivan.android.mode.modules.modesbuttons.data.ModesButtonsRepository
import com.dravivan.android.onboarding.data.OnBoardingRepository
import com.dravivan.android.storehost.store.RedirectTo
import com.dravivan.android.topic.data.TopicShelfRepository
import com.dravivan.android.topic.ui.models.Topic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ExploreContent
import unnamed.ExploreItem
import unnamed.ExploreRunnable
import unnamed.ExploreShelvesState
import unnamed.ExploreState
import unnamed.GuidedProgramOverviewDirections
import unnamed.GuidedProgramSessionDirections
import unnamed.HintProvider
import unnamed.ModeDirections
import unnamed.PodcastTopicCollection
import unnamed.ShelvesExperimenterHelper
import unnamed.TopicRepository
import unnamed.UpsellDirections

class ExploreViewModel internal constructor(
    mindfulTracker: MindfulTracker,
    val state: ExploreState,
    val shelvesState: ExploreShelvesState,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
    private val topicRepository: TopicRepository,
    private val modesButtonsRepository: ModesButtonsRepository,
    private val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository,
    hintProvider: HintProvider,
    private val stressProgramViewItemMapper: StressProgramViewItemMapper,
    val onBoardingRepository: OnBoardingRepository,
    private val podcastExperimentHelper: PodcastExperimentHelper,
    private val colorProvider: ColorIdProvider,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    layoutRepository: LayoutRepository,
    private val guidedProgramManager: GuidedProgramManager,
    private val guidedProgramModuleRepository: GuidedProgramModuleRepository,
    private val topicShelfRepository: TopicShelfRepository,
    shelvesExperimenterHelper: ShelvesExperimenterHelper,
    private val logger: Logger
) : BaseViewModel(mindfulTracker), ExploreContent.Handler {

    companion object {
        /**
         * Used as insertion index 0, so items added with it go to the front of the explore list.
         */
        const val UNUSED_INDEX = 0

        @JvmStatic
        fun getDynamicModule(item: SessionItem): PlacementModule.DynamicModule {
            val metaData = item.metaData
            return PlacementModule.DynamicModule(
                "shelves ${metaData.collectionName}",
                metaData.collectionIndex,
                metaData.collectionSize,
                metaData.contentPosition,
                metaData.collectionIndex
            )
        }
    }

    /**
     * Read once at construction to choose the toolbar type set in init.
     */
    val modesToolbarEnabled = layoutRepository.isModesToolbarEnabled()

    /**
     * Emptied on every onResume.
     */
    val trackedImpressions = mutableSetOf<String>()
    val contentItems = ArrayList<ExploreItem>()

    /**
     * Both jobs are started only on the topic list path and are cancelled in onCleared. Each
     * launch first cancels any job already held in the field.
     */
    var exploreContentJob: Job? = null
    var refreshTopicsJob: Job? = null

    /**
     * The helper reports results through setActivity (the player's arguments) and setDirection
     * (the content info screen's), which turn them into view commands.
     */
    val directToPlayHelper: DirectToPlayHelper =
        directToPlayHelperFactory.create(viewModelScope, { setActivity(it.arguments) }, ::setDirection)

    init {
        // The experiment flag is stored first because the branch below reads it back to choose
        // between the shelves path and the topic list path.
        state.shelvesEnabled.value = shelvesExperimenterHelper.isShelvesEnabled()
        state.toolbarType.value =
            if (modesToolbarEnabled) ExploreState.ToolbarType.Modes else ExploreState.ToolbarType.Standard

        if (state.shelvesEnabled.value!!) {
            onLoadShelvesContent()
        } else {
            exploreContentJob?.cancel()
            // Topic list path: each topics emission rebuilds the whole list and replaces
            // state.exploreItems.
            exploreContentJob = viewModelScope.safeLaunchLogError(logger) {

                // Mode buttons are fetched once per job, so every later topics emission is paired
                // with this same list.
                val buttons = listOf(ExploreItem.ModeButtons(modesButtonsRepository.getModeButtons()))
                val topicsFlow = topicRepository.getTopicsForExplore()

                // flowOf emits only once, so combine waits for the first topics emission and then
                // emits one pair for each topics emission. For example, two topic updates give two
                // rebuilt lists that both end with the same mode buttons item.
                topicsFlow.combine(flowOf(buttons), ::Pair)
                    .collect { (topics: List<Topic>, modesButtons: List<ExploreItem.ModeButtons>) ->
                        val topicItems = topics.map { ExploreItem.TopicItem(it) }
                            .toMutableList()
                        // The prepared list gets its upsell, podcast and program items inserted.
                        // The mode buttons item is then appended last, after any program items
                        // that were placed at the end.
                        val returnList = getPreparedExploreContent(topicItems as ArrayList<ExploreItem>)
                            .plus(modesButtons)
                        state.exploreItems.value = returnList
                    }
            }
            // Refreshes the menu topics on the IO dispatcher, running separately from the
            // collecting job above.
            refreshTopicsJob?.cancel()
            refreshTopicsJob = viewModelScope.safeLaunchLogError(logger) {
                withContext(ioDispatcher) {
                    topicRepository.topicDataSource.refreshMenuTopics()
                }
            }
        }

        state.hint.value = hintProvider.getHint()

        // The launch source is handled once for each view model, after the stored pre-set topic
        // entry has been cleared.
        viewModelScope.safeLaunchLogError(logger) {
            state.stateHandle["pre-set topic"] = null
            when (state.launchSource) {
                ExploreLaunchSource.Deeplink -> {
                    val topicId = state.topicId
                    // A deeplink topic id takes precedence: when it is present, the topic opens
                    // and any mode name is ignored.
                    if (topicId != null) {
                        openTopic(topicId)
                        return@safeLaunchLogError
                    }
                    // With neither a topic id nor a mode name, a deeplink does nothing further.
                    val modeName = state.modeName ?: return@safeLaunchLogError
                    val modesButtons = modesButtonsRepository.getModeButtons()
                    // The button lookup ignores case, while the modeId mapping below needs an
                    // exact tab name. A name that differs only in case therefore gets button data
                    // but a null modeId.
                    val modeButtonData = modesButtons.find { it.modeName.equals(modeName, true) }

                    val modeId = when (modeName) {
                        BottomTabPage.Meditate.tabName -> "meditate mode tab"
                        BottomTabPage.Sleep.tabName -> "sleep mode tab"
                        BottomTabPage.Move.tabName -> "move mode tab"
                        BottomTabPage.Focus.tabName -> "focus mode tab"
                        else -> null
                    }

                    // url and theme are null when no mode button matched, but the mode activity is
                    // still opened with this bundle.
                    val bundle = bundleOf(
                        "navArgUrl" to modeButtonData?.url,
                        "navArgModeName" to modeName,
                        "navArgModeId" to modeId,
                        "navArgTheme" to modeButtonData?.theme,
                        "contentId" to state.contentId
                    )
                    navigateToMode(bundle)
                }
                ExploreLaunchSource.Onboarding -> {
                    // This runs only while onboarding is incomplete. The pre-set topic opens
                    // first, if there is one, and ExploreRunnable with argument 1 is posted to the
                    // main thread 200 ms later.
                    if (!onBoardingRepository.isOnboardingComplete()) {
                        state.topicId?.let { openTopic(it) }
                        Handler(Looper.getMainLooper()).postDelayed(
                            ExploreRunnable(this@ExploreViewModel, 1),
                            200L
                        )
                    }
                }
                else -> Unit
            }
        }

        // Collects the helper's view commands for the view model's lifetime.
        // DirectToPlayCommandCollector hands each non-null command back to the helper, which
        // answers through setActivity or setDirection.
        viewModelScope.safeLaunch(
            launchBody = {
                directToPlayHelper.viewCommandsLiveData.asFlow().collect(
                    DirectToPlayCommandCollector(
                        this@ExploreViewModel
                    )
                )
            },
            errorBody = { throwable ->
                val stringId =
                    if (throwable is NoInternetException) {
                        // A NoInternetException shows the short offline message, and any other
                        // failure of the collection shows the generic error string.
                        com.dravivan.android.core.common.R.string.offline_short_error_message
                    } else {
                        com.dravivan.android.core.common.R.string.error
                    }

                state.viewCommand.value = ExploreState.ViewCommand.ShowError(stringId)
            }
        )
    }

    /**
     * Returns a new list built from a copy of items. Insertions run in a fixed order. For example,
     * with a free user, topics A, B and C, podcast aggregation on and a capped program shelf P,
     * the result is Podcast, A, B, Upsell, C, P. Without the cap it is P, Podcast, A, B, Upsell,
     * C.
     */
    private suspend fun getPreparedExploreContent(items: ArrayList<ExploreItem>): ArrayList<ExploreItem> {
        val returnList = ArrayList<ExploreItem>()
        returnList.addAll(items)
        // The upsell needs more than two items, so with exactly two topics none is added. Because
        // this runs before the other insertions, only topics count toward that size.
        if (returnList.size > 2 && userRepository.isFreeUser()) {
            returnList.add(2, ExploreItem.Upsell)
        }

        if (podcastExperimentHelper.isPodcastAggregationEnabled()) {
            val tile = PodcastTopic.PODCAST_AGGREGATION.run {
                val contentId = podcastExperimentHelper.contentId
                val assetId = podcastExperimentHelper.assetId
                val bgColor = colorProvider(backgroundColor)
                val fgColor = colorProvider(foregroundColor)

                PodcastTopicCollection(this, assetId, bgColor, fgColor, contentId)
            }

            returnList.add(UNUSED_INDEX, ExploreItem.PodcastCollection(tile))
        }

        // The lambda runs inside this call, so returnList is complete before it is returned. The
        // impression cap read here comes before fetchStressProgram raises the stored count for
        // this fetch.
        fetchStressProgram(reuseStored = true) {
            val stressProgramData = state.guidedPrograms.value ?: return@fetchStressProgram
            val collectionItemData = stressProgramViewItemMapper.toCollectionItemData(stressProgramData)
            val collectionItems = collectionItemData.shelfItems.map {
                ExploreItem.GuidedProgramItem(it)
            }
            // Program items go after everything else once their explore impressions are capped, and
            // before everything otherwise. They are added only when fetchStressProgram stores non-empty
            // data.
            val position = if (guidedProgramManager.isExploreTabImpressionLimitReached()) returnList.size else UNUSED_INDEX
            returnList.addAll(position, collectionItems)
        }

        return returnList
    }

    private fun setActivity(args: Bundle) {
        // Idle is written before each command, so the value always passes through Idle, even when
        // two equal commands follow each other.
        state.viewCommand.value = ExploreState.ViewCommand.Idle
        state.viewCommand.value = ExploreState.ViewCommand.LaunchPlayer(args)
    }

    private fun setDirection(contentInfoArguments: Bundle) {
        state.viewCommand.value = ExploreState.ViewCommand.Idle
        state.viewCommand.value = ExploreState.ViewCommand.NavigateToContentInfo(contentInfoArguments)
    }

    override val screen = Screen.Explore

    override fun navigateToMode(args: Bundle) {
        navigateWithId(
            id = R.id.modeActivity,
            bundle = args
        )
    }

    /**
     * Tracks the upsell call to action, then navigates to the upsell screen with the default
     * redirect.
     */
    override fun onUpsellClick() {
        trackActivityCta(
            eventName = EventName.ExploreUpsellClickthrough,
            ctaLabel = CtaLabel.StartFreeTrial,
            placementModule = PlacementModule.Explore
        )
        navigate(
            UpsellDirections(
                RedirectTo.Default
            )
        )
    }

    /**
     * Passes the whole topic object under "topic" and sets isExploreButtonAvailable to false.
     * openTopic, by contrast, passes only an id.
     */
    override fun onTopicClick(topicItem: ExploreItem.TopicItem) {
        val topic = topicItem.topic
        trackActivityCta(
            eventName = EventName.TopicClickthrough,
            ctaLabel = CtaLabel.DynamicLabel(topic.name),
            placementModule = PlacementModule.Explore,
            content = TopicContentContractObject(
                topicId = topic.id,
                contentName = topic.analyticName,
                language = userLanguageRepository.userLanguage.longCode
            )
        )

        // The first ModeInfo field is null and the other two are fixed to explore. openTopic
        // instead puts the entry point in all three.
        val title = ModeInfo(null, "explore", "explore")
        val directions = ModeDirections(title)
        directions.argumentMap["topic"] = topic
        directions.argumentMap["isExploreButtonAvailable"] = false
        navigate(directions)
    }

    /**
     * Tracks the collection's content id as the topic id and the tile's content name as both topic
     * name and content name. It then asks the view to open the podcast topic by content id and
     * topic name.
     */
    override fun onCollectionItemClick(topicCollection: PodcastTopicCollection) {
        val tile = topicCollection.podcastTopic
        trackActivityCta(
            eventName = EventName.TopicClickthrough,
            ctaLabel = tile.onTapCtaLabel,
            placementModule = PlacementModule.Explore,
            content = TopicContentContractObject(
                topicId = topicCollection.contentId,
                topicName = tile.contentName,
                language = userLanguageRepository.userLanguage.longCode,
                modeId = null,
                modeName = null,
                contentName = tile.contentName
            )
        )

        viewModelScope.launch {
            state.viewCommand.value = ExploreState.ViewCommand.OpenPodcastTopic(
                topicCollection.contentId,
                tile.topicName
            )
        }
    }

    /**
     * Items without guided program section data are ignored and not tracked. The call to action is
     * tracked for every other item, even when the status below leads to no navigation.
     */
    override fun onGuidedProgramItemClick(sessionItem: SessionItem) {
        val moduleItem = sessionItem.metaData.guidedProgramSectionItemViewItem
            ?: return

        // Missing session and segment ids and names become empty strings, so GuidedProgramMetaData
        // gets non-null values for them.
        val data = GuidedProgramMetaData(
            programContentId = moduleItem.programContentId,
            currentSessionContentId = moduleItem.currentSessionContentId
                ?: "",
            currentSegmentContentId = moduleItem.currentSegmentContentId
                ?: "",
            segmentSlug = moduleItem.segmentSlug,
            programSlug = moduleItem.programSlug,
            currentSession = moduleItem.currentSession
                ?: "",
            currentSegment = moduleItem.currentSegment
                ?: "",
            isOptedIn = moduleItem.isOptedIn,
            isComplete = moduleItem.isComplete,
            numberOfCompletedSessions = moduleItem.numberOfCompletedSessions
        )

        trackActivityCta(
            ctaLabel = CtaLabel.GuidedProgramExploreModuleOptIn(moduleItem.programSlug),
            activityStatus = ActivityStatus.Complete
        )

        // OPT_IN and COMPLETED open the program overview, and IN_PROGRESS opens the session
        // screen. Any other status does nothing beyond the tracking above.
        when (moduleItem.status) {
            GuidedProgramStatus.OPT_IN,
            GuidedProgramStatus.COMPLETED -> {
                navigate(GuidedProgramOverviewDirections(data))
            }
            GuidedProgramStatus.IN_PROGRESS ->
                navigate(GuidedProgramSessionDirections(data))
            else -> return
        }
    }

    /**
     * Only topic items and podcast collections produce a content contract and a TopicView
     * impression; other item types are skipped. The mode params carry only the user's language.
     */
    override fun onItemImpression(item: ExploreItem) {
        val language = userLanguageRepository.userLanguage.longCode
        val params = ContentScrollFireLogic.DefaultModeParams(language, null, null)

        val contentContract = when (item) {
            is ExploreItem.TopicItem -> ContentContractMapper.toTopicContentContract(item.topic, params)
            is ExploreItem.PodcastCollection -> ContentContractMapper.toTopicContentContract(item.collection, params)
            else -> null
        }

        contentContract?.run { trackContentContractImpression(this, EventName.TopicView) }
    }

    /**
     * Called for deeplink and onboarding launches. The current entry point fills all three
     * ModeInfo fields, and onResume sets it back to explore.
     */
    fun openTopic(topicId: String) {
        val entryPoint = state.entryPoint
        val title = ModeInfo(entryPoint, entryPoint, entryPoint)
        val directions = ModeDirections(title)
        directions.argumentMap["topicId"] = topicId
        navigate(directions)
    }

    /**
     * Each resume empties trackedImpressions and sets the entry point to explore, which openTopic
     * reads.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        state.entryPoint = "explore"
        trackedImpressions.clear()
    }

    /**
     * Cancels and clears the two topic list jobs; on the shelves path they are already null.
     */
    override fun onCleared() {
        exploreContentJob?.cancel()
        exploreContentJob = null
        refreshTopicsJob?.cancel()
        refreshTopicsJob = null
    }

    /**
     * Fills shelvesState in stages: the free-user flag, then mode buttons, then guided programs,
     * then shelves. Each await finishes before the next stage starts, so the async blocks never
     * run at the same time.
     */
    fun onLoadShelvesContent() {
        viewModelScope.safeLaunchLogError(logger) {
            shelvesState.updateState { state ->
                state.copy(
                    isFreeUser = userRepository.isFreeUser()
                )
            }

            val buttonDataDeferred = async {
                listOf(ExploreItem.ModeButtons(modesButtonsRepository.getModeButtons()))
            }

            val buttonData = buttonDataDeferred.await()
            shelvesState.updateState { state ->
                state.copy(buttonData = LoadableData.Success(buttonData))
            }

            // Calls fetchStressProgram without reuseStored, so this path always fetches and tracks
            // impressions when programs are available. areProgramsImpressionCapped is read before
            // this fetch raises the stored count.
            val stressProgramDeferred = async(Dispatchers.Main) {
                fetchStressProgram {
                    val stressProgramData = state.guidedPrograms.value
                        ?: return@fetchStressProgram

                    shelvesState.updateState {
                        val collectionItemData = stressProgramViewItemMapper
                            .toCollectionItemData(stressProgramData)

                        it.copy(
                            stressProgram = LoadableData.Success(collectionItemData),
                            areProgramsImpressionCapped = guidedProgramManager.isExploreTabImpressionLimitReached()
                        )
                    }
                }
            }

            stressProgramDeferred.await()

            // Collecting suspends this coroutine for as long as the shelves flow keeps emitting,
            // and each emission goes to ShelvesDataCollector.
            val shelvesFlow = topicShelfRepository.getShelves()
            shelvesFlow.collect(ShelvesDataCollector(this@ExploreViewModel))
        }
    }

    /**
     * Returns without calling onLoaded when fetching is off or no programs come back. onLoaded
     * runs after the data is stored and before impressions are tracked. With reuseStored, programs
     * stored already go to onLoaded again without a new fetch or impressions, so each topics emission
     * reuses them.
     */
    suspend fun fetchStressProgram(reuseStored: Boolean = false, onLoaded: () -> Unit) {
        if (!guidedProgramManager.isStressGuidedProgramAvailable()) return
        // The reuse path also leaves the stored impression count unchanged.
        if (reuseStored && state.guidedPrograms.value != null) return onLoaded()

        val data = guidedProgramModuleRepository.getGuidedProgramFromPath().toDomainObjects()

        if (data.isEmpty()) return

        // The data is stored before onLoaded because both callers read the programs back from
        // state.guidedPrograms rather than from data.
        state.guidedPrograms.value = data
        onLoaded()

        // Sends one module impression per program, keyed by its slug. isOptedIn is always sent,
        // and session and segment only when they are non-null. For example, an opted-out program
        // in session s1 without a segment sends isOptedIn=false and session=s1.
        data.forEach { moduleData ->
            val properties = mutableMapOf<String, String>()
            properties["isOptedIn"] = moduleData.isOptedIn.toString()

            moduleData.currentSession?.let { session ->
                properties["session"] = session
            }
            moduleData.currentSegment?.let { segment ->
                properties["segment"] = segment
            }
            val slug = moduleData.programSlug

            trackModuleImpression(
                placementModule = PlacementModule.GuidedProgramExploreModule(slug),
                eventName = EventName.GuidedProgramExploreModuleImpression(slug),
                additionalInfo = properties
            )
        }

        // Without an opted-in program, the stored explore tab impression count goes up by one.
        if (data.any { it.isOptedIn }) {
            // Any opted-in program resets the count.
            guidedProgramManager.resetExploreTabImpressionCount()
        } else {
            val preference = Preferences.GuidedProgramExploreTabImpressionCount
            val prefsDataSource = guidedProgramManager.prefsDataSource
            // Int::class is the subject, so the Int branch is the one taken. It reads the stored
            // count, using the preference's default when none is stored.
            val impressionCount: Int = when (Int::class) {
                String::class -> prefsDataSource.sharedPreferences
                    .getString(preference.prefKey, preference.default as String) as Int
                Boolean::class -> prefsDataSource.sharedPreferences
                    .getBoolean(preference.prefKey, preference.default as Boolean) as Int
                Int::class -> prefsDataSource.sharedPreferences
                    .getInt(preference.prefKey, preference.default)
                Long::class -> prefsDataSource.sharedPreferences
                    .getLong(preference.prefKey, preference.default as Long) as Int
                Set::class -> prefsDataSource.sharedPreferences
                    .getStringSet(preference.prefKey, preference.default as Set<String>) as Int
                else -> throw IllegalArgumentException("Unexpected Preference class for preference $preference")
            }
            // For example, a stored count of 2 is written back as 3.
            prefsDataSource.write(preference, impressionCount + 1)
        }
    }
}
