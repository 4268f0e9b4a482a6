/*
 * Builds a pressable icon button from an inflated layout holding a MaterialButton and a Lottie
 * view, and drives its look from touch and focus. Touch down or gaining focus switches to the
 * pressed colour, lowers both views and vibrates. Touch up, cancel or losing focus restores the
 * active colour and raises them; touch up also fires this view's click and starts the Lottie
 * animation. The colours come from four resource-id fields, which setIsDarkModeEnabled swaps and
 * reapplies and every later state change reads.
 */
package com.dravivan.android.core.common.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.databinding.HeadspaceIconButtonBinding
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.core.common.extensions.match
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat as ContextColorCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Icon button that shifts and vibrates when pressed
 */
class IconButton : ConstraintLayout {

    /**
     * Inflated without attaching, so initialize must add its root with addView. Property
     * initializers run before each constructor body, so the binding already exists when initialize
     * runs.
     */
    private val binding =
        HeadspaceIconButtonBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * These offsets are absolute translationY targets, not deltas. If dpToPx(1f) gives 3, the
     * views rest at -3px and drop to 3px when pressed, a 6px travel over
     * ICON_BUTTON_CLICK_ANIM_DURATION.
     */
    private val downAnimationLength = dpToPx(1f, context).toFloat()
    private val upAnimationLength = -dpToPx(1f, context).toFloat()
    /**
     * These hold colour resource ids, not colour values; each is resolved with getColor when a
     * state is applied.
     */
    private var buttonColorPressed: Int = R.color.iconButtonBackgroundPressed
    private var buttonColorActive: Int = R.color.iconButtonBackgroundActive
    private var buttonStrokeColor: Int = R.color.iconButtonBorderColor
    private var iconTintColor: Int = R.color.iconTintColor

