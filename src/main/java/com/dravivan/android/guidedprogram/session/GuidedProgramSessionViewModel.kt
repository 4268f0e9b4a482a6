package com.dravivan.android.guidedprogram.session

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.dialog.modaldialog.ModalDialogData
import com.dravivan.android.core.common.dialog.modaldialog.ModalDialogState
import com.dravivan.android.core.common.exceptions.NoInternetException
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.TileContentContractObject
import com.dravivan.android.core.common.tracking.events.getContentClickthroughAdditionalInfo
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.interfacefetcher.ContentModulesFetcher
import com.dravivan.android.guidedprogram.session.composable.GuidedProgramListItem
import com.dravivan.android.guidedprogram.session.composable.drawer.GuidedProgramSessionDrawerItem
import com.dravivan.android.mode.models.ModeInfo
import java.util.HashMap
import unnamed.ContentModulesToViewItemsMapper
import unnamed.GuidedProgramSessionState
import unnamed.GuidedProgramSessionStateHolder

class GuidedProgramSessionViewModel(
    mindfulTracker: MindfulTracker,
    private val stateHolder: GuidedProgramSessionStateHolder,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
    private val contentModulesFetcher: ContentModulesFetcher,
    private val contentModulesToViewItemsMapper: ContentModulesToViewItemsMapper,
    private val guidedProgramRepository: GuidedProgramRepository,
    private val guidedProgramManager: GuidedProgramManager,
    private val userLanguageRepository: UserLanguageRepository
) : BaseViewModel(mindfulTracker) {

    /**
     * Built once from the slug at construction, so later metaData changes never reach it. For slug
     * "sleep" this gives "sleep_session", "sleep session" and "sleep-session slug". Reading state
     * this early works because state is a getter over the constructor-held stateHolder.
     */
    private val modeInfo = ModeInfo(
        placementKey = "${state.metaData.programSlug}_session",
        moduleName = "${state.metaData.programSlug} session",
        slug = "${state.metaData.programSlug}-session slug"
    )
    val events: SingleLiveEvent<GuidedProgramSessionEvent> = SingleLiveEvent()
    private val pendingItems = ArrayList<GuidedProgramListItem.AnimatedItem>()
    /**
     * Must stay above the init block. Kotlin runs initializers in source order, and
     * observeDirectToPlayCommands reads this property.
     */
    internal val directToPlayHelper = directToPlayHelperFactory.create(
        viewModelScope,
        { direction ->
            events.value = GuidedProgramSessionEvent.Loading
            events.value = GuidedProgramSessionEvent.NavigateWithArguments(direction.arguments)
        },
        { bundle ->
            events.value = GuidedProgramSessionEvent.Loading
            events.value = GuidedProgramSessionEvent.NavigateWithBundle(bundle)
        }
    )

    /**
     * Starts collecting helper view commands for the life of viewModelScope. A failure posts an
     * error message instead.
     */
    init {
        observeDirectToPlayCommands()
    }

    val state: GuidedProgramSessionState
        get() = stateHolder.state.value

    private fun observeDirectToPlayCommands() {
        viewModelScope.safeLaunch(
            tryBlock = {
                directToPlayHelper.viewCommands.collect(DirectToPlayCommandCollector(this@GuidedProgramSessionViewModel))
            },
            catchBlock = { postErrorMessage(it) }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, so the program is re-synced each time the screen comes back.
        viewModelScope.safeLaunch(
            tryBlock = this::refreshContent,
            catchBlock = this::refreshContentError
        )
    }

    override fun getScreen(): Screen {
        return Screen.GuidedProgramSession(state.metaData.programSlug)
    }

    fun trackScreenView(screen: Screen) {
        state.metaData.let { metaData ->
            val screenPropertyMap = mapOf(
                "session" to metaData.currentSession,
                "segment" to metaData.currentSegment
            )
            fireScreenView(screen, true, screenPropertyMap)
        }
    }

    fun onScrollEventConsumed() = stateHolder.updateState(OnScrollEventConsumedUpdate)

    fun onContentCompletionAnimationEnd(duration: Int, animatedItem: GuidedProgramListItem.AnimatedItem) {
        stateHolder.updateState(ContentCompletionAnimationEndUpdate(duration, animatedItem))
    }

    /**
     * Clicks on item kinds other than tile, animated and survey are ignored.
     */
    fun onItemClicked(item: GuidedProgramListItem) {
        when (item) {
            is GuidedProgramListItem.TileItem -> handleTileClick(item)
            is GuidedProgramListItem.AnimatedItem -> {
                // Animated items whose tile is a survey are ignored here. Surveys are handled by
                // the SurveyItem branch.
                item.contentTileViewItem?.let { tileViewItem ->
                    if (tileViewItem.contentType !=
                        com.dravivan.android.core.common.content.mapper.ContentType.SURVEY.contentType
                    ) {
                        trackContentTileClickthrough(tileViewItem, EventName.ContentClickthrough)

                        val programSlug = state.metaData.programSlug
                        events.value = GuidedProgramSessionEvent.ContentClickthrough(
                            item.title,
                            modeInfo,
                            item.contentId,
                            programSlug,
                            HashMap(buildClickthroughProperties(tileViewItem))
                        )
                    }
                }
            }
            is GuidedProgramListItem.SurveyItem -> {
                item.contentTileViewItem?.let { tileViewItem ->
                    trackActivityCta(
                        eventName = EventName.SurveyClickthrough,
                        ctaLabel = CtaLabel.AssessmentStart,
                        screen = Screen.SleepGuidedProgramSession,
                        additionalEventProperties = mapOf(
                            "content_id" to tileViewItem.contentId,
                            "content_name" to tileViewItem.title,
                            "content_type" to (tileViewItem.trackingName?.lowercase() ?: ContentType.Survey.type),
                            "segment" to state.metaData.currentSegment,
                            "session" to state.metaData.currentSession
                        )
                    )
                    // A survey click is reported as content completed. A null slug is sent as an
                    // empty string.
                    events.value = GuidedProgramSessionEvent.ContentCompleted(
                        state.metaData,
                        tileViewItem.contentSlug.orEmpty(),
                        tileViewItem.contentId
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Keys returned by getContentClickthroughAdditionalInfo override "session" or "segment" if
     * they clash, since plus lets the right-hand map win.
     */
    fun buildClickthroughProperties(contentTileViewItem: ContentTileViewItem): Map<String, String> {
        return mapOf(
            "session" to state.metaData.currentSession,
            "segment" to state.metaData.currentSegment
        ).plus(
            getContentClickthroughAdditionalInfo(
                contentPosition = contentTileViewItem.contentPosition,
                moduleLocomotion = contentTileViewItem.collectionIndex
            )
        )
    }

    fun trackContentTileClickthrough(
        contentTileViewItem: ContentTileViewItem,
        eventName: EventName,
    ) {
        // A null trackingName yields an empty DynamicContent type.
        val contentTypeContract = ContentType.DynamicContent(contentTileViewItem.trackingName.orEmpty())
        trackActivityCta(
            eventName = eventName,
            additionalEventProperties = buildClickthroughProperties(contentTileViewItem),
            contentContractObject = TileContentContractObject(
                contentId = contentTileViewItem.contentId,
                i18nTitle = contentTileViewItem.i18nSrcTitle,
                type = contentTypeContract,
                language = userLanguageRepository.getUserLanguage().longCode,
                tags = contentTileViewItem.contentTags,
                slug = contentTileViewItem.contentSlug,
                placementKey = modeInfo.placementKey,
                moduleName = modeInfo.moduleName,
            )
        )
    }

    private fun handleTileClick(item: GuidedProgramListItem.TileItem) {
        // Weekly reflection is checked first and returns early, so it never goes through the media
        // fetch.
        if (item.isWeeklyReflection) {
            trackActivityCta(
                ctaLabel = CtaLabel.GuidedProgramWeeklyReflection(state.metaData.programSlug),
                additionalEventProperties = mapOf("segment" to state.metaData.currentSegment)
            )

            events.value = GuidedProgramSessionEvent.WeeklyReflection(stateHolder.state.value.metaData)
            return
        }

        item.contentTileViewItem?.let { tileViewItem ->
            trackContentTileClickthrough(tileViewItem, EventName.ContentClickthrough)
            // Idle is posted before the fetch. The helper callbacks then post Loading and the
            // navigation event.
            events.value = GuidedProgramSessionEvent.Idle
            directToPlayHelper.fetchMediaAndNavigateToPlayer(
                contentId = item.contentId,
                fallbackLanguage = item.contentType,
                modeInfo = modeInfo,
                shouldShowPreviewPrograms = true,
                fallbackSpeaker = state.metaData.programSlug,
                resolvedContentMetaParams = HashMap(buildClickthroughProperties(tileViewItem))
            )
        }
    }

    /**
     * Both actions are tracked against the settings dialog screen. Other drawer items do nothing.
     */
    fun onDrawerItemSelected(item: GuidedProgramSessionDrawerItem) {
        val dialogScreen = Screen.GuidedProgramSettingsDialog(programSlug = state.metaData.programSlug)
        when (item) {
            GuidedProgramSessionDrawerItem.LEAVE_PROGRAM -> {
                trackActivityCta(
                    ctaLabel = CtaLabel.GuidedProgramLeave,
                    screen = dialogScreen
                )
                trackScreenView(Screen.GuidedProgramLeaveDialog(programSlug = state.metaData.programSlug))
                stateHolder.updateState(ShowLeaveProgramDialogUpdate(this))
            }
            GuidedProgramSessionDrawerItem.SHOW_OVERVIEW -> {
                trackActivityCta(
                    ctaLabel = CtaLabel.GuidedProgramViewProgramOverview,
                    screen = dialogScreen
                )
                events.value = GuidedProgramSessionEvent.ShowOverview(state.metaData)
            }
            else -> Unit
        }
    }

    /**
     * Removes the loading item from the list before posting the error.
     */
    private fun refreshContentError(e: Throwable) {
        stateHolder.updateState(HideProgressUpdate)
        postErrorMessage(e)
    }

    private suspend fun refreshContent() {
        stateHolder.updateState {
            it.copy(isLoading = true)
        }

        // The repeat branch needs all three: the dialog was dismissed, the sync is back at session
        // 0, and the repeatability preference is still true. The dialog's click and dismiss both
        // clear that preference, so the branch stops firing while it stays false.
        fetchGuidedProgramSuspend()?.let { fetchResult ->
            if (stateHolder.state.value.dialogDismissed &&
                fetchResult.currentSession == DEFAULT_INDEX &&
                guidedProgramManager.get(Preferences.GuidedProgramSessionRepeatabilityDialogVisible)
            ) {
                // Session and segment are reset before the dialog is shown. resetSegment may
                // replace metaData, and the next steps read it.
                resetSession()
                resetSegment()
                stateHolder.updateState(ResetDialogStateUpdate)
                checkForFirstSessionCompletionDialog()
            }

            // Must come after the reset so it builds on any metaData that resetSegment stored.
            val newMetaData = state.metaData.copy(currentSession = fetchResult.currentSession)

            // The selected slug comes from state, not from the sync result. A slug missing from
            // sessions passes a null sessionId to the fetcher.
            val selectedSessionSlug = stateHolder.state.value.currentSessionSlug
            val sessionModules =
                contentModulesFetcher.fetchContentModules(fetchResult.sessions[selectedSessionSlug]?.sessionId)
            stateHolder.updateState(determineUpdate(fetchResult, sessionModules, selectedSessionSlug, newMetaData))
        }
    }

    /**
     * Chooses how to render the sync result. A finished program or a failed module fetch shows the
     * completed view at 100%. Otherwise the mapped tiles fill the list, and any other mapping
     * result or a null value adds a failure item.
     */
    private fun determineUpdate(
        fetchResult: GuidedProgramSync,
        sessionModules: Result<ContentModulesResource>,
        selectedSessionSlug: String,
        newMetaData: GuidedProgramMetaData
    ): (GuidedProgramSessionState) -> GuidedProgramSessionState {
        return if (fetchResult.isComplete || sessionModules.isFailure) {
            completedSegmentUpdate(selectedSessionSlug)
        } else {
            sessionModules.getOrNull()?.let {
                // The item-filling and failure updates call updateState themselves and hand back
                // the state they were given unchanged.
                when (val viewListItem = contentModulesToViewItemsMapper.mapContentModulesToViewItem(it)) {
                    is ContentModuleResponse.ContentTileViewItems -> {
                        viewListItemUpdate(
                            viewListItem.contentItems,
                            fetchResult.sessions[selectedSessionSlug]?.name,
                            newMetaData
                        )
                    }
                    else -> failUpdate()
                }
            } ?: failUpdate()
        }
    }

    private suspend fun fetchGuidedProgramSuspend(): GuidedProgramSync? =
        guidedProgramRepository.fetchGuidedProgramUsingSyncEndpoint(state.metaData.programSlug)

    /**
     * Used for both the OK click and the dismiss, so either path hides the dialog, clears the
     * preference and re-tracks the session screen.
     */
    private fun completeFirstSession() {
        trackActivityCta(
            ctaLabel = CtaLabel.Ok,
            screen = Screen.GuidedProgramSessionComplete(programSlug = state.metaData.programSlug)
        )
        stateHolder.updateState(HideModalDialogUpdate)
        guidedProgramManager.set(Preferences.GuidedProgramSessionRepeatabilityDialogVisible, false)
        trackScreenView(screen = getScreen())
    }

    /**
     * Shows the repeat dialog and tracks the session-complete screen.
     */
    private fun checkForFirstSessionCompletionDialog() {
        stateHolder.updateState {
            it.copy(
                modalDialogState = ModalDialogState.Visible(
                    ModalDialogData(
                        title = R.string.guided_program_session_repeat_dialog_title,
                        description = R.string.guided_program_session_repeat_dialog_description,
                        buttonText = R.string.ok,
                        onClick = ::completeFirstSession,
                        onDismiss = ::completeFirstSession
                    )
                )
            )
        }
        trackScreenView(Screen.GuidedProgramSessionComplete(programSlug = state.metaData.programSlug))
    }

    private suspend fun resetSession() = guidedProgramRepository.resetSession(state.metaData.programSlug)

    private suspend fun resetSegment() {
        // A null result leaves the current metaData in place.
        guidedProgramRepository.resetSegment(state.metaData.programSlug)?.let { metaData ->
            stateHolder.updateState { state ->
                state.copy(
                    metaData = metaData
                )
            }
        }
    }

    private fun fetchContentFailure(metaData: GuidedProgramMetaData) {
        stateHolder.updateState { state ->
            state.copy(
                items = state.items + GuidedProgramListItem.ContentFetchFailureItem(metaData),
                isLoading = false
            )
        }
    }

    private fun populateItems(
        listItems: List<GuidedProgramListItem>,
        segmentName: String?,
        moduleMetaData: GuidedProgramMetaData
    ) {
        val completionText = guidedProgramRepository.getSegmentCompletionText()

        stateHolder.updateState { state ->
            val itemsWithSegmentName = listItems.setSegmentName(segmentName)
            val itemsWithCompletionText = itemsWithSegmentName.setSessionCompletionText(completionText)
            // Picks the lowest-position animated item not yet COMPLETE. With positions 1
            // (COMPLETE), 4 and 2, item 2 is chosen. If none are pending, nothing is added.
            val firstPendingAnimatedItem = itemsWithCompletionText.filterIsInstance<GuidedProgramListItem.AnimatedItem>()
                .filter {
                    it.animationState != GuidedProgramListItem.AnimatedItem.AnimationState.COMPLETE
                }.minByOrNull {
                    it.position
                }

            firstPendingAnimatedItem?.let { pendingItems.add(it) }

            state.copy(
                items = itemsWithCompletionText,
                metaData = moduleMetaData,
                currentSessionSlug = moduleMetaData.currentSession,
                currentSessionName = segmentName.orEmpty(),
                currentSessionProgressPercentage = guidedProgramRepository.getSessionProgress(listItems) ?: DEFAULT_INDEX,
                numberOfSessions = guidedProgramRepository.getTotalNumberOfSessions(),
                modalDialogState = ModalDialogState.None,
                isLoading = false
            )
        }
    }

    private fun postErrorMessage(error: Throwable) {
        // Only NoInternetException gets the offline text. Every other error shows the generic
        // message.
        val errorMessage = when (error) {
            is NoInternetException -> R.string.offline_short_error_message
            else -> R.string.error
        }
        events.value = GuidedProgramSessionEvent.ShowError(errorMessage)
    }

    private fun viewListItemUpdate(
        viewListItems: List<GuidedProgramListItem>,
        sessionName: String?,
        moduleMetaData: GuidedProgramMetaData
    ): (GuidedProgramSessionState) -> GuidedProgramSessionState = {
        populateItems(viewListItems, sessionName, moduleMetaData)
        it
    }

    private fun failUpdate(): (GuidedProgramSessionState) -> GuidedProgramSessionState = {
        fetchContentFailure(it.metaData)
        it
    }

    private fun completedSegmentUpdate(selectedSessionSlug: String): (GuidedProgramSessionState) -> GuidedProgramSessionState = { state ->
        state.copy(
            currentSessionName = selectedSessionSlug,
            currentSessionProgressPercentage = 100,
            modalDialogState = ModalDialogState.None,
            isLoading = false
        )
    }

    companion object {
        /**
         * Serves both as the first session index and as the fallback progress value.
         */
        private const val DEFAULT_INDEX = 0
    }
}
