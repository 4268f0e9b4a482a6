/*
 * Connects a playback service to a shared PlayerState: the PlaybackListener callbacks write media
 * state, position and events into playerState, and the user-control methods call
 * playerServiceInteractor. Three forever-observers, registered in init and removed in onCleared,
 * turn LiveData changes into service loads, the ignorePause flag and the buffering flag. Start,
 * progress and completion callbacks fan out into tracking, engagement records, guided program
 * actions, goal activity and user attributes, each launched on viewModelScope with errors logged.
 * track arms a cancellable countdown that ends the session unless a later track call or onStart
 * cancels it. After a completion, the finished event is posted only once the updated stats have
 * been stored.
 */
package com.dravivan.android.player

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.braze.BrazeUserManager
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.RecentPlayedInteractor
import com.dravivan.android.common.content.engagement.ContentEngagementRepository
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.SessionContractObject
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.usersurvey.UserSurveyAppEvent
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager
import com.dravivan.android.core.common.utils.NetworkUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.goal.data.GoalActivityPayloadNetwork
import com.dravivan.android.goal.data.GoalActivityType
import com.dravivan.android.goal.data.GoalHostRepository
import com.dravivan.android.googlefit.data.GoogleFitManager
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.data.GuidedProgramUserActionType
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.Video
import com.dravivan.android.player.tracking.PlayerTracking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import unnamed.PlaybackListener
import unnamed.PlayerScreenName
import unnamed.PlayerServiceInteractor

/**
 * Receives playback callbacks because itemObserver passes this instance as the listener to load.
 * All coroutine work runs on viewModelScope, so it is cancelled when the view model is cleared.
 */
