/*
 * Builds the screen layout for a mode URL as a stream of module results, and loads, filters and
 * stores the bottom tab menu. getLayout picks a cache order for the URL's layout entities and
 * inserts synthetic header and basecamp entries. It then emits one list of placeholder modules
 * followed by one list of loaded modules, each produced by the module repository that
 * getModulesMap registers for the entity's layout type. getTabMenu fetches the tab menu remotely,
 * lets CareTabManager filter care tabs, saves the result and keeps the first tab's slug in
 * preferences, falling back to stored or default tabs. Background subscriptions share one
 * CompositeDisposable, and currentModeSlug and lastUsedTabLayoutSlug are mutable state written by
 * these flows and read by later calls.
 */
package com.dravivan.android.common.layoutservice

import android.annotation.SuppressLint
import com.dravivan.android.auth.data.AuthManager
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.layoutservice.mappers.ResponseToEntityMapper
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.layoutservice.room.entity.TabLayoutEntity
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareTabVisibilityStatus
import com.dravivan.android.feature.care.navigation.CareExperimentHelper
import com.dravivan.android.feature.care.navigation.CareTabManager
import com.dravivan.android.guidedprogram.data.GuidedProgram
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.mode.ModeModuleName
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.LanguageDataCleanable
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.challenge.data.ChallengeModuleRepository
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionRepository
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistFavoritesRecentRepository
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistHeaderRepository
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository
import com.dravivan.android.mode.modules.edhs.data.EdhsModuleRepository
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerScheduleModuleRepository
import com.dravivan.android.mode.modules.ginger.sidedoor.data.GingerSideDoorModuleRepository
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleRepository
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationBasecampModuleRepository
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationEntryPointModuleRepository
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationModuleRepository
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository
import com.dravivan.android.mode.modules.modesbuttons.data.ModesButtonsRepository
import com.dravivan.android.mode.modules.recent.data.RecentModuleRepository
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRepository
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

/**
 * Holds one repository per module kind; only the ones placed in getModulesMap can ever produce a
 * module, and a layout type without an entry there yields nothing.
 */
