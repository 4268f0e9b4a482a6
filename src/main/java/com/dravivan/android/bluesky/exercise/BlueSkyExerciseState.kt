package com.dravivan.android.bluesky.exercise

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

/**
 * The Blue Sky breathing exercise: an intro, a lead-in animation, then one Lottie animation per
 * breathing step, played in turn by two hosts so that the next animation loads while one plays.
 */
class BlueSkyExerciseState @Inject constructor(savedStateHandle: SavedStateHandle) {

    /** After the last step, the reflection survey opens instead of the main screen. */
    val shouldDisplaySurvey: Boolean = savedStateHandle["shouldDisplaySurvey"] ?: false

    /** The screen was opened for a result: it finishes with one instead of opening another screen. */
    val shouldFinishActivity: Boolean = savedStateHandle["shouldFinishActivity"] ?: false

    val introVisible = MutableLiveData<Boolean>()

    /** Null leaves the intro body as it is. */
    val introBodyVisible = MutableLiveData<Boolean?>()

    val introBodyText = MutableLiveData<Int>()

    val breathingInstruction = MutableLiveData<Int>()

    val breathingCount = MutableLiveData<String>()

    /** Raw resources of the animations the two Lottie hosts hold. */
    val lottieAnimation1 = MutableLiveData<Int>()
    val lottieAnimation2 = MutableLiveData<Int>()

    /** The first host shows while it plays the lead-in or a step, the second one otherwise. */
    val lottieHost1Visible = MutableLiveData(true)

    /** With animations off, the durations of the played animations: each advances a step once it has passed. */
    val stepDelays = MutableSharedFlow<Long>()

    /** The index of the breathing step playing; -1 before the first. */
    var currentStep: Int = -1

    val events = SingleLiveEvent<Event>()

    enum class BlueSkyHapticsPattern { BREATHE_IN, PULSE, BREATHE_OUT }

    sealed class Event {
        class ContentDescriptionChanged(val text: String) : Event()
        object PlayLottieHost1 : Event()
        object PlayLottieHost2 : Event()
        object OpenMain : Event()
        object OpenReflection : Event()

        /** Finishes with a result; [contentDetailsName] names the skipped exercise, null when it was completed. */
        class FinishWithSkipped(val contentDetailsName: String?) : Event()

        /** Moves a breathing text to [translationY] while fading it to [alpha]; [onEnd] runs when it is there. */
        class BreathFadeIn(
            @IdRes val breathingTextViewResId: Int,
            val translationY: Float,
            val alpha: Float,
            val onEnd: () -> Unit = {},
        ) : Event()

        class AlphaFade(@IdRes val breathingTextViewResId: Int, val alpha: Float, val onEnd: () -> Unit = {}) : Event()

        /**
         * Fades the intro body in after [delay] ms: [action] runs when the fade starts,
         * [invocation] when it ends.
         */
        class AnimateIntro(val delay: Long, val action: () -> Unit, val invocation: () -> Unit) : Event()

        /** Lifts the intro body out after [delay] ms; [action] runs once it is gone. */
        class AnimateRise(val delay: Long, val action: () -> Unit) : Event()
    }

    /** One breathing step: its animation, the instruction shown and the haptics played with it. */
    class Step(val animationRes: Int, @StringRes val instruction: Int, val hapticsPattern: BlueSkyHapticsPattern)
}
