package com.dravivan.android.groupmeditation

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.groupmeditation.data.repository.GmBasecampRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * After a group meditation: offers tomorrow's meditation at the same time. Loading and signing
 * up run on the app's [coroutineScope], so a sign-up finishes (and its reminder is scheduled)
 * even when the screen closes first.
 */
class GroupMeditationPostMeditationViewModel(
    private val coroutineScope: CoroutineScope,
    private val gmBasecampRepository: GmBasecampRepository,
    private val stateHolder: PostMeditationStateHolder,
    private val helper: PostMeditationHelper,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.GroupMeditation

    val state: StateFlow<PostMeditationState> = stateHolder.state

    fun loadNextMeditation(userId: String, nowMillis: Long) {
        coroutineScope.launch {
            val next = runCatching { gmBasecampRepository.getNextBasecampMeditation(userId, nowMillis) }.getOrNull()
            stateHolder.updateState { it.copy(nextMeditation = next, isSignedUp = next?.isRegistered == true) }
        }
    }

    /** Signs the user up for the offered meditation and schedules its reminder; does nothing when it can't be joined. */
    fun onSignUpClick(userId: String, nowMillis: Long) {
        val meditation = state.value.nextMeditation
        if (!helper.canSignUp(meditation, nowMillis) || meditation == null) return
        trackActivityCta(ctaLabel = CtaLabel.GroupMeditationRemindMe)
        coroutineScope.launch {
            val signedUp = runCatching { gmBasecampRepository.signUpForMeditation(userId, meditation.liveEventId) }.isSuccess
            if (signedUp) {
                gmBasecampRepository.scheduleEventReminder(
                    meditation.startTime, meditation.tag, meditation.serverTime,
                    meditation.liveEventId, LIVE_EVENT_TYPE_BASECAMP
                )
            }
            stateHolder.updateState { it.copy(isSignedUp = signedUp, signUpFailed = !signedUp) }
        }
    }

    companion object {
        private const val LIVE_EVENT_TYPE_BASECAMP = 0
    }
}
