/*
 * Runs an animated breathing exercise screen: the view model's state publishes visibility flags
 * and one-shot events, and this activity turns them into property animations, Lottie playback,
 * accessibility announcements, haptics and navigation. Each breathing step moves forward through
 * advanceBreathingStep. When animations are enabled, the end of either Lottie host's animation
 * triggers it. When they are disabled, a coroutine waits out the durations that playAnimation
 * publishes into state.stepDelays. Listeners on both Lottie hosts are detached in onDestroy, and
 * haptics stop in onPause.
 */
package com.dravivan.android.bluesky.exercise

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator
import androidx.activity.addCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.dravivan.android.R
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState.Event
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionActivity
import com.dravivan.android.common.idlingresource.OnBoardingIdlingResource
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.extensions.ObservedFunctionAdapter
import com.dravivan.android.core.common.extensions.animationsEnabled
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.tracking.events.contracts.BlueSkyActivityContentContractObject
import com.dravivan.android.core.common.utils.HeadspaceVibrator
import com.dravivan.android.core.common.widget.HeadspaceTextView
import com.dravivan.android.databinding.ActivityBlueSkyExerciseBinding
import com.dravivan.android.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Hosts the Blue Sky Exercise screen.
 */
@AndroidEntryPoint
class BlueSkyExerciseActivity : Hilt_BlueSkyExerciseActivity<BlueSkyExerciseViewModel, ActivityBlueSkyExerciseBinding>() {

    override val viewModelClass = BlueSkyExerciseViewModel::class.java

    override val layoutResId = R.layout.activity_blue_sky_exercise

    private val lottieTextSize: Float by lazy {
        resources.getDimension(CommonR.dimen.title_m_text_size)
    }

    /**
     * The list order sets the entrance stagger. The title starts at 0 ms, the body at 200 ms and
     * the begin button at 400 ms.
     */
    private val introViews: List<View> by lazy {
        listOf(viewBinding.animationIntoTitle, viewBinding.animationIntroBody, viewBinding.animationIntroBeginButton)
    }

