package com.dravivan.android.player.groupmeditationplayer

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.extensions.update
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.rx.IoScheduler
import com.dravivan.android.core.common.rx.MainScheduler
import com.dravivan.android.core.common.text.SpannableFormatter
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.ColorIdProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository
import com.dravivan.android.player.groupmeditationplayer.data.domain.PlayerStatsState
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.text.NumberFormat
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AvatarIds
import unnamed.CacheProvider
import unnamed.GroupMeditationPostParams
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationUser
import androidx.navigation.ActionOnlyNavDirections as NavActionDestination
import unnamed.PlayerCallback

class GroupMeditationPlayerViewModel internal constructor(
    val state: GroupMeditationPlayerState,
    val mindfulTracker: MindfulTracker,
    private val groupMeditationRepository: GroupMeditationRepository,
    private val userRepository: UserRepository,
    private val contentInteractor: ContentInteractor,
    private val timeUtils: TimeUtils,
    private val dynamicFontManager: DynamicFontManager,
    private val captionsManager: CacheProvider,
    private val variationExperimenter: VariationExperimenter,
    private val stringProvider: StringProvider,
    private val colorProvider: ColorIdProvider,
    private val spannableFormatter: SpannableFormatter,
    @IoScheduler private val ioScheduler: Scheduler,
    @MainScheduler private val mainScheduler: Scheduler,
    private val logger: Logger
) : BaseViewModel(mindfulTracker), PlayerCallback {
    companion object {
        private const val INITIAL_VALUE = 0
    }

    private val disposables = CompositeDisposable()
    private var eventStatusJob: Job? = null
    private var ticker: Disposable? = null

    private val eventStateObserver =
        Observer<PlayerStatsState> {
            if (it == PlayerStatsState.Ended) {
                onRefresh()
            }
        }

    private val eventStateWatcher =
        Observer<PlayerStatsState> { eventState ->
            val screen =
                when (eventState) {
                    is PlayerStatsState.Waiting -> {
                        Screen.LiveMeditationWaiting
                    }

                    is PlayerStatsState.Live -> {
                        Screen.LiveMeditation
                    }

                    else -> null
                }

            screen?.let {
                fireScreenView(
                    screen = screen
                )
            }
        }

    init {
        state.apply {
            eventState.observeForever(eventStateObserver)
            eventState.observeForever(eventStateWatcher)
            eventAuthorImageId.value = this.event.liveEvent.authorImageId
            groupMeditationTitle.value = this.event.liveEvent.contentName
            eventState.value = PlayerStatsState.of(this.event.liveEvent.eventState())
            captionsEnabled = contentInteractor.isPlayerCaptionsToggleOn()
            groupMeditationName.value =
                stringProvider.withArgs(
                    R.string.group_meditation_event_name,
                    this.event.liveEvent.contentName,
                    this.event.liveEvent.authorName
                        .replaceFirstChar { it.titlecase(Locale.getDefault()) }
                )
        }

        safeLaunchLogError(viewModelScope, logger) {
            if (isFaceliftEnabled()) {
                groupMeditationRepository.joinLiveEventV2(
                    state.event.liveEvent.id,
                    null
                )
            } else {
                groupMeditationRepository.joinLiveEventV2(
                    state.event.liveEvent.id,
                    null
                )
            }
        }

        disposables.add(
            Observable
                .interval(0, 1, TimeUnit.SECONDS, ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    state.apply {
                        event.liveEvent.serverTime += 1000

                        if (event.liveEvent.serverTime < event.liveEvent.startTime) {
                            val startsInSeconds =
                                ((event.liveEvent.startTime - event.liveEvent.serverTime) / 1000 + 1).toInt()
                            val startTimeMinutes = startsInSeconds / 60
                            val startTimeSeconds = startsInSeconds - startTimeMinutes * 60
                            val startTimeMinutesString = if (startTimeMinutes < 10) "0$startTimeMinutes" else "$startTimeMinutes"
                            val startTimeSecondsString = if (startTimeSeconds < 10) "0$startTimeSeconds" else "$startTimeSeconds"
                            val startsInText =
                                stringProvider.withArgs(R.string.starts_in, "$startTimeMinutesString:$startTimeSecondsString")

                            startTimeMinutesTens.value = startTimeMinutesString
                            startTimeMinutesSingles.value = startTimeSecondsString
                            startTimeText.value = startsInText
                        } else if (
                            event.liveEvent.startTime <= event.liveEvent.serverTime &&
                            event.liveEvent.serverTime <= event.liveEvent.endTime
                        ) {
                            if (!isLocalLiveState) {
                                eventState.value = PlayerStatsState.Live
                                isLocalLiveState = true
                            }

                            progress.value =
                                getProgressPercent(
                                    event.liveEvent.startTime,
                                    event.liveEvent.endTime
                                )

                            timeDisplay.value =
                                "${timeUtils.convertTimeToString(
                                    event.liveEvent.serverTime - event.liveEvent.startTime
                                )} / ${timeUtils.convertTimeToString(
                                    event.liveEvent.endTime - event.liveEvent.startTime
                                )}"
                        } else {
                            eventState.value = PlayerStatsState.Ended
                            ticker?.dispose()
                        }
                    }
                }, { logger.error(it) }).also { ticker = it }
        )

        setupEventAudioSource()

        // Refresh the event status every 10 seconds while the scope is active.
        if (isFaceliftEnabled()) {
            viewModelScope.launch {
                while (this.isActive) {
                    // Cancel previous call.
                    eventStatusJob?.cancel()

                    // Launch a new one.
                    eventStatusJob =
                        safeLaunchLogError(viewModelScope, logger) {
                            getEventStatusUpdate()
                        }

                    delay(10.seconds)
                }
            }
        } else {
            disposables.add(
                Observable
                    .interval(0, 10, TimeUnit.SECONDS, ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe({
                        safeLaunchLogError(viewModelScope, logger) {
                            val userCount =
                                groupMeditationRepository
                                    .getGroupMeditationSession(
                                        state.event.liveEvent
                                            .id
                                    ).userCount.toInt()
                            state.apply {
                                if (avatars.value.isNullOrEmpty()) {
                                    avatars.value = AvatarIds.ids.take(min(userCount, 7))
                                } else if (this.userCount.value == null || this.userCount.value != userCount) {
                                    val currentSize = (avatars.value ?: throw IllegalStateException()).size
                                    val newSize = max(currentSize, userCount) - min(currentSize, userCount)
                                    val newAvatars = List(newSize) { AvatarIds.ids[Random().nextInt(7)] }
                                    avatars.update { addAll(1, newAvatars) }
                                }
                            }

                            updateUserCount(userCount)
                        }
                    }, { logger.error(it) })
            )
        }

        safeLaunchLogError(viewModelScope, logger) {
            dynamicFontManager.systemFont.collect(SystemFontCollector(this@GroupMeditationPlayerViewModel))
        }

        safeLaunchLogError(viewModelScope, logger) {
            captionsManager.cacheEnabledFlow.collectLatest {
                state.captionsVisibility.value = it
            }
        }

        state.isFaceliftEnabled.value = variationExperimenter(
            ExperimentVariation.GroupMeditationFaceliftVariation
        ) == VariationType.Treatment
    }

    private suspend fun getEventStatusUpdate() {
        val liveEventId = state.event.liveEvent.id
        val newEvent = groupMeditationRepository.getGroupMeditationSession(liveEventId)
        updateUserCount(newEvent.userCount.toInt())

        val currentUser =
            GroupMeditationUser(
                userRepository.userId,
                userRepository.firstName,
                userRepository.userAvatar
            )

        val newUsers =
            newEvent.users
                .toMutableList()
                .apply { this.add(0, currentUser) }

        state.participants.postValue(newUsers)
    }

    override fun onRefresh() {
        setupEventAudioSource()
    }

    override val screen: Screen
        get() = Screen.NotAScreen

    fun getPostGMParams() =
        GroupMeditationPostParams(
            userCount = state.userCount.value ?: 0,
            userProfile = userRepository.userId,
            liveEventStartTime = state.event.liveEvent.startTime,
            onDoneClick = {
                navigate(
                    NavActionDestination(
                        com.dravivan.android.R.id.groupMeditationPlayerFragment_to_groupMeditationBasecampActivity
                    )
                )
                state.fragmentUiState.postValue(
                    GroupMeditationPlayerState.FragmentUiState.Resume
                )
            },
            onCloseClick = { onCloseClick() }
        )

    fun getProgressPercent(
        startTime: Long,
        endTime: Long
    ): Float = (
        (state.event.liveEvent.serverTime - startTime) * 100f /
            (endTime - startTime)
    ).coerceIn(0f, 100f)

    fun isFaceliftEnabled() =
        variationExperimenter(
            ExperimentVariation.GroupMeditationFaceliftVariation
        ) == VariationType.Treatment

    fun onCloseClick() {
        val progress =
            getProgressPercent(
                state.event.liveEvent.startTime,
                state.event.liveEvent.endTime
            )
        state.fragmentUiState.value = GroupMeditationPlayerState.FragmentUiState.Pause

        when (state.eventState.value!!) {
            PlayerStatsState.Ended -> {
                state.fragmentUiState.value = GroupMeditationPlayerState.FragmentUiState.Resume
            }

            else -> {
                if (progress >= 90f) {
                    state.eventState.value = PlayerStatsState.Ended
                } else {
                    state.fragmentUiState.value = GroupMeditationPlayerState.FragmentUiState.Resume
                }
            }
        }

        val screen =
            when (state.eventState.value) {
                is PlayerStatsState.Waiting -> {
                    Screen.LiveMeditationWaiting
                }

                is PlayerStatsState.Live -> {
                    Screen.LiveMeditation
                }

                else -> null
            }

        screen?.let {
            trackActivityCta(EventName.ButtonClickthrough, CtaLabel.Exit, screen = screen)
        }
    }

    /**
     * Toggles the muted state the mute icon shows: muting pauses the audio and unmuting plays it
     * again (the fragment drops a volume of 0).
     */
    fun onMuteClick() {
        val muted = state.muted.value != true
        state.muted.value = muted
        if (muted) {
            state.fragmentUiState.value = GroupMeditationPlayerState.FragmentUiState.Pause
        } else {
            state.playbackSpeed.value = GroupMeditationPlayerState.PlaybackUiState.Speed1_5x
        }
    }

    fun setupEventAudioSource() {
        val eventStartTime = state.event.liveEvent.startTime
        val eventEndTime = state.event.liveEvent.endTime
        val waitingRoomStartTime = state.event.liveEvent.startTime - 300000L
        val serverTime = state.event.liveEvent.serverTime

        when {
            (waitingRoomStartTime <= serverTime && serverTime <= eventStartTime) -> {
                // Waiting room: the event starts within five minutes
                state.fragmentUiState.value = GroupMeditationPlayerState.FragmentUiState.LoadPreload

                executeDelayed(400) {
                    state.fragmentUiState.value =
                        GroupMeditationPlayerState.FragmentUiState.SetupPlayer(
                            getProgressPercent(
                                waitingRoomStartTime,
                                eventStartTime
                            )
                        )
                }
            }

            (eventStartTime <= serverTime && serverTime <= eventEndTime) -> {
                // Event in progress
                state.playbackSpeed.value = GroupMeditationPlayerState.PlaybackUiState.Speed1x

                state.fragmentUiState.value = GroupMeditationPlayerState.FragmentUiState.LoadPreload

                executeDelayed(400) {
                    state.fragmentUiState.value = GroupMeditationPlayerState.FragmentUiState.LoadMeditation

                    executeDelayed(2500) {
                        state.fragmentUiState.value =
                            GroupMeditationPlayerState.FragmentUiState.SetupPlayer(
                                getProgressPercent(
                                    eventStartTime,
                                    eventEndTime
                                )
                            )

                        executeDelayed(100) {
                            state.playbackSpeed.value = GroupMeditationPlayerState.PlaybackUiState.Speed1_5x
                        }
                    }
                }
            }

            serverTime > eventEndTime -> {
                // Event has finished
                state.playbackSpeed.value = GroupMeditationPlayerState.PlaybackUiState.Speed1x

                state.fragmentUiState.value = GroupMeditationPlayerState.FragmentUiState.LoadPreload

                executeDelayed(400) {
                    state.fragmentUiState.value = GroupMeditationPlayerState.FragmentUiState.LoadMeditation

                    executeDelayed(100) {
                        state.fragmentUiState.value = GroupMeditationPlayerState.FragmentUiState.LoadMeditation

                        executeDelayed(100) {
                            state.playbackSpeed.value = GroupMeditationPlayerState.PlaybackUiState.Speed1_5x
                        }
                    }
                }
            }
        }
    }

    private fun updateUserCount(count: Int) {
        val userCount = NumberFormat.getNumberInstance(Locale.getDefault()).format(count)

        state.apply {
            this.userCount.value = count
            usersCountText.value = userCount
            labelProvider.value = {
                val baseText = stringProvider(R.string.group_meditation_done_text)
                val spannable = SpannableStringBuilder()
                spannable.setSpan(
                    ForegroundColorSpan(colorProvider(R.color.yellow_500)),
                    spannable.length,
                    spannable.append(userCount).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                spannableFormatter.format(baseText, SpannedString(spannable))
            }
        }
    }

    @Generated
    override fun onCleared() {
        state.eventState.removeObserver(eventStateObserver)
        state.eventState.removeObserver(eventStateWatcher)
        disposables.dispose()
    }

    // Runs func on the main scheduler after the given delay in milliseconds.
    private fun executeDelayed(
        delay: Long,
        func: () -> Unit
    ) {
        disposables.add(
            Observable
                .timer(delay, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ func() }, Functions.ERROR_CONSUMER)
        )
    }

    // Updates the volume function whenever the system font size changes.
    class SystemFontCollector(
        private val model: GroupMeditationPlayerViewModel
    ) : FlowCollector<DynamicFontManager.SystemFont> {
        override suspend fun emit(value: DynamicFontManager.SystemFont) {
            val isLargeFont = value == DynamicFontManager.SystemFont.LARGE

            model.state.progressMapper.value = { mindfulTvUpdated: Boolean ->
                if (model.state.captionsEnabled && (isLargeFont || !mindfulTvUpdated)) {
                    0f
                } else {
                    0.5f
                }
            }
        }
    }
}
