package com.dravivan.android.player.groupmeditationreactions

import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.text.SpannableFormatter
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.ColorIdProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.groupmeditationplayer.data.domain.EventState
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.CacheProvider
import unnamed.PlayerCallback
import unnamed.ScreenTracking
import java.text.NumberFormat
import java.util.Locale
import kotlin.time.Duration.Companion.seconds

class GroupMeditationReactionsViewModel internal constructor(
    val state: GroupMeditationReactionsState,
    mindfulTracker: MindfulTracker,
    private val groupMeditationRepository: GroupMeditationRepository,
    private val userRepository: UserRepository,
    private val contentInteractor: ContentInteractor,
    private val timeUtils: TimeUtils,
    private val captionsManager: CacheProvider,
    variationExperimenter: VariationExperimenter,
    private val stringProvider: StringProvider,
    private val colorProvider: ColorIdProvider,
    private val spannableFormatter: SpannableFormatter,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker), PlayerCallback, ScreenTracking {

    private val serverTimeJob: Job?
    private val statusUpdateJob: Job?
    private var eventStatusJob: Job? = null

    private val stateObserver = Observer<EventState>(this::trackMeditationStateChange)
    private val activityObserver = Observer<EventState>(this::addUserActivity)

    override val screen: Screen
        get() = Screen.NotAScreen

    init {
        state.eventState.observeForever(stateObserver)
        state.eventState.observeForever(activityObserver)
        state.captionsToggleOn.value = contentInteractor.isPlayerCaptionsToggleOn()

        state.groupMeditation.liveEvent.run {
            state.titleText.value = stringProvider.withArgs(
                R.string.group_meditation_event_name,
                contentName,
                authorName.replaceFirstChar { it.titlecase(Locale.getDefault()) },
            )
        }
        viewModelScope.safeLaunchLogError(logger) {
            groupMeditationRepository.joinLiveEventV2(
                state.groupMeditation.liveEvent.id,
                null,
            )
        }
        serverTimeJob = viewModelScope.launch {
            while (isActive) {
                val currentTime = state.groupMeditation.liveEvent.serverTime
                val startTime = state.groupMeditation.liveEvent.startTime
                val endTime = state.groupMeditation.liveEvent.endTime
                if (currentTime < startTime) {
                    val progressTime = startTime - currentTime - 1000L
                    val formattedTime = timeUtils.formatTime(progressTime, "mm:ss")
                    state.countdownText.value = {
                        spannableFormatter.format(
                            stringProvider(R.string.starts_in),
                            buildSpannedString { bold { append(formattedTime) } },
                        )
                    }
                } else {
                    if (startTime <= currentTime && currentTime <= endTime) {
                        state.eventState.apply {
                            if (value != EventState.EventStateLive) {
                                value = EventState.EventStateLive
                            }
                        }
                        val progress = calculateProgress(startTime, endTime)
                        state.progress.value = progress

                        val totalProgressTime = currentTime - startTime
                        val totalMeditationTime = state.groupMeditation.liveEvent.endTime - startTime
                        val formattedTotalProgressTime = timeUtils.formatTime(totalProgressTime, "mm:ss")
                        val formattedTotalMeditationTime = timeUtils.formatTime(totalMeditationTime, "mm:ss")
                        state.progressText.value = "$formattedTotalProgressTime / $formattedTotalMeditationTime"
                    } else {
                        state.eventState.value = EventState.EventStatePast
                        serverTimeJob?.cancel()
                        statusUpdateJob?.cancel()
                    }
                }
                delay(1000L)
                state.groupMeditation.liveEvent.serverTime += 1000L
            }
        }
        setupEventAudioSource()
        statusUpdateJob = viewModelScope.launch {
            while (isActive) {
                // Poll the event status every ten seconds, dropping a request that is still running
                eventStatusJob?.cancel()
                eventStatusJob = safeLaunchLogError(logger) {
                    getEventStatusUpdate()
                }
                delay(10.seconds)
            }
        }

        viewModelScope.safeLaunchLogError(logger) {
            captionsManager.captions.collectLatest {
                state.subtitleText.value = it
            }
        }
        val captionsVariation = variationExperimenter(ExperimentVariation.GroupMeditationBasecampVariation)
        state.captionsButtonVisible.value =
            captionsVariation == VariationType.Variation1 || captionsVariation == VariationType.Variation2
    }

    private suspend fun getEventStatusUpdate() {
        val eventId = state.groupMeditation.liveEvent.id
        val eventStatusResponse = groupMeditationRepository.getGroupMeditationSession(eventId)

        val waitingUserCount = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(eventStatusResponse.userCount.toInt())
        state.waitingUsersText.value = stringProvider.withArgs(
            R.string.group_meditation_waiting_users,
            waitingUserCount,
        )
        state.playerSubtitle.value = stringProvider.withArgs(
            R.string.group_meditation_player_subtitle,
            waitingUserCount,
        )
        state.postMeditationTitle.value = {
            spannableFormatter.format(
                stringProvider(R.string.group_meditation_done_text),
                buildSpannedString {
                    color(colorProvider(R.color.yellow_500)) {
                        append(waitingUserCount)
                    }
                },
            )
        }

        val currentGroupMeditationUser = GroupMeditationUser(
            userRepository.userId,
            userRepository.firstName,
            userRepository.userAvatar,
        )

        state.currentUser.postValue(currentGroupMeditationUser)

        state.userAvatars.postValue(eventStatusResponse.users.sortedBy { it.timestamp })
    }

    override fun trackCarouselInteraction(position: Int) {
        trackActivityCta(
            eventName = EventName.GroupMeditationCarouselInteraction,
            ctaLabel = CtaLabel.GroupMeditationAvatar,
            screen = Screen.GroupMeditation,
            additionalInfo = mapOf("prop_type" to position.toString()),
            activityStatus = ActivityStatus.Complete,
        )
    }

    override fun recordUserLastSeen(groupUser: GroupMeditationUser) {
        state.userLastSeen[groupUser.id] = groupUser.timestamp
    }

    override fun onAudioRetry() = setupEventAudioSource()

    fun onExitClicked() {
        val progress = calculateProgress(
            state.groupMeditation.liveEvent.startTime,
            state.groupMeditation.liveEvent.endTime
        )
        state.controlState.value = ControlState.Reset
        if (state.eventState.value == EventState.EventStateLive && progress >= 90f) {
            trackMeditationStateChange(EventState.EventStatePast)
        }
        when (state.eventState.value) {
            is EventState.EventStateWaiting -> trackActivityCta(
                EventName.ButtonClickthrough,
                CtaLabel.Exit,
                screen = Screen.LiveMeditationWaiting
            )
            is EventState.EventStateLive -> trackActivityCta(
                EventName.ButtonClickthrough,
                CtaLabel.Exit,
                screen = Screen.LiveMeditation
            )
            else -> {}
        }
        state.controlState.value = ControlState.Idle
    }

    fun toggleCaptions() {
        val enabled = state.captionsEnabled
        state.captionsEvent.value = if (enabled.value == true) {
            CaptionsEvent.Hide
        } else {
            CaptionsEvent.Show
        }
        enabled.value = enabled.value?.not() ?: false
    }

    fun setupEventAudioSource() {
        viewModelScope.launch(Dispatchers.Main) {
            val currentTime = state.groupMeditation.liveEvent.serverTime
            // Five minutes before the start
            val startTimeWithPrerollTime =
                state.groupMeditation.liveEvent.startTime - 300_000
            val startTime = state.groupMeditation.liveEvent.startTime
            val endTime = state.groupMeditation.liveEvent.endTime
            when {
                currentTime < startTime -> {
                    state.controlState.value = ControlState.Pending
                    delay(400L)
                    state.controlState.value = ControlState.Progress(
                        calculateProgress(
                            startTimeWithPrerollTime,
                            startTime,
                        ),
                    )
                }
                startTime <= currentTime && currentTime <= endTime -> {
                    state.captionsEvent.value = CaptionsEvent.Show
                    state.controlState.value = ControlState.Pending
                    delay(400L)
                    state.controlState.value = ControlState.Counting
                    delay(2500L)
                    state.controlState.value = ControlState.Progress(
                        calculateProgress(
                            startTime,
                            endTime,
                        ),
                    )
                    delay(100L)
                    state.captionsEvent.value = CaptionsEvent.Hide
                }

                else -> {
                    state.captionsEvent.value = CaptionsEvent.Show
                    state.controlState.value = ControlState.Pending
                    delay(400L)
                    state.controlState.value = ControlState.Counting
                    delay(100L)
                    state.controlState.value = ControlState.Counting
                    delay(100L)
                    state.captionsEvent.value = CaptionsEvent.Hide
                }
            }
        }
    }

    private fun trackMeditationStateChange(eventState: EventState) {
        when (eventState) {
            is EventState.EventStateWaiting -> fireScreenView(Screen.LiveMeditationWaiting)
            is EventState.EventStateLive -> fireScreenView(Screen.LiveMeditation)
            is EventState.EventStatePast -> fireScreenView(Screen.LiveMeditationComplete)
            else ->
                throw IllegalStateException(
                    "We shouldn't get in the group meditation when in the state $eventState",
                )
        }
    }

    private fun addUserActivity(eventState: EventState) {
        when (eventState) {
            is EventState.EventStatePast -> {
                val activityId = state.groupMeditation.liveEvent.activityId
                val variationId = state.groupMeditation.liveEvent.activityVariationId
                contentInteractor.addUserActivity(
                    activityId.toInt(),
                    variationId.toInt(),
                    isGroupMeditation = true,
                )
            }
            else -> {}
        }
    }

    @Generated
    override fun onCleared() {
        state.eventState.removeObserver(stateObserver)
        state.eventState.removeObserver(activityObserver)
    }

    override fun isWaitingForEvent(): Boolean = state.eventState.value == EventState.EventStateWaiting

    private fun calculateProgress(startTime: Long, endTime: Long): Float =
        ((state.groupMeditation.liveEvent.serverTime - startTime) * 100f / (endTime - startTime))
            .coerceIn(0f, 100f)

    override fun isUserRecorded(groupUser: GroupMeditationUser): Boolean =
        state.userLastSeen[groupUser.id] == groupUser.timestamp
}