    /**
     * A single instance is shared by both Lottie hosts, so whichever host finishes its animation
     * advances the exercise by one step.
     */
    private val endAnimationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            advanceBreathingStep(this@BlueSkyExerciseActivity)
        }
    }

    override fun onDestroy() {
        // Detaches the shared end listener, which holds a reference to this activity, from both
        // hosts before the activity is torn down.
        viewBinding.lottieHost1.removeAllAnimatorListeners()
        viewBinding.lottieHost2.removeAllAnimatorListeners()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops any haptics pattern still playing once the screen leaves the foreground.
        viewModel.vibrator.cancel()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val fontScale = resources.configuration.fontScale
        // The font scale is read once at view load. The same callback instance is then registered
        // on both hosts for the TEXT_SIZE property under every key path ("**").
        val textSizeCallback = TextSizeCallback(this, fontScale)
        viewBinding.lottieHost1.addValueCallback(KeyPath("**"), LottieProperty.TEXT_SIZE, textSizeCallback)
        viewBinding.lottieHost2.addValueCallback(KeyPath("**"), LottieProperty.TEXT_SIZE, textSizeCallback)

        // Exactly one advancing mechanism is installed: animator end callbacks when animations are
        // enabled, or the delay collector otherwise.
        if (animationsEnabled) {
            viewBinding.lottieHost1.addAnimatorListener(endAnimationListener)
            viewBinding.lottieHost2.addAnimatorListener(endAnimationListener)
        } else {
            // Without animations, each step advances once the emitted animation duration has passed
            lifecycleScope.launchWhenStarted {
                // Zero or negative durations are filtered out, so they never advance a step.
                // Durations are handled one at a time; for example, an emitted 1500 waits 1500 ms,
                // then advances one step. launchWhenStarted suspends this collection while the
                // activity is stopped.
                viewModel.state.stepDelays.filter { it > 0 }.collect {
                    delay(it)
                    advanceBreathingStep(this@BlueSkyExerciseActivity)
                }
            }
        }

        // The callback is bound to this activity's lifecycle and hands every back press to the
        // view model.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }

        viewModel.state.introVisible.observe(this, ObservedFunctionAdapter {
            if (it!!) {
                // The begin button becomes clickable immediately, before its fade-in has finished.
                viewBinding.animationIntroBeginButton.isClickable = true
                // Every intro view slides to translationY -100 and fades to alpha 1 over 1000 ms,
                // starting at index * 200 ms.
                introViews.forEachIndexed { index, view ->
                    val introAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        view,
                        slideUpHolder,
                        fadeInHolder
                    )
                    introAnimator.interpolator = DecelerateInterpolator()
                    introAnimator.duration = 1000L
                    introAnimator.startDelay = (index * 200).toLong()
                    introAnimator.start()
                }
            } else {
                // Clicks are blocked at once, even though the views stay on screen for the 1200 ms
                // delay plus the 833 ms fade.
                viewBinding.animationIntroBeginButton.isClickable = false
                // All three views leave together, with no stagger, moving to translationY 100 and
                // alpha 0.
                introViews.forEach { view ->
                    val fadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        view,
                        slideDownHolder,
                        fadeOutHolder
                    )
                    fadeOutAnimator.interpolator = AccelerateInterpolator()
                    fadeOutAnimator.duration = 833L
                    fadeOutAnimator.startDelay = 1200L
                    fadeOutAnimator.addListener(HideOnAnimationEnd(view))
                    fadeOutAnimator.start()
                }
            }
        })

        viewModel.state.introBodyVisible.observe(this, ObservedFunctionAdapter {
            val view = viewBinding.animationIntroBody
            // A true value resets alpha to 0 before showing the body, so a later AnimateIntro
            // fade-in starts from transparent. A false value removes it from layout, and a null
            // value leaves it untouched.
            if (it == true) {
                view.alpha = 0f
                view.visibility = View.VISIBLE
            } else if (it == false) {
                view.visibility = View.GONE
            }
        })

        viewModel.state.events.observe(this, ObservedFunctionAdapter { event ->
            when (event) {
                is Event.ContentDescriptionChanged -> {
                    // The description is set first so that the focus event sent right after makes
                    // accessibility services announce the new text.
                    viewBinding.accessibilityAnnouncer.contentDescription = event.text
                    viewBinding.accessibilityAnnouncer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                }
                // The LiveData itself is passed, and the extension reads its current value when
                // the event arrives.
                Event.PlayLottieHost1 -> viewBinding.lottieHost1.playAnimation(viewModel.state.lottieAnimation1)
                Event.PlayLottieHost2 -> viewBinding.lottieHost2.playAnimation(viewModel.state.lottieAnimation2)
                Event.OpenMain -> startActivity(Intent(this, MainActivity::class.java).apply {
                    // Clearing the task leaves MainActivity as the only activity in the new task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                Event.OpenReflection -> startActivity(Intent(this, BlueSkyReflectionActivity::class.java))
                is Event.FinishWithSkipped -> {
                    val intent = Intent()
                    // Returns the skipped content's name to the caller under "skippedContent" with
                    // RESULT_OK, then closes this screen.
                    intent.putExtra("skippedContent", event.contentDetailsName)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                is Event.BreathFadeIn -> {
                    // Single-value holders animate from the text view's current translationY and
                    // alpha to the event's targets over the platform's long animation time.
                    val translationYAnim = PropertyValuesHolder.ofFloat(
                        View.TRANSLATION_Y.name,
                        event.translationY
                    )
                    val alpha = PropertyValuesHolder.ofFloat(
                        View.ALPHA.name,
                        event.alpha
                    )
                    val anim = ObjectAnimator.ofPropertyValuesHolder(
                        getBreathingTextView(event.breathingTextViewResId),
                        translationYAnim,
                        alpha
                    )
                    anim.interpolator = easeInInterpolator
                    anim.duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
                    anim.start()
                    anim.addListener(StepFinishListener(event))
                }
                is Event.AlphaFade -> {
                    // Animates only alpha, to the event's target, over the platform's medium
                    // animation time.
                    val anim = ObjectAnimator.ofPropertyValuesHolder(
                        getBreathingTextView(event.breathingTextViewResId),
                        PropertyValuesHolder.ofFloat(View.ALPHA.name, event.alpha)
                    )
                    anim.interpolator = easeInInterpolator
                    anim.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                    anim.start()
                    anim.addListener(AlphaFinishListener(event))
                }
                is Event.AnimateIntro -> {
                    // Nudges the intro body to translationY -20 and alpha 1 after event.delay. The
                    // start listener receives event.action and the end listener receives
                    // event.invocation.
                    ObjectAnimator.ofPropertyValuesHolder(
                        viewBinding.animationIntroBody,
                        nudgeUpHolder,
                        fadeInHolder
                    ).apply {
                        interpolator = DecelerateInterpolator()
                        duration = 1000L
                        startDelay = event.delay
                        addListener(AnimationStartListener(this@BlueSkyExerciseActivity, event.action))
                        addListener(AnimationEndListener(event.invocation))
                        start()
                    }
                }
                is Event.AnimateRise -> {
                    // Lifts the intro body to translationY -60 while it fades to alpha 0 over 833
                    // ms, after event.delay, and passes event.action to CompletionListener.
                    ObjectAnimator.ofPropertyValuesHolder(
                        viewBinding.animationIntroBody, riseHolder, fadeOutHolder
                    ).apply {
                        interpolator = AccelerateInterpolator()
                        duration = 833L
                        startDelay = event.delay
                        addListener(CompletionListener(this@BlueSkyExerciseActivity, event.action))
                        start()
                    }
                }
            }
        })
        // Runs after every observer above has been registered.
        OnBoardingIdlingResource.decrement()
    }

    /**
     * Maps only the two breathing text views. Any other id throws IllegalArgumentException, which
     * stops the event handler.
     */
    private fun getBreathingTextView(resId: Int): HeadspaceTextView {
        return when (resId) {
            R.id.breathingInstruction -> viewBinding.breathingInstruction
            R.id.breathingCount -> viewBinding.breathingCount
            else -> throw IllegalArgumentException("Unexpected view res id for Blue Sky text animation")
        }
    }

    /**
     * Playback always starts at once. If animations are disabled and the LiveData holds a resource
     * id, the composition is also loaded from that raw resource so its duration can feed the delay
     * collector in onViewLoad. A null value only plays.
     */
    private fun LottieAnimationView.playAnimation(animationRes: LiveData<Int>) {
        playAnimation()
        animationRes.value?.let { resId ->
            if (!animationsEnabled) {
                LottieCompositionFactory
                    .fromRawRes(this@BlueSkyExerciseActivity, resId)
                    .addListener { animation ->
                        // Hands the animation's duration to the handler that stands in for animation end callbacks
                        lifecycleScope.launch {
                            // Lottie reports the duration in milliseconds as a float, and toLong
                            // truncates it, so 2999.9 becomes 2999.
                            viewModel.state.stepDelays.emit(animation.duration.toLong())
                        }
                    }
            }
        }
    }

    /**
     * Each holder carries only an end value, so every animator that shares it starts from the
     * view's current property value.
     */
    companion object {
        private val slideUpHolder = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y.name,
            -100f
        )

        private val slideDownHolder = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y.name,
            100f
        )

        private val fadeInHolder = PropertyValuesHolder.ofFloat(
            View.ALPHA.name,
            1f
        )
        private val fadeOutHolder = PropertyValuesHolder.ofFloat(
            View.ALPHA.name,
            0f
        )

        private val nudgeUpHolder = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y.name,
            -20f
        )

        private val riseHolder = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y.name,
            -60f
        )

        /**
         * A cubic Bezier with control points (0.4, 0) and (0.68, 0.06): progress stays slow for
         * most of the duration and speeds up near the end.
         */
        private val easeInInterpolator = PathInterpolator(0.4f, 0f, 0.68f, 0.06f)

        /**
         * Function should only be called from within [BlueSkyExerciseActivity.onViewLoad]
         */
        fun advanceBreathingStep(activity: BlueSkyExerciseActivity) {
            val viewModel = activity.viewModel
            val vibrator = viewModel.vibrator
            // Cancels the previous step's pattern first, so the patterns never overlap and none
            // keeps playing after the session ends.
            vibrator.cancel()
            // Equivalent to currentStep >= steps.lastIndex. With 10 steps, lastIndex is 9, so a
            // currentStep of 9 tracks completion and ends the session, while 8 goes on to
            // beginStep.
            if (viewModel.state.currentStep > BlueSkyExerciseViewModel.steps.lastIndex - 1) {
                viewModel.trackContentContractEvent(
                    EventName.ContentComplete,
                    BlueSkyActivityContentContractObject(
                        activityType = ActivityType.ContentConsumed,
                        activityStatus = ActivityStatus.Complete
                    )
                )
                viewModel.endSession(false)
            } else {
                with(viewModel) {
                    // beginStep runs before currentStep is read, so the haptics match whatever
                    // step beginStep leaves current. A step outside all three sets plays no
                    // pattern but is still finished.
                    beginStep()
                    val index = viewModel.state.currentStep
                    when (index) {
                        in BlueSkyExerciseViewModel.breathInSteps -> vibrator.playHapticsPattern(HeadspaceVibrator.HapticsPattern.BLUE_SKY_BREATH_IN)
                        in BlueSkyExerciseViewModel.holdSteps -> vibrator.playHapticsPattern(HeadspaceVibrator.HapticsPattern.BLUE_SKY_HOLD)
                        in BlueSkyExerciseViewModel.breathOutSteps -> vibrator.playHapticsPattern(HeadspaceVibrator.HapticsPattern.BLUE_SKY_BREATH_OUT)
                    }
                    finishStep()
                }
            }
        }
    }
}
