package com.dravivan.android.bluesky.exercise

import com.dravivan.android.R
import com.dravivan.android.core.interfaces.auth.AuthRepository
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState.BlueSkyHapticsPattern
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState.Event
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState.Step
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.tracking.events.contracts.BlueSkyActivityContentContractObject
import com.dravivan.android.core.common.utils.HeadspaceVibrator
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * The Blue Sky exercise: the intro leaves when Begin is tapped, a short prompt rises in and out,
 * a lead-in animation plays on the first host, then each breathing step plays its animation with
 * its haptics (the screen advances a step as each animation ends, see
 * BlueSkyExerciseActivity.advanceBreathingStep), and the session ends on the main screen, the
 * reflection survey, or with a result for the screen that opened it.
 */
@HiltViewModel
class BlueSkyExerciseViewModel @Inject constructor(
    val state: BlueSkyExerciseState,
    mindfulTracker: MindfulTracker,
    val vibrator: HeadspaceVibrator,
    authRepository: AuthRepository,
    private val accessibility: BlueSkyAccessibility,
    coroutineScope: CoroutineScope,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.BlueSkyOnboarding

    init {
        state.introVisible.value = true
        state.introBodyText.value = R.string.blue_sky_exercise_intro_body
        state.lottieAnimation1.value = R.raw.blue_sky_ready
        state.lottieAnimation2.value = steps[0].animationRes
    }

    fun onBeginClicked() {
        trackContentContractEvent(
            EventName.ContentStart,
            BlueSkyActivityContentContractObject(activityType = ActivityType.ContentConsumed, activityStatus = ActivityStatus.Start)
        )
        state.introVisible.value = false
        // The intro leaves over 2033 ms (1200 ms delay, 833 ms fade); then the prompt fades in,
        // stays, and rises out before the first step.
        state.events.value = Event.AnimateIntro(
            delay = INTRO_EXIT_MS,
            action = {
                state.introBodyText.value = R.string.blue_sky_exercise_prompt
                state.introBodyVisible.value = true
                announce(R.string.blue_sky_exercise_prompt)
            },
            invocation = {
                state.events.value = Event.AnimateRise(PROMPT_READ_MS) {
                    state.introBodyVisible.value = false
                    state.events.value = Event.BreathFadeIn(R.id.breathingInstruction, 0f, 1f)
                    state.events.value = Event.BreathFadeIn(R.id.breathingCount, 0f, 1f)
                    state.events.value = Event.PlayLottieHost1
                }
            }
        )
    }

    /** Back skips the exercise. */
    fun onBackPressed() = endSession(true)

    /**
     * Starts the next step: its texts, its announcement and its animation, on the host it was
     * loaded on (the second host for even steps, as the first one opens with the lead-in).
     */
    fun beginStep() {
        state.currentStep++
        val step = steps[state.currentStep]
        state.breathingInstruction.value = step.instruction
        state.breathingCount.value = "${state.currentStep / STEPS_PER_BREATH + 1} / ${steps.size / STEPS_PER_BREATH}"
        announce(step.instruction)
        val onHost1 = state.currentStep % 2 == 1
        state.lottieHost1Visible.value = onHost1
        state.events.value = if (onHost1) Event.PlayLottieHost1 else Event.PlayLottieHost2
    }

    /** Loads the following step's animation on the host that is free while this step plays. */
    fun finishStep() {
        val next = state.currentStep + 1
        if (next > steps.lastIndex) return
        val host = if (next % 2 == 1) state.lottieAnimation1 else state.lottieAnimation2
        host.value = steps[next].animationRes
    }

    /**
     * A completed session fades its texts out first. With a result wanted, the screen finishes
     * with it; otherwise a completed session with the survey goes on to the reflection, any other
     * to the main screen.
     */
    fun endSession(isSkipped: Boolean) {
        vibrator.cancel()
        if (isSkipped) {
            leave(true)
        } else {
            state.events.value = Event.AlphaFade(R.id.breathingCount, 0f)
            state.events.value = Event.AlphaFade(R.id.breathingInstruction, 0f) { leave(false) }
        }
    }

    private fun leave(isSkipped: Boolean) {
        state.events.value = when {
            state.shouldFinishActivity -> Event.FinishWithSkipped(if (isSkipped) CONTENT_NAME else null)
            state.shouldDisplaySurvey && !isSkipped -> Event.OpenReflection
            else -> Event.OpenMain
        }
    }

    private fun announce(resId: Int) {
        accessibility.announcement(resId)?.let { state.events.value = Event.ContentDescriptionChanged(it) }
    }

    companion object {
        private const val INTRO_EXIT_MS = 2033L
        private const val PROMPT_READ_MS = 1500L
        private const val STEPS_PER_BREATH = 3
        private const val BREATHS = 3
        private const val CONTENT_NAME = "haptic breathing exercise"

        val steps: List<Step> = List(BREATHS) {
            listOf(
                Step(R.raw.blue_sky_breathe_in, R.string.blue_sky_exercise_breathe_in, BlueSkyHapticsPattern.BREATHE_IN),
                Step(R.raw.blue_sky_hold, R.string.blue_sky_exercise_hold, BlueSkyHapticsPattern.PULSE),
                Step(R.raw.blue_sky_breathe_out, R.string.blue_sky_exercise_breathe_out, BlueSkyHapticsPattern.BREATHE_OUT),
            )
        }.flatten()

        val breathInSteps = steps.indices.filter { steps[it].hapticsPattern == BlueSkyHapticsPattern.BREATHE_IN }
        val holdSteps = steps.indices.filter { steps[it].hapticsPattern == BlueSkyHapticsPattern.PULSE }
        val breathOutSteps = steps.indices.filter { steps[it].hapticsPattern == BlueSkyHapticsPattern.BREATHE_OUT }
    }
}