class LayoutRepository(
    private val layoutRemoteDataSource: LayoutRemoteDataSource,
    private val layoutLocalDataSource: LayoutLocalDataSource,
    private val mapper: ResponseToEntityMapper,
    private val userRepository: UserRepository,
    private val heroModuleRepository: HeroModuleRepository,
    private val featuredRecentModuleRepository: FeaturedRecentModuleRepository,
    private val tabbedContentModuleRepository: TabbedContentModuleRepository,
    private val topicModeModuleRepository: TopicModeModuleRepository,
    private val groupMeditationModuleRepository: GroupMeditationModuleRepository,
    private val groupMeditationEntryPointModuleRepository: GroupMeditationEntryPointModuleRepository,
    private val challengeModuleRepository: ChallengeModuleRepository,
    private val edhsRepository: EdhsModuleRepository,
    private val recentModuleRepository: RecentModuleRepository,
    private val upsellModuleRepository: UpsellModuleRepository,
    private val groupMeditationBasecampModuleRepository: GroupMeditationBasecampModuleRepository,
    private val contentRepository: ContentRepository,
    private val contentInteractor: ContentInteractor,
    private val stringProvider: StringProvider,
    private val wakeUpModuleRepository: WakeUpModuleRepository,
    private val prefsDataSource: SharedPrefsDataSource,
    private val dynamicPlaylistHeaderRepository: DynamicPlaylistHeaderRepository,
    private val dynamicPlaylistFavoritesRecentRepository: DynamicPlaylistFavoritesRecentRepository,
    private val dynamicPlaylistSectionRepository: DynamicPlaylistSectionRepository,
    private val guidedProgramModuleRepository: GuidedProgramModuleRepository,
    private val scrollableCollectionRepository: ScrollableCollectionRepository,
    private val goalSettingsModuleRepository: GoalSettingsModuleRepository,
    private val gingerScheduleModuleRepository: GingerScheduleModuleRepository,
    private val gingerSideDoorModuleRepository: GingerSideDoorModuleRepository,
    private val modesButtonsRepository: ModesButtonsRepository,
    private val experimenterManager: ExperimenterManager,
    private val guidedProgramManager: GuidedProgramManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val careTabManager: CareTabManager,
    private val authManager: AuthManager
) {
    // Slug of the tab menu whose stored tabs are read; init replaces this literal with whatever
    // the preference read returns, and getTabMenu overwrites it with the first fetched tab's slug.
    private var lastUsedTabLayoutSlug: String = "tab-menu-android-focus"
    // Slug of the first entity of the latest layout; null until one arrives or when the list is
    // empty, in which case getCurrentModeSlug reports "dynamic-playlist".
    private var currentModeSlug: String? = null
    // Collects the challenge check, challenge removal and download deletion subscriptions;
    // getLayout's placeholder stream clears it in doFinally, which disposes any of them still
    // running.
    private val compositeDisposable = CompositeDisposable()

    private companion object {
        // Synthetic entity not returned by the layout service, with the header module name in its
        // first two fields and blanks or nulls elsewhere; getLayout puts this one instance at the
        // head of dynamic playlist layouts.
        private val DYNAMIC_PLAYLIST_HEADER_LAYOUT_ENTITY =
            LayoutEntity(
                ModeModuleName.DynamicPlaylistHeader.moduleName,
                ModeModuleName.DynamicPlaylistHeader.moduleName,
                "", null, null, null, "", "", null, null, ""
            )

        fun getDYNAMIC_PLAYLIST_HEADER_LAYOUT_ENTITY() = DYNAMIC_PLAYLIST_HEADER_LAYOUT_ENTITY

        // Synthetic entity for the group meditation basecamp module, built like the header entity;
        // getLayout inserts it only in meditate mode, just before the first TOPICS entry.
        private val GM_BASECAMP_LAYOUT_ENTITY =
            LayoutEntity(
                ModeModuleName.GmBasecamp.moduleName,
                ModeModuleName.GmBasecamp.moduleName,
                "", null, null, null, "", "", null, null, ""
            )

        fun getGM_BASECAMP_LAYOUT_ENTITY() = GM_BASECAMP_LAYOUT_ENTITY
    }

    init {
        // Restores the saved menu slug so tab lookups made before the first getTabMenu call use
        // the last saved menu.
        lastUsedTabLayoutSlug = prefsDataSource.read(Preferences.LastUsedTabMenuLayoutSlug)
    }

    // Any URL containing "dynamic-playlist" goes to the network first with the stored layout only
    // as a fallback; every other URL answers from the store and refreshes it in the background.
    private fun getLayoutEntities(url: String): Single<List<LayoutEntity>> {
        return if (url.contains("dynamic-playlist")) {
            fetchNetworkThenDB(url)
        } else {
            fetchDBThenNetwork(url)
        }
    }

    // Only for users registered 14 days or fewer: day 3 with a visible care tab stores
    // CARE_CONTENT, day 3 without it stores ONBOARDING_CONTENT, and day 15 leaves the stored type
    // untouched.
    private fun verifyNewMemberContentType() {
        if (userRepository.daysSinceRegistered <= 14) {
            userRepository.setNewMemberContentType(
                if (careTabManager.careTabVisibilityStatus() == CareTabVisibilityStatus.VISIBLE) {
                    "CARE_CONTENT"
                } else {
                    "ONBOARDING_CONTENT"
                }
            )
        }
    }

    private fun fetchNetworkThenDB(url: String): Single<List<LayoutEntity>> {
        // Fall back to the stored layout when the network request fails.
        val networkSingle = fetchNetwork(url)
            .onErrorResumeNext { _: Throwable ->
                rxSingle(ioDispatcher) { layoutLocalDataSource.getLayoutsByParentUrlSuspend(url) }
                    .filter { it.isNotEmpty() }
                    .toSingle()
            }

        // If the store also holds no rows, filter and toSingle turn the empty Maybe into a
        // NoSuchElementException, so the Single fails instead of emitting an empty list.
        return networkSingle
    }

    @SuppressLint("CheckResult")
    private fun fetchDBThenNetwork(url: String): Single<List<LayoutEntity>> {
        // A non-empty stored list is emitted at once; an empty one completes the Maybe empty, and
        // switchIfEmpty then runs a foreground fetch whose Single is built here but subscribed
        // only in that case.
        return rxSingle(ioDispatcher) { layoutLocalDataSource.getLayoutsByParentUrlSuspend(url) }
            .filter { it.isNotEmpty() }
            // Trigger an async network fetch without waiting for its results.
            // Run on its own thread so it doesn't block the local response.
            // The local response is still the expected result.
            .doOnSuccess {
                // The background fetch saves its rows through fetchNetwork's doOnSuccess, so the
                // newer layout shows on the next getLayout call rather than this one; this
                // subscription is not added to compositeDisposable.
                fetchNetwork(url).subscribeOn(Schedulers.io()).subscribe({}, { logger.error(it) })
            }
            // If no data was available locally, revert to a true network call to fetch new data.
            .switchIfEmpty(fetchNetwork(url))
    }

    private fun fetchNetwork(url: String): Single<List<LayoutEntity>> {
        // The layout service's calls are RxJava 3 ones, awaited here on the IO dispatcher.
        return rxSingle(ioDispatcher) {
            // The request and the mapping each block the IO dispatcher thread until they finish; a
            // failure in either is thrown from the coroutine and fails the returned Single.
            mapper.mapResponseToEntity(layoutRemoteDataSource.getLayout(userRepository.userId, url).blockingGet(), url)
                .blockingGet()
        }.doOnSuccess {
                // Saves the mapped rows under their parent URL after every successful fetch,
                // background ones included, which is what gives the store-first branch data on
                // later calls.
                layoutLocalDataSource.saveLayoutsByParentUrl(it, url)
            }
    }

    // Emits at most two lists: placeholders built by getEmptyModule, then loaded modules from
    // getModuleData, each wrapped in ModuleResult with true or false to tell them apart. If the
    // first stream fails, concat stops and no loaded list follows.
    fun getLayout(url: String): Observable<List<ModuleResult>> {
        // Filled as a side effect of the first stream's map and read inside the deferred second
        // stream, which is why the second stream must not be built before the first completes.
        val modules = ArrayList<LayoutEntity>()
        // Emits the empty modules first, then the modules with their loaded data.
        val emptyStateObservable = getLayoutEntities(url)
            .doOnSuccess {
                // Written before the map below reads it, so the header and basecamp checks see the
                // slug of this layout, not a previous one.
                currentModeSlug = it.firstOrNull()?.slug
                checkMeditateTabForChallenges(url, it)
            }
            .map {
                val modifiedLayoutItems = ArrayList<LayoutEntity>()
                // add dynamic playlist header to layout items before other items
                if (currentModeSlug == "dynamic-playlist") {
                    modifiedLayoutItems.add(getDYNAMIC_PLAYLIST_HEADER_LAYOUT_ENTITY())
                }
                modifiedLayoutItems.addAll(it)

                val isMeditateMode = currentModeSlug == "meditate-mode"
                val isGmBasecampEnabled = isMeditateMode &&
                    groupMeditationBasecampModuleRepository.isEnabled()
                // Example: meditate mode with basecamp enabled turns [Hero, TOPICS, Recent] into
                // [Hero, basecamp, TOPICS, Recent]; without a TOPICS entry no basecamp is added.
                val topicsLayoutIndex = modifiedLayoutItems.indexOfFirst {
                    it.layoutType == "TOPICS"
                }

                if (topicsLayoutIndex != -1 && isGmBasecampEnabled) {
                    modifiedLayoutItems.add(topicsLayoutIndex, getGM_BASECAMP_LAYOUT_ENTITY())
                }
                // Records the whole modified list, including synthetic entries and modules that
                // are not enabled; the content stream applies isModuleEnabled again on its own.
                modules.addAll(modifiedLayoutItems)
                modifiedLayoutItems
            }
            .toObservable()
            .flatMapIterable { it }
            .filter { isModuleEnabled(it.layoutType) }
            .concatMapEager { getModuleObservable(getEmptyModule(it)) }
            .map { ModuleResult(it, true) }
            .toList()
            .toObservable()
            .doFinally { compositeDisposable.clear() }

        // defer postpones building the module streams until subscription, which concat makes
        // happen only after the placeholder stream has filled modules.
        val contentObservable = Observable.defer {
            // Running position handed to each module's data request; it advances by
            // updateModuleIndex, so favorites-recent entries share the next module's index.
            var index = 0
            val moduleObservables = modules
                .filter { isModuleEnabled(it.layoutType) }
                .map { layoutEntity ->
                    val moduleData = getModuleData(layoutEntity, index)
                    // Example: [header, favoritesRecent, section] receive indexes 0, 1 and 1.
                    index += updateModuleIndex(layoutEntity)
                    // Attaches the source entity to the loaded module, so consumers can tell which
                    // layout entry produced it.
                    getModuleObservable(moduleData)
                        .map { module -> module.apply { this.layoutEntity = layoutEntity } }
                        .map { ModuleResult(it, false) }
                }
            // The modules load side by side and are handed on in layout order. Any error is raised
            // only after every module has finished, and is then swapped for an empty stream, so one
            // failing module drops only its own result and the modules that loaded still reach toList.
            Observable.fromIterable(moduleObservables).concatMapEagerDelayError({ it }, true)
                .onErrorResumeNext { _: Throwable -> Observable.empty<ModuleResult>() }
        }.toList().toObservable()

        // concat subscribes to the content stream only after the placeholder list completes, which
        // keeps the placeholders first and lets the shared modules list fill before defer reads
        // it.
        return Observable.concat(emptyStateObservable, contentObservable)
    }

    // Returns 1 for every layout type except DynamicPlaylistFavoritesRecent, which returns 0 and
    // so does not advance the index.
    private fun updateModuleIndex(layoutEntity: LayoutEntity) =
        if (layoutEntity.layoutType != ModeModuleName.DynamicPlaylistFavoritesRecent.moduleName) {
            1
        } else {
            0
        }

    // A null Single, which comes from a layout type with no repository, becomes an empty stream,
    // so unknown types drop out of both lists instead of failing them.
    private fun getModuleObservable(module: Single<ModeModule>?): Observable<ModeModule> =
        module?.toObservable() ?: Observable.empty<ModeModule>()

    // Placeholder from the matching repository's getEmptyModule, run on the IO dispatcher; null
    // when the layout type has no repository.
    private fun getEmptyModule(entity: LayoutEntity): Single<ModeModule>? {
        return getModulesMap()[entity.layoutType]?.let { repository ->
            rxSingle(ioDispatcher) { repository.getEmptyModule() }
        }
    }

    // Loaded module from the matching repository's getDataForModule with the entity and its
    // position; null when the layout type has no repository.
    private fun getModuleData(layoutEntity: LayoutEntity, index: Int): Single<ModeModule>? {
        return getModulesMap()[layoutEntity.layoutType]?.let { repository ->
            rxSingle(ioDispatcher) { repository.getDataForModule(layoutEntity, index) }
        }
    }

    // Builds a fresh map on every call; isModuleEnabled, getEmptyModule and getModuleData each
    // look up through it per entity, so an entry changed here affects enabling, placeholders and
    // loading together.
    private fun getModulesMap(): MutableMap<String, ModeModuleRepository> {
        val modulesMap = mutableMapOf<String, ModeModuleRepository>()
        modulesMap[ModeModuleName.Heroes.moduleName] = heroModuleRepository
        modulesMap[ModeModuleName.FeaturedRecent.moduleName] = featuredRecentModuleRepository
        modulesMap[ModeModuleName.TabbedContent.moduleName] = tabbedContentModuleRepository
        modulesMap[ModeModuleName.TopicMode.moduleName] = topicModeModuleRepository
        modulesMap[ModeModuleName.GroupMeditation.moduleName] = groupMeditationModuleRepository
        modulesMap[ModeModuleName.GroupMeditationEntryPoint.moduleName] = groupMeditationEntryPointModuleRepository
        modulesMap[ModeModuleName.GmBasecamp.moduleName] = groupMeditationBasecampModuleRepository
        modulesMap[ModeModuleName.Challenges.moduleName] = challengeModuleRepository
        modulesMap[ModeModuleName.Edhs.moduleName] = edhsRepository
        modulesMap[ModeModuleName.TodayWakeUp.moduleName] = wakeUpModuleRepository
        modulesMap[ModeModuleName.Recent.moduleName] = recentModuleRepository
        modulesMap[ModeModuleName.Upsell.moduleName] = upsellModuleRepository
        modulesMap[ModeModuleName.DynamicPlaylistHeader.moduleName] =
            dynamicPlaylistHeaderRepository
        modulesMap[ModeModuleName.DynamicPlaylistFavoritesRecent.moduleName] =
            dynamicPlaylistFavoritesRecentRepository
        modulesMap[ModeModuleName.DynamicPlaylistSection.moduleName] =
            dynamicPlaylistSectionRepository
        modulesMap[ModeModuleName.ScrollableCollection.moduleName] =
            scrollableCollectionRepository
        modulesMap[ModeModuleName.GoalSetting.moduleName] =
            goalSettingsModuleRepository
        modulesMap[ModeModuleName.GingerSchedule.moduleName] =
            gingerScheduleModuleRepository
        modulesMap[ModeModuleName.GingerSideDoor.moduleName] =
            gingerSideDoorModuleRepository
        modulesMap[ModeModuleName.ModesButtons.moduleName] =
            modesButtonsRepository
        modulesMap[ModeModuleName.GuidedProgramSection.moduleName] =
            guidedProgramModuleRepository
        return modulesMap
    }

    // Unknown layout types give null from the map and hit else, so they count as enabled here and
    // are dropped later by getModuleObservable.
    private fun isModuleEnabled(layoutType: String): Boolean {
        return when (getModulesMap()[layoutType]) {
            is UpsellModuleRepository -> !userRepository.isSubscriber()
            is GoalSettingsModuleRepository -> !goalSettingsModuleRepository.shouldHideModule()
            is GingerScheduleModuleRepository -> experimenterManager.getFeatureState(Feature.GingerUMD)
            is GuidedProgramModuleRepository -> {
                // Enabled only when at least one GuidedProgram entry is reported available by
                // guidedProgramManager; no entries at all gives false.
                GuidedProgram.entries.run {
                    if (isEmpty()) {
                        false
                    } else {
                        any { guidedProgram ->
                            guidedProgramManager.isProgramAvailable(guidedProgram.slug)
                        }
                    }
                }
            }
            else -> true
        }
    }

    // Looks through the stored tabs of the last used menu for the tab titled with the localized
    // meditate string; only when that tab's URL equals the loaded URL does it go on to the
    // challenge check, and no matching tab ends the Maybe empty.
    private fun checkMeditateTabForChallenges(
        url: String,
        layoutEntities: List<LayoutEntity>
    ) {
        val subscribe = rxMaybe(ioDispatcher) {
            layoutLocalDataSource.getTabs(lastUsedTabLayoutSlug)
                .firstOrNull { it.title == stringProvider.invoke(R.string.bottom_menu_meditate) }
        }.filter {
            it.url == url
        }.subscribeOn(Schedulers.io()).subscribe(
            {
                removeActiveChallengeFromDbIfNeed(layoutEntities)
            },
            { logger.error(it) }
        )
        // Kept so that getLayout's doFinally can dispose the check if it is still running.
        compositeDisposable.add(subscribe)
    }

    // Clears language-specific data in every module repository and in the local layout store that
    // implements LanguageDataCleanable, clears the download state map, then deletes all downloaded
    // media items in the background.
    fun clearLanguageSpecificData() {
        (getModulesMap().values + layoutLocalDataSource)
            .filterIsInstance<LanguageDataCleanable>()
            .forEach { it.clearLanguageSpecificData() }
        contentRepository.clearDownloadStateMap()

        val subscribe = contentRepository.getAllMediaItemDownloads()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mediaItems ->
                    val mediaItemIds = mediaItems.map { it.mediaItemId }
                    // Identifies this delete request; the millisecond timestamp keeps repeated
                    // calls from sharing an id.
                    val uuid = "DELETE_ALL_MEDIA_ITEMS_" + System.currentTimeMillis()
                    contentInteractor.deleteContent(mediaItemIds, uuid, "")
                },
                Functions.ON_ERROR_MISSING
            )
        compositeDisposable.add(subscribe)
    }

    // Returns at once when the layout holds a challenges module; otherwise removes the active
    // challenge in the background and logs any error.
    fun removeActiveChallengeFromDbIfNeed(entities: List<LayoutEntity>) {
        if (entities.any { it.layoutType == ModeModuleName.Challenges.moduleName }) {
            return
        } else {
            val subscribe = rxCompletable(ioDispatcher) {
                challengeModuleRepository.removeActiveChallenge()
            }.
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(
                { },
                { logger.error(it) }
            )
            compositeDisposable.add(subscribe)
        }
    }

    suspend fun clearModeLayout() {
        // Removing the stored layouts makes the next getLayout for a non-playlist URL go to the
        // network, since the store comes back empty.
        layoutLocalDataSource.clearLayoutEntities()
    }

    // When no tabs are stored for the current slug, the default values for that same slug are
    // returned instead.
    private suspend fun getLocalTabMenuOrDefaults(): List<TabLayoutEntity> {
        var tabMenu = layoutLocalDataSource.getTabs(lastUsedTabLayoutSlug)

        if (tabMenu.isEmpty()) {
            tabMenu = layoutLocalDataSource.getDefaultValues(lastUsedTabLayoutSlug)
        }
        return tabMenu
    }

    // Takes the first tab whose marketingId matches Care, CareUpsell or CareReactivation and
    // reports it to careTabManager. The list comes back unchanged unless such a tab was found and
    // its status is not VISIBLE; then every tab with that marketingId is removed.
    suspend fun filterCareTabs(tabList: List<TabLayoutEntity>): List<TabLayoutEntity> {
        val foundCareTabPage = tabList.firstNotNullOfOrNull { tabLayoutEntity ->
            listOf(BottomTabPage.Care, BottomTabPage.CareUpsell, BottomTabPage.CareReactivation)
                .firstOrNull { tabLayoutEntity.marketingId == it.marketingId }
        }
        // Runs before verifyNewMemberContentType and the visibility check below, both of which
        // read the care tab's visibility status.
        careTabManager.updateCareState(
            authManager.getCredentials().accessToken,
            foundCareTabPage is BottomTabPage.CareUpsell,
            foundCareTabPage != null
        )

        return if (foundCareTabPage == null) {
            verifyNewMemberContentType()
            tabList
        } else {
            verifyNewMemberContentType()
            if (careTabManager.careTabVisibilityStatus() != CareTabVisibilityStatus.VISIBLE) {
                val tabPageToBeRemoved = foundCareTabPage.marketingId
                logger.info("Care tab {$tabPageToBeRemoved} is received from layout service but should not be shown.")
                tabList.filter {
                    tabPageToBeRemoved != it.marketingId
                }
            } else {
                tabList
            }
        }
    }

    // Remote menu, mapped, replaced by stored or default tabs when empty, then care-filtered,
    // saved over the stored menu and its first slug kept; any exception along the way returns
    // stored or default tabs instead.
    suspend fun getTabMenu(): List<TabLayoutEntity> = withContext(ioDispatcher) {
        // Evaluates the care experiment flags; the result is not used here.
        val careExperimentHelper: CareExperimentHelper = careTabManager.careExperimentHelper
        if (!careExperimentHelper.experimenterManager.getFeatureState(Feature.D2CCare)) {
            careExperimentHelper.experimenterManager.getFeatureState(Feature.B2BCare)
        }
        var newTabMenuList: List<TabLayoutEntity>
        try {
            val checkIfTabLayoutUpdatedDescriptor = layoutRemoteDataSource.getThreeTabMenu(
                userRepository.userId,
                false
            )
            newTabMenuList = mapper.mapResponseToTabEntity(checkIfTabLayoutUpdatedDescriptor)

            if (newTabMenuList.isEmpty()) {
                logger.error(
                    Throwable("Module descriptor list is null or empty"),
                    "Defaulting to local tab menu"
                )
                newTabMenuList = getLocalTabMenuOrDefaults()
            }

            newTabMenuList = filterCareTabs(newTabMenuList)

            // An empty list here leaves the stored menu empty, so the fallback below finds no
            // stored tabs and returns the defaults for the last slug.
            layoutLocalDataSource.clearTabLayout()
            layoutLocalDataSource.saveTabLayout(newTabMenuList)

            if (newTabMenuList.isNotEmpty()) {
                // Only a non-empty list updates the slug, so an empty result keeps the previous
                // menu's slug for later lookups.
                lastUsedTabLayoutSlug = newTabMenuList.first().slug
                prefsDataSource.write(Preferences.LastUsedTabMenuLayoutSlug, lastUsedTabLayoutSlug)
            }
            if (newTabMenuList.isEmpty()) {
                logger.error(
                    Throwable("Error filtering layout service response"),
                    "Defaulting to local tab menu"
                )
                newTabMenuList = getLocalTabMenuOrDefaults()
            }
            newTabMenuList
        } catch (exception: Exception) {
            // Reached by failures in the request, mapping, care filtering or saving; by then
            // clearTabLayout may already have emptied the stored menu.
            logger.error(exception, "Error requesting tab menu layout.")
            getLocalTabMenuOrDefaults()
        }
    }

    fun setModesToolbarEnabled(value: Boolean) {
        // Persists the toolbar flag, which isModesToolbarEnabled reads back from the same
        // preference.
        prefsDataSource.write(Preferences.IsModesToolbarEnabled, value)
    }

    fun isModesToolbarEnabled(): Boolean {
        return prefsDataSource.read(Preferences.IsModesToolbarEnabled)
    }

    fun getCurrentModeSlug(): String {
        // Falls back to "dynamic-playlist" until a layout with at least one entity has been
        // loaded.
        return currentModeSlug ?: "dynamic-playlist"
    }

    fun getCompositeDisposable(): CompositeDisposable {
        // Returns the shared container, so callers can add to or dispose the background work
        // started here.
        return compositeDisposable
    }
}