class PlayerViewModel(
    private val mindfulTracker: MindfulTracker,
    val playerState: PlayerState,
    private val screenName: PlayerScreenName,
    private val userRepository: UserRepository,
    val playerServiceInteractor: PlayerServiceInteractor,
    private val recentPlayedInteractor: RecentPlayedInteractor,
    private val googleFitManager: GoogleFitManager,
    private val dynamicPlaylistSectionRepository: DynamicPlaylistSectionRepository,
    private val userSurveyEventTrackingManager: UserSurveyEventTrackingManager,
    private val networkUtils: NetworkUtils,
    private val appLifecycleEventTracker: AppLifecycleEventTracker,
    private val playerTracking: PlayerTracking,
    private val playServicesManager: GooglePlayServicesManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val contentEngagementRepository: ContentEngagementRepository,
    private val contentInteractor: ContentInteractor,
    private val goalHostRepository: GoalHostRepository,
    private val contentRepository: ContentRepository,
    private val brazeUserManager: BrazeUserManager,
    private val guidedProgramRepository: GuidedProgramRepository,
    private val logger: Logger
) : BaseViewModel(mindfulTracker), PlaybackListener {

    /**
     * Mirrors the latest playerState.booleanEvent value through stateObserver. While it is true,
     * onPlaybackPaused returns at once, so the pause neither changes mediaState nor gets tracked.
     */
    var ignorePause: Boolean = false

    /**
     * Set once a player screen has tracked its exit; later pauses are not tracked.
     */
    var hasExited: Boolean = false
    /**
     * The pending countdown launched by track. The next track call or onStart cancels it, and each
     * of them also clears the countdown flag, because a cancelled job never reaches its own
     * clearing step.
     */
    private var sessionWillEndJob: Job? = null
    /**
     * Keeps at most one automatic retry pending, because onPlaybackError cancels the previous job
     * before it launches a new one.
     */
    private var retryPlayerJob: Job? = null
    /**
     * Makes the guided-program completion action go out at most once per view model, although
     * onProgressChanged keeps firing past the 90 percent mark.
     */
    private var guidedProgramCompleteSent = false

    // Content engagement complete is tracked only once
    private var shouldTrackCompletion = true

    /**
     * Starts at 3 seconds and is multiplied by three after each retry that runs to its end, up to
     * one minute. Nothing in this class resets it.
     */
    private var retryDelayMs = 3000L

    val stateObserver = Observer<Boolean> { ignorePause = it }
    /**
     * Derives isBuffering from mediaState, so the two cannot disagree; every state other than
     * BUFFERING clears the flag.
     */
    val mediaStateObserver = Observer<PlayerState.MediaState> {
        playerState.isBuffering.value = it == PlayerState.MediaState.BUFFERING
    }
    /**
     * Each new contentItemEvent value, including values set by playContentItem, is loaded into the
     * service together with the full item list, the metadata and this view model as the listener.
     */
    val itemObserver = Observer<ContentItem> {
        playerServiceInteractor.load(it, playerState.contentItems, playerState.playerMetadata, this)
    }

    /**
     * observeForever is used because there is no lifecycle owner here. The matching removeObserver
     * calls in onCleared are needed so that playerState stops holding references to this view
     * model.
     */
    init {
        playerState.booleanEvent.observeForever(stateObserver)
        playerState.contentItemEvent.observeForever(itemObserver)
        playerState.mediaState.observeForever(mediaStateObserver)
        // Local content is never saved. Only the first content item is considered.
        if (!playerState.playerMetadata.isLocalContent) {
            // Recently played content is saved only here, at construction, so items picked later
            // in a playlist are not saved.
            val currentItem = playerState.contentItems.firstOrNull()
            val modeSlug = playerState.playerMetadata.modeSlug
            val contentTileContentId = playerState.playerMetadata.contentTileContentId
            currentItem?.let { item ->
                if (item.playableAssetId != null) {
                    // If the content has a PlayableAssetId,
                    // only record it when it has no RecordLegacyContentRecentlyPlayed InterfaceType
                    viewModelScope.safeLaunchLogError(logger) {
                        // The descriptor lookup suspends, so the save starts only after it returns
                        // false or true. The inner launch then runs the save on ioDispatcher.
                        if (contentDoesNotHavePvRecentlyPlayedContentEngagement(item)) {
                            viewModelScope.safeLaunchLogError(logger) {
                                withContext(ioDispatcher) {
                                    recentPlayedInteractor.saveRecentPlayedContent(
                                        item,
                                        modeSlug,
                                        contentTileContentId,
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // If the content does not have a PlayableAssetId
                    // then save the recently played content
                    viewModelScope.safeLaunchLogError(logger) {
                        // Items without a playable asset id skip the descriptor check and are
                        // saved directly on ioDispatcher.
                        withContext(ioDispatcher) {
                            recentPlayedInteractor.saveRecentPlayedContent(
                                item,
                                modeSlug,
                                contentTileContentId,
                            )
                        }
                    }
                }
            }
        }
    }

    // Returns false if any interface descriptor of the content has the RecordLegacyContentRecentlyPlayed InterfaceType
    private suspend fun contentDoesNotHavePvRecentlyPlayedContentEngagement(contentItem: ContentItem): Boolean {
        // Descriptors are looked up by rootContentId with the InteractionEvents tag. An empty list
        // gives true, so the item is saved.
        val listOfDescriptors = contentInteractor.getInterfaceDescriptors(
            contentItem.rootContentId,
            ContentInterfaceTag.InteractionEvents,
        )
        listOfDescriptors.forEach { descriptor: InterfaceDescriptor ->
            if (descriptor.interfaceType == ContentInterfaceType.RecordLegacyContentRecentlyPlayed) {
                // This is a non-local return from the forEach lambda: the first matching
                // descriptor ends the whole function with false.
                return false
            }
        }
        return true
    }

    /**
     * A resume clears any error that is shown. Playlists skip Resume tracking; their items are
     * tracked as Progress or Complete in onPlaybackCompleted.
     */
    override fun onPlaybackResumed() {
        playerState.mediaState.value = PlayerState.MediaState.PLAYING
        playerState.stateEvent.value = PlayerState.PlayerEvent.ErrorDismissed

        getCurrentItem()?.let { item ->
            if (!item.isPlaylist()) {
                track(ActivityStatus.Resume)
            }
        }
    }

    fun setStateReady() {
        playerState.stateEvent.value = PlayerState.PlayerEvent.ErrorDismissed
    }

    /**
     * Ready and resume both clear a shown error through the same state event.
     */
    override fun onPlaybackReady() = setStateReady()

    override fun onPlaybackReset() {
        // A reset from the service tells the screen to close.
        playerState.stateEvent.value = PlayerState.PlayerEvent.Exit
    }

    override fun onProgressChanged(position: Long, duration: Long) {
        // The stored position and duration are later used by the consumed-content tracking, the
        // tracking contract and the Google Fit session length.
        playerState.position = position
        playerState.duration = duration

        // Integer percentage. For example, 54000 of 60000 gives 90 and counts, while 53999 gives
        // 89 and does not. The zero checks keep the division from running on a zero duration.
        if (position != 0L && duration != 0L && (position * 100 / duration) >= 90) {
            if (shouldTrackCompletion) {
                // The flag is cleared before the item is checked, so an item that is not a video
                // or has no asset id is never retried on later progress ticks.
                shouldTrackCompletion = false
                getCurrentItem()?.let { item ->
                    if (item.isVideoContent() && item.playableAssetId != null) {
                        viewModelScope.safeLaunchLogError(logger) {
                            contentEngagementRepository.onPlayableAssetComplete(
                                item.playableAssetId!!,
                                item.rootContentId,
                                playerState.playerMetadata.modeSlug
                            )
                        }
                    }
                } ?: run {
                    logger.error("Couldn't track content engagement complete because of nullable data")
                }
            }

            // A null guidedProgramSlug means the content is not played inside a guided program,
            // and nothing is posted.
            if (playerState.playerMetadata.guidedProgramSlug != null && !guidedProgramCompleteSent) {
                guidedProgramCompleteSent = true

                val item = getCurrentItem()
                // Only video content posts the completion action. For other items the flag is
                // still set, so the error below is logged once.
                if (item != null && item.isVideoContent()) {
                    viewModelScope.safeLaunchLogError(logger) {
                        guidedProgramRepository.postUserAction(
                            playerState.playerMetadata.guidedProgramSlug!!,
                            GuidedProgramUserActionType.CONTENT_COMPLETION,
                            item.rootContentId.toInt()
                        )
                    }
                } else {
                    logger.error("Couldn't track guided program content complete because of nullable data: $item")
                }
            }
        }
    }

    /**
     * The tracking screen is built from the value of the injected screenName.
     */
    override val screen: Screen get() = Screen.Player(screenName.getValue())

    override fun onPlaybackStarted() {
        playerState.mediaState.value = PlayerState.MediaState.PLAYING
        playerState.stateEvent.value = PlayerState.PlayerEvent.ErrorDismissed

        // autoPlay is false only before the first start, so Start is tracked once per session.
        // Later starts, such as the next items of a playlist, skip both the tracking and the
        // snapshot.
        if (!playerState.autoPlay) {
            track(ActivityStatus.Start)
            playerState.autoPlay = true
            // The member's stats as the session starts, which the stats card shows as the before values
            viewModelScope.safeLaunchLogError(logger) {
                // The stats are awaited from the Rx source on ioDispatcher and stored as the
                // before values that the stats card compares against.
                contentInteractor.setCurrentUserStats(withContext(ioDispatcher) { contentInteractor.getCurrentUserStats().await() })
            }
        }

        // Every start marks the current item as done in the dynamic playlists, whatever its type.
        getCurrentItem()?.let { item ->
            viewModelScope.safeLaunchLogError(logger) {
                markDynamicPlaylistItemAsCompleted(item)
            }
        }

        // Only Video items with a playable asset id set the last-started attribute and record an
        // engagement start. The error below is logged only when there is no current item at all.
        getCurrentItem()?.let { item ->
            if (item is Video) {
                if (item.playableAssetId != null) {
                    viewModelScope.safeLaunchLogError(logger) {
                        // Set the user attribute for the last content started
                        brazeUserManager.setCustomUserAttribute(
                            "last_content_started" to item.contentName
                        )

                        // Record that the user has started playing a content
                        contentEngagementRepository.onPlayableAssetStart(
                            item.playableAssetId!!,
                            item.rootContentId,
                            playerState.playerMetadata.modeSlug
                        )
                    }
                }
            }
        } ?: run {
            logger.error("Couldn't track content engagement start because of nullable data")
        }

        viewModelScope.safeLaunchLogError(logger) {
            // Runs on every start; trackGoalContentActivity itself checks whether a goal is
            // active.
            trackGoalContentActivity()
        }
    }

    override fun onPlaybackBuffering() {
        playerState.mediaState.value = PlayerState.MediaState.BUFFERING
    }

    override fun onPlaybackPaused() {
        // A pause ignored here also leaves mediaState unchanged, so playContentItem still sees the
        // previous state.
        if (ignorePause) return
        playerState.mediaState.value = PlayerState.MediaState.PAUSED

        getCurrentItem()?.let { item ->
            if (!item.isPlaylist()) {
                track(ActivityStatus.Pause)
            }
        }
    }

    override fun onPlaybackCompleted() {
        // A Google Fit session is recorded only for content that is neither video nor sleepcast,
        // and only when Play Services are available, using the duration last stored by
        // onProgressChanged.
        if (playerState.contentItemEvent.value?.isVideoContent() != true &&
            playerState.contentItemEvent.value?.realContentType != ContentInfoSkeletonDb.ContentType.SLEEPCAST &&
            playServicesManager.isGmsAvailable()
        ) {
            googleFitManager.recordSession(playerState.duration)
        }

        viewModelScope.safeLaunchLogError(logger) {
            // The slug falls back to an empty string when there is no activity group.
            val slug = playerState.contentActivityGroup?.slug.orEmpty()
            val contentType = getCurrentItem()?.realContentType?.name

            userSurveyEventTrackingManager.recordContentComplete(
                contentType,
                slug
            )

            userSurveyEventTrackingManager.recordAppEventAndEvaluate(UserSurveyAppEvent.CONTENT_COMPLETE)
        }

        // Each milestone set is overwritten with only the current user id. Trace for one user: the
        // first completion fires FirstMeditation, the second fires SecondMeditation, the third
        // fires ThirdMeditation, and the fourth and later completions fire nothing.
        val userId = userRepository.userId
        val firstMeditation = userRepository.getFirstMeditationUserIds()
        if (firstMeditation.isEmpty() || !firstMeditation.contains(userId)) {
            userRepository.setFirstMeditationUserIds(setOf(userId))
            fireAdjustEvent(EventName.FirstMeditation, userId)
        } else {
            val secondMeditation = userRepository.getSecondMeditationUserIds()
            if (secondMeditation.isEmpty() || !secondMeditation.contains(userId)) {
                userRepository.setSecondMeditationUserIds(setOf(userId))
                fireAdjustEvent(EventName.SecondMeditation, userId)
            } else {
                val thirdMeditation = userRepository.getThirdMeditationUserIds()
                if (thirdMeditation.isEmpty() || !thirdMeditation.contains(userId)) {
                    userRepository.setThirdMeditationUserIds(setOf(userId))
                    fireAdjustEvent(EventName.ThirdMeditation, userId)
                }
            }
        }

        // In a playlist only the last item ends the session; earlier items are tracked as
        // Progress. A null current item is not equal to the last item, so it counts as Progress.
        if (playerState.contentItems.first().isPlaylist()) {
            if (playerState.contentItems.last() != playerState.contentItemEvent.value)
                track(ActivityStatus.Progress)
            else {
                track(ActivityStatus.Complete)
                userSurveyEventTrackingManager.recordContentItemCompleted()
                postFinished()
            }
        } else {
            // Single content always completes the session and waits for the updated stats before
            // the finished event goes out.
            track(ActivityStatus.Complete)
            userSurveyEventTrackingManager.recordContentItemCompleted()
            postFinished()
        }
    }

    /**
     * The finished event goes out once the member's stats after the completed session are kept (or
     * could not be had), so that the stats card opened on it reads them.
     */
    private fun postFinished() {
        // invokeOnCompletion runs on both success and failure but skips cancellation, for example
        // when viewModelScope is cancelled on clear, so no finished event is posted after
        // teardown.
        viewModelScope.safeLaunchLogError(logger) {
            contentInteractor.setUpdatedUserStats(withContext(ioDispatcher) { contentInteractor.getCurrentUserStats().await() })
        }.invokeOnCompletion { if (it !is CancellationException) playerState.stateEvent.value = PlayerState.PlayerEvent.FinishedEvent }
    }

    override fun onCleared() {
        // Teardown stops and disconnects the service, resets the lifecycle tracker and removes the
        // three observers added in init.
        playerServiceInteractor.stop()
        playerServiceInteractor.disconnect()
        appLifecycleEventTracker.resetState()
        playerState.booleanEvent.removeObserver(stateObserver)
        playerState.contentItemEvent.removeObserver(itemObserver)
        playerState.mediaState.removeObserver(mediaStateObserver)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Each time the screen resumes, it tracks a content view with the contract built for the
        // current item.
        withTrackingContractForItem { contentContractObject -> trackContentView(contentContractObject) }
    }

    // region User Controls

    override fun onStart(owner: LifecycleOwner) {
        // Coming back to the foreground cancels a pending session-end countdown. The screenState
        // written here and in onStop decides which delay track uses.
        super.onStart(owner)
        playerState.screenState = PlayerState.PlayerScreenState.FOREGROUND
        sessionWillEndJob?.let {
            if (it.isActive) {
                appLifecycleEventTracker.setSessionWillEndCountdown(false)
                it.cancel()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        playerState.screenState = PlayerState.PlayerScreenState.BACKGROUND
    }

    fun fastForwardContent() {
        // The tracking is launched, so it runs after the fast-forward command has already been
        // sent.
        withTrackingContractForItem {
            trackActivityCta(ctaLabel = CtaLabel.FastForward, content = it)
        }
        playerServiceInteractor.fastForward(playerState.pageIndex)
    }

    fun playContentItem(contentItem: ContentItem) {
        // Acts as a play and pause toggle keyed on mediaState, which must not be null because of
        // the !!. For example, PLAYING pauses whatever item is passed, and PAUSED with a different
        // item emits that item, which itemObserver loads, and then plays it.
        val hasContentItemChanged = playerState.contentItemEvent.value != contentItem
        when (playerState.mediaState.value!!) {
            PlayerState.MediaState.PLAYING -> playerServiceInteractor.pause()
            PlayerState.MediaState.IDLE -> {
                playerState.contentItemEvent.value = contentItem
                resumeService()
            }
            PlayerState.MediaState.PAUSED, PlayerState.MediaState.BUFFERING -> {
                if (hasContentItemChanged)
                    playerState.contentItemEvent.value = contentItem
                resumeService()
            }
            PlayerState.MediaState.REWIND -> rewindContent()
            PlayerState.MediaState.FAST_FORWARD -> fastForwardContent()
            PlayerState.MediaState.ERROR -> {
                // The item is emitted again even if unchanged, so it is reloaded. The seek then
                // returns to the timestamp that onPlaybackError saved.
                playerState.contentItemEvent.value = contentItem
                resumeService()
                // Continue from the position where the error happened
                if (!hasContentItemChanged)
                    playerServiceInteractor.seekTo(playerState.timestamp)
            }
        }
    }

    fun resumeService() {
        playerServiceInteractor.play()
    }

    fun rewindContent() {
        withTrackingContractForItem {
            trackActivityCta(ctaLabel = CtaLabel.Rewind, content = it)
        }
        playerServiceInteractor.rewind(playerState.selectedIndex)
    }

    fun getCurrentItem(): ContentItem? =
        playerState.contentItemEvent.value ?: playerState.contentItems.first()

    // endregion

    fun track(
        activityStatus: ActivityStatus
    ) {
        // For example, Complete in the foreground arms a 120 second countdown and Pause in the
        // background arms a 20 second one. Pause in the foreground, Start, Resume and Progress
        // only cancel the pending countdown.
        appLifecycleEventTracker.setPlayerState(activityStatus)
        sessionWillEndJob?.let {
            if (it.isActive) {
                appLifecycleEventTracker.setSessionWillEndCountdown(false)
                it.cancel()
            }
        }

        val isCompletedInForeground =
            activityStatus == ActivityStatus.Complete &&
                playerState.screenState == PlayerState.PlayerScreenState.FOREGROUND
        val executeBackgroundLogic =
            (activityStatus == ActivityStatus.Complete || activityStatus == ActivityStatus.Pause) &&
                playerState.screenState == PlayerState.PlayerScreenState.BACKGROUND
        if (isCompletedInForeground || executeBackgroundLogic) {
            // If the delay runs out uncancelled, the flag is cleared, SessionWillEnd is fired and
            // the app exit is reported. A cancellation during the delay skips all three.
            sessionWillEndJob = viewModelScope.safeLaunchLogError(logger) {
                withContext(ioDispatcher) {
                    appLifecycleEventTracker.setSessionWillEndCountdown(true)
                    // 2 minutes in the foreground, 20 seconds in the background
                    delay(if (isCompletedInForeground) 120_000L else 20_000L)
                    appLifecycleEventTracker.setSessionWillEndCountdown(false)
                    mindfulTracker.fireEvent(
                        EventName.SessionWillEnd.name,
                        SessionContractObject()
                    )
                    appLifecycleEventTracker.fireAppExit()
                }
            }
        }

        viewModelScope.safeLaunchLogError(logger) {
            // Status tracking is launched separately, so the countdown logic above does not wait
            // for the stats request.
            trackStatusAsync(activityStatus)
        }
    }

    // Track the activity status which is async
    private suspend fun trackStatusAsync(
        activityStatus: ActivityStatus,
    ) {
        // Only Complete fetches the stats and reads the currentValue of the TOTAL_SESSIONS entry.
        // Every other status passes null, which also skips the attribute below.
        val totalSessions = if (activityStatus is ActivityStatus.Complete) {
            val userStats = withContext(ioDispatcher) {
                contentRepository.getUserStats().await()
            }!!
            userStats.find { userStat ->
                userStat.label == "TOTAL_SESSIONS"
            }?.currentValue
        } else {
            null
        }

        // Set the user attribute for total meditations complete
        totalSessions?.let { completedSessions ->
            brazeUserManager.setCustomUserAttribute(
                "total_meditations_complete" to completedSessions
            )
        }

        getCurrentItem()?.let { item: ContentItem ->
            if (activityStatus == ActivityStatus.Start && item is ActivityVariation) {

                // Set the user attribute for the last course started
                brazeUserManager.setCustomUserAttribute(
                    "last_course_start_name" to playerState.playerMetadata.activityGroup?.name.orEmpty()
                )
            }
        }

        // Uses the duration and position last stored by onProgressChanged, so the values reflect
        // the most recent progress tick.
        playerTracking.trackActivityContentConsumed(
            getCurrentItem(),
            playerState.playerMetadata,
            playerState.duration,
            playerState.position,
            activityStatus,
            totalSessions
        )
    }

    private suspend fun markDynamicPlaylistItemAsCompleted(item: ContentItem) {
        // EDHS items are marked by deeplink path. An ActivityVariation is marked by its group
        // content id, or an empty string when that id is null, and any other item by its own
        // contentId.
        if (item.realContentType == ContentInfoSkeletonDb.ContentType.EDHS) {
            dynamicPlaylistSectionRepository.markItemAsCompletedByDeeplink("/edhs")
        } else {
            when (item) {
                is ActivityVariation -> {
                    dynamicPlaylistSectionRepository.markItemAsCompletedByContentId(
                        item.activityGroupContentId.orEmpty()
                    )
                }
                else -> {
                    dynamicPlaylistSectionRepository.markItemAsCompletedByContentId(item.contentId)
                }
            }
        }
    }

    private suspend fun trackGoalContentActivity() {
        if (goalHostRepository.activeGoalProvider.hasActiveGoal()) {
            // The date is formatted with the device default time zone. Locale.ROOT keeps the
            // digits in the yyyy-MM-dd form regardless of the user locale.
            val goalDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
            goalHostRepository.remoteDataSource.api.postGoalActivity(
                GoalActivityPayloadNetwork(
                    goalDate,
                    GoalActivityType.CONTENT_START.value
                )
            )
        }
    }

    private fun withTrackingContractForItem(trackingAction: (ContentContractObject) -> Unit) {
        // The contract is built inside a launched coroutine with the stored duration and a null
        // last argument, so the action runs after the caller has returned.
        viewModelScope.safeLaunchLogError(logger) {
            trackingAction(
                playerTracking.trackingContractForItem(
                    getCurrentItem(),
                    playerState.playerMetadata,
                    playerState.duration,
                    null
                )
            )
        }
    }

    override fun onPlaybackError(errorCode: Int, errorMessage: CharSequence?, positionOnError: Long) {
        // Stores the failure position so that playContentItem can seek back to it, and shows the
        // error before scheduling a retry.
        playerState.mediaState.value = PlayerState.MediaState.ERROR
        playerState.timestamp = positionOnError
        playerState.stateEvent.value = PlayerState.PlayerEvent.ErrorShown

        // Retry automatically after a delay
        retryPlayerJob?.cancel()
        retryPlayerJob = viewModelScope.safeLaunchLogError(logger) {
            delay(retryDelayMs)
            // The retry acts only if the player is still in ERROR after the delay. A resume in the
            // meantime makes it a no-op, but the delay still grows.
            if (playerState.mediaState.value == PlayerState.MediaState.ERROR) {
                playerState.unitEvent.hasObservers()
                playerState.unitEvent.call()
                playerState.stateEvent.value = PlayerState.PlayerEvent.ErrorDismissed
            }
            // Trace: 3000, then 9000, then 27000, then 81000 capped to 60000, and 60000 from then
            // on.
            retryDelayMs = min(retryDelayMs * 3, 1000L * 60L) // Every retry triples the delay, up to one minute
        }

        // Errors are logged only while a connection exists, with the current item's ids, uri and
        // connection type.
        if (networkUtils.hasConnection()) {
            val contentId = getCurrentItem()?.contentId
            val contentUri = getCurrentItem()?.uri
            val mediaId = getCurrentItem()?.mediaId
            val connectionType = networkUtils.connectionType.name

            logger.error("Something went wrong while playing. errorCode=$errorCode errorMessage=$errorMessage positionOnError=$positionOnError contentId=$contentId uri=$contentUri mediaItem=$mediaId connectionType=$connectionType")
        }
    }

    fun trackCaptionsToggleClick(checked: Boolean) {
        // Both caption states are tracked as a call-to-action with ActivityStatus.Complete and the
        // contract of the current item.
        withTrackingContractForItem {
            trackActivityCta(
                ctaLabel = if (checked) CtaLabel.VideoPlayerCaptionsOn else CtaLabel.VideoPlayerCaptionsOff,
                activityStatus = ActivityStatus.Complete,
                content = it,
            )
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