    constructor(context: Context) : super(context) { initialize(null, 0) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initialize(attrs, 0) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs, defStyleAttr)
    }

    private fun initialize(attrs: AttributeSet?, defStyleAttr: Int) {
        // Focus drives the same states as touch, so gaining focus also lowers the button and
        // vibrates.
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setButtonStateSelected()
            } else {
                setButtonStateActive()
            }
        }

        val constraintSet = ConstraintSet()

        /**
         * Add the binding.root view as a child to this view.
         */
        addView(binding.root)

        /**
         * The inflated root has no layout_width/layout_height of its own, so clone this layout's
         * constraints and make the root of the binding match the dimensions of this view.
         */
        constraintSet.clone(this)
        constraintSet.match(binding.root, this)

        // Puts the button in its raised resting position before any touch; the Lottie view is only
        // moved from the first state change on.
        animateYTranslation(upAnimationLength)
        setIconTintColor(iconTintColor)
        // Returning true consumes every event, so the MaterialButton's own press handling never
        // runs and clicks reach listeners only through performClick on this view.
        binding.button.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> setButtonStateSelected()
                MotionEvent.ACTION_UP -> {
                    performClick()
                    playLottieAnimation()
                    setButtonStateActive()
                }
                MotionEvent.ACTION_CANCEL -> setButtonStateActive()
            }
            return@setOnTouchListener true
        }

        /** Get the properties from the xml view */
        resolveAttributes(attrs, defStyleAttr)
    }

    private fun playLottieAnimation() {
        // A zero delay still posts to the message queue, so playback starts after the current
        // touch event has been handled.
        postDelayed({ binding.iconLottieAnimation.playAnimation() }, 0)
    }

    private fun setButtonStateActive() {
        setButtonBackgroundColor(buttonColorActive)
        animateYTranslation(upAnimationLength)
        animateLottieYTranslation(upAnimationLength)
    }

    private fun setButtonStateSelected() {
        setButtonBackgroundColor(buttonColorPressed)
        animateYTranslation(downAnimationLength)
        animateLottieYTranslation(downAnimationLength)
        shakeItBaby()
    }

    private fun shakeItBaby() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates only when the ringer is in vibrate or normal mode; in silent mode, or with no
        // AudioManager, nothing happens.
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        when (audio?.ringerMode) {
            AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_NORMAL -> {
                // VibrationEffect exists only from API 26, so other versions use the duration-only
                // vibrate call.
                if (BuildVersionValidator.isOOrAfter()) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            ICON_BUTTON_CLICK_SHAKE_DURATION,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    vibrator.vibrate(ICON_BUTTON_CLICK_SHAKE_DURATION)
                }
            }
        }
    }

    private fun animateYTranslation(amount: Float) {
        // ViewPropertyAnimator starts by itself on the next frame, so no start call is needed.
        binding.button.animate()
            .translationY(amount)
            .setDuration(ICON_BUTTON_CLICK_ANIM_DURATION)
    }

    private fun animateLottieYTranslation(amount: Float) {
        binding.iconLottieAnimation.animate()
            .translationY(amount)
            .setDuration(ICON_BUTTON_CLICK_ANIM_DURATION)
    }

    private fun resolveAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HeadspacePrimaryButton,
            defStyleAttr,
            0
        )

        binding.button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START

        try {
            // A missing iconDrawable attribute yields 0, which setIconDrawable ignores.
            setIconDrawable(
                typedArray.getResourceId(
                    R.styleable.HeadspacePrimaryButton_iconDrawable,
                    0
                )
            )
        } finally {
            // Recycled in finally so the typed array is released even if loading the drawable
            // throws.
            typedArray.recycle()
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Reported as a plain Button so accessibility services announce it as a button rather than
        // a layout.
        info?.className = Button::class.java.name
    }

    /**
     * Set icon drawable
     *
     * @param iconResId resource id of icon
     */
    fun setIconDrawable(@DrawableRes iconResId: Int) {
        // 0 means no resource, so the current icon is kept rather than cleared.
        if (iconResId != 0) {
            val iconDrawable = ResourcesCompat.getDrawable(resources, iconResId, null)
            binding.button.icon = iconDrawable
        }
    }

    /**
     * Set icon tint
     *
     * @param iconTintResourceId tint color to apply to icon drawable
     */
    fun setIconTintColor(@ColorRes iconTintResourceId: Int) {
        binding.button.setIconTintResource(iconTintResourceId)
    }

    /**
     * setIsDarkModeEnabled is the only caller, so the stroke colour is set only there.
     */
    private fun setButtonBorderColor(@ColorRes color: Int) {
        binding.button.strokeColor =
            ColorStateList.valueOf(ContextColorCompat.getColor(context, color))
    }

    /**
     * Set button background color
     *
     * @param backgroundResId background color resource id of button
     */
    private fun setButtonBackgroundColor(backgroundResId: Int) {
        binding.button.backgroundTintList = ColorStateList.valueOf(
            ContextColorCompat.getColor(context, backgroundResId)
        )
    }

    /**
     * Swaps all four colour ids and applies the border, active background and tint at once. The
     * pressed colour takes effect on the next press or focus gain.
     */
    fun setIsDarkModeEnabled(isDarkModeEnabled: Boolean) {
        if (isDarkModeEnabled) {
            buttonColorPressed = R.color.iconButtonBackgroundPressedInDarkMode
            buttonColorActive = R.color.iconButtonBackgroundActiveInDarkMode
            buttonStrokeColor = R.color.iconButtonBorderColorInDarkMode
            iconTintColor = R.color.iconTintColorInDarkMode
        } else {
            buttonColorPressed = R.color.iconButtonBackgroundPressed
            buttonColorActive = R.color.iconButtonBackgroundActive
            buttonStrokeColor = R.color.iconButtonBorderColor
            iconTintColor = R.color.iconTintColor
        }

        setButtonBorderColor(buttonStrokeColor)
        setButtonBackgroundColor(buttonColorActive)
        setIconTintColor(iconTintColor)
    }
}
