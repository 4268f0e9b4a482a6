/*
 * Drives the guided program session screen. It reads state from the state holder and changes that
 * state only by passing reducers to updateState. One-off actions such as navigation, errors and
 * dialogs go out through the events live event. Item, drawer and dialog handlers record a tracking
 * call first, then update state or post an event. Tile plays are handed to the direct-to-play
 * helper, whose navigation callbacks and view-command flow lead back into events and the player
 * launch. Content is refreshed on every resume, and refresh failures are handled by an error
 * handler.
 */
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
import com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher
import com.dravivan.android.guidedprogram.session.composable.GuidedProgramListItem
import com.dravivan.android.guidedprogram.session.composable.drawer.GuidedProgramSessionDrawerItem
import com.dravivan.android.mode.models.ModeInfo
import java.util.HashMap
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import unnamed.GuidedProgramSessionContentModulesToViewItemsMapper
import unnamed.GuidedProgramSessionState
import unnamed.GuidedProgramSessionStateHolder

class GuidedProgramSessionViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: GuidedProgramSessionStateHolder,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
    internal val contentModulesFetcher: GuidedProgramContentModulesFetcher,
    internal val contentModulesToViewItemsMapper: GuidedProgramSessionContentModulesToViewItemsMapper,
    internal val guidedProgramRepository: GuidedProgramRepository,
    internal val guidedProgramManager: GuidedProgramManager,
    private val userLanguageRepository: UserLanguageRepository,
    internal val experimenterManager: ExperimenterManager
) : BaseViewModel(mindfulTracker) {

    /**
     * Built once at construction from the slug in state at that time, and shared by every
     * clickthrough and playback. For slug "sleep" it gives modeId "sleep_session", modeName "sleep
     * session" and modeSlug "sleep-session slug".
     */
    private val modeInfo = ModeInfo(
        modeId = "${state.metaData.programSlug}_session",
        modeName = "${state.metaData.programSlug} session",
        modeSlug = "${state.metaData.programSlug}-session slug"
    )
    /**
     * Every navigation, error and dialog request below reaches the screen by assigning this value.
     */
    val events: SingleLiveEvent<GuidedProgramSessionEvent> = SingleLiveEvent()
    private val pendingItems = ArrayList<GuidedProgramListItem.AnimatedItem>()
    /**
     * Given viewModelScope for its coroutines. The first callback handles navigation directions
     * and the second handles bundles. Each sets Loading before the navigation event.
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
     * Kotlin runs initializers in source order, so this block must stay below directToPlayHelper.
     * Moved above it, the block would see the helper still null.
     */
    init {
        observeDirectToPlayCommands()
    }

    /**
     * Reads the holder on each access, so two reads within one handler can return different
     * snapshots if the state changes between them.
     */
    val state: GuidedProgramSessionState
        get() = stateHolder.state.value

    private fun observeDirectToPlayCommands() {
        // Collects until the flow ends or the scope is cancelled. Any throwable from collection
        // becomes an error event through postErrorMessage.
        viewModelScope.safeLaunch(
            {
                directToPlayHelper.viewCommands.collect(DirectToPlayCommandCollector(this@GuidedProgramSessionViewModel))
            },
            { postErrorMessage(it) }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, not just the first one, and passes failures to
        // RefreshContentErrorHandler together with this view model.
        viewModelScope.safeLaunch({ refreshContent() }, RefreshContentErrorHandler(this))
    }

    /**
     * Derived from the current slug on each read.
     */
    override val screen: Screen
        get() = Screen.GuidedProgramSession(state.metaData.programSlug)

    /**
     * Adds the current session and segment to every screen view it fires.
     */
    fun trackScreenView(screen: Screen) {
        state.metaData.let { metaData ->
            val screenPropertyMap = mapOf(
                "session" to metaData.currentSession,
                "segment" to metaData.currentSegment
            )
            fireScreenView(screen, true, screenPropertyMap)
        }
    }

    fun onScrollEventConsumed() = stateHolder.updateState(ScrollEventConsumedUpdate)

    fun onBackPressed() {
        events.value = GuidedProgramSessionEvent.Close
    }

    /** The drawer's open state, which the drawer reads to know when it is shown. */
    fun onBottomSheetVisibilityChange(visible: Boolean) = stateHolder.updateState { it.copy(drawerOpen = visible) }

    fun onContentCompletionAnimationEnd(duration: Int, animatedItem: GuidedProgramListItem.AnimatedItem) {
        stateHolder.updateState(ContentCompletionAnimationEndUpdate(duration, animatedItem))
    }

    /**
     * Tiles start playback, animated items open their content and survey items report completion.
     * Any other item kind is ignored.
     */
    fun onItemClicked(item: GuidedProgramListItem) {
        when (item) {
            is GuidedProgramListItem.TileItem -> handleTileClick(item)
            is GuidedProgramListItem.AnimatedItem -> {
                // Nothing happens if there is no view item or the tile's type is survey.
                item.contentTileViewItem?.let { tileViewItem ->
                    if (tileViewItem.contentType !=
                        com.dravivan.android.core.common.content.mapper.ContentType.SURVEY.contentType
                    ) {
                        trackContentTileClickthrough(tileViewItem, EventName.ContentClickthrough)

                        val programSlug = state.metaData.programSlug
                        // Navigates with the item's content id and the shared modeInfo.
                        events.value = GuidedProgramSessionEvent.ContentClickthrough(
                            item.contentId,
                            modeInfo,
                        )
                    }
                }
            }
            is GuidedProgramListItem.SurveyItem -> {
                // Tracks the assessment start, using the lowercased tracking name as content type
                // and the survey type when that name is null. It then posts ContentCompleted with
                // the tile's slug, or an empty slug if the tile has none.
                item.contentTileViewItem?.let { tileViewItem ->
                    trackActivityCta(
                        eventName = EventName.SurveyClickthrough,
                        ctaLabel = CtaLabel.AssessmentStart,
                        screen = Screen.SleepGuidedProgramSession,
                        additionalInfo = mapOf(
                            "content_id" to tileViewItem.contentId,
                            "content_name" to tileViewItem.title,
                            "content_type" to (tileViewItem.trackingName?.lowercase() ?: ContentType.Survey.type),
                            "segment" to state.metaData.currentSegment,
                            "session" to state.metaData.currentSession
                        )
                    )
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
     * Session and segment are placed first and the position entries are added after them. Map.plus
     * lets the right-hand map win any shared key. This same map feeds both the click event and the
     * player's tracking attributes.
     */
    fun buildClickthroughProperties(contentTileViewItem: ContentTileViewItem): Map<String, String> {
        return mapOf(
            "session" to state.metaData.currentSession,
            "segment" to state.metaData.currentSegment
        ).plus(
            getContentClickthroughAdditionalInfo(
                contentPosition = contentTileViewItem.contentPosition,
                collectionIndex = contentTileViewItem.collectionIndex
            )
        )
    }

    fun trackContentTileClickthrough(
        contentTileViewItem: ContentTileViewItem,
        eventName: EventName,
    ) {
        // A missing tracking name becomes an empty content type name instead of null.
        val contentTypeContract = ContentType.DynamicContent(contentTileViewItem.trackingName.orEmpty())
        trackActivityCta(
            eventName = eventName,
            additionalInfo = buildClickthroughProperties(contentTileViewItem),
            content = TileContentContractObject(
                contentId = contentTileViewItem.contentId,
                contentName = contentTileViewItem.i18nSrcTitle,
                contentType = contentTypeContract,
                language = userLanguageRepository.userLanguage.longCode,
                contentTags = contentTileViewItem.contentTags,
                contentSlug = contentTileViewItem.contentSlug,
                modeId = modeInfo.modeId,
                modeName = modeInfo.modeName,
            )
        )
    }

    private fun handleTileClick(item: GuidedProgramListItem.TileItem) {
        // Weekly reflection tiles only track the tap and open the reflection. They return before
        // any playback starts.
        if (item.isWeeklyReflection) {
            trackActivityCta(
                ctaLabel = CtaLabel.GuidedProgramWeeklyReflection(state.metaData.programSlug),
                additionalInfo = mapOf("segment" to state.metaData.currentSegment)
            )

            events.value = GuidedProgramSessionEvent.WeeklyReflection(stateHolder.state.value.metaData)
            return
        }

        // Tiles without a view item are ignored. For the rest, the click is tracked, events is set
        // to Idle, and the helper fetches media; navigation then arrives through the callbacks
        // given at construction.
        item.contentTileViewItem?.let { tileViewItem ->
            trackContentTileClickthrough(tileViewItem, EventName.ContentClickthrough)
            events.value = GuidedProgramSessionEvent.Idle
            directToPlayHelper.fetchMediaAndNavigateToPlayer(
                contentId = item.contentId,
                trackingName = item.trackingContentProgramTitle,
                modeInfo = modeInfo,
                guidedProgramSlug = state.metaData.programSlug,
                extraPlayerTrackingAttributes = HashMap(buildClickthroughProperties(tileViewItem))
            )
        }
    }

    internal fun onDrawerItemSelected(item: GuidedProgramSessionDrawerItem) {
        // Both handled items record their tap against the settings dialog screen. Any other drawer
        // item does nothing.
        val dialogScreen = Screen.GuidedProgramSettingsDialog(programSlug = state.metaData.programSlug)
        when (item) {
            GuidedProgramSessionDrawerItem.LEAVE_PROGRAM -> {
                trackActivityCta(
                    ctaLabel = CtaLabel.GuidedProgramLeave,
                    screen = dialogScreen
                )
                // The leave dialog's screen view is fired before the reducer puts the dialog into
                // state.
                trackScreenView(Screen.GuidedProgramLeaveDialog(programSlug = state.metaData.programSlug))
                stateHolder.updateState(LeaveProgramDialogStateMapper(this))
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

    internal fun hideCompletionDialog() {
        // The order is: track the OK tap, hide the dialog, store that the repeatability dialog is
        // no longer visible, then fire a screen view for the session screen the user returns to.
        trackActivityCta(
            ctaLabel = CtaLabel.Ok,
            screen = Screen.GuidedProgramSessionComplete(programSlug = state.metaData.programSlug)
        )
        stateHolder.updateState(HideModalDialogUpdate)
        guidedProgramManager.prefsDataSource.write(Preferences.GuidedProgramSessionRepeatabilityDialogVisible, false)
        trackScreenView(screen = screen)
    }

    internal fun postErrorMessage(error: Throwable) {
        // Offline failures get the short offline message, and every other throwable gets the
        // generic error string.
        val errorMessage = when (error) {
            is NoInternetException -> R.string.offline_short_error_message
            else -> R.string.error
        }
        events.value = GuidedProgramSessionEvent.ShowError(errorMessage)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
