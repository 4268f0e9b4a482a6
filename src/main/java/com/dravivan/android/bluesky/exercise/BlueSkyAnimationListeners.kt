package com.dravivan.android.bluesky.exercise

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.view.View
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.LottieValueCallback
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState.Event

/** Removes the view from the layout once it has faded out. */
class HideOnAnimationEnd(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}

class StepFinishListener(private val event: Event.BreathFadeIn) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = event.onEnd()
}

class AlphaFinishListener(private val event: Event.AlphaFade) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = event.onEnd()
}

/** Runs [action] when the animation starts, unless the screen is finishing. */
class AnimationStartListener(private val activity: Activity, private val action: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        if (!activity.isFinishing) action()
    }
}

class AnimationEndListener(private val invocation: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = invocation()
}

/** Runs [action] when the animation ends, unless the screen is finishing. */
class CompletionListener(private val activity: Activity, private val action: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!activity.isFinishing) action()
    }
}

/**
 * Scales the text of the exercise's animations by the user's font scale, so they follow the
 * system text size as the screen's other texts do.
 */
@Suppress("UNUSED_PARAMETER")
class TextSizeCallback(context: Context, private val fontScale: Float) : LottieValueCallback<Float>() {
    override fun getValue(frameInfo: LottieFrameInfo<Float>): Float = frameInfo.startValue * fontScale
}
