/*
 * Builds a pressable icon button from an inflated layout that holds a button and a Lottie view.
 * Touch and focus events switch between two looks: selected moves both inner views down, applies
 * the pressed background and vibrates, while active moves them up and applies the active
 * background. A touch release also fires the click and plays the Lottie animation. Color fields
 * hold resource IDs that are resolved each time a look is applied, so setIsDarkModeEnabled only
 * has to swap the IDs and repaint.
 */
package com.dravivan.android.common.widget.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.core.common.extensions.match
import unnamed.ButtonStyleables
import unnamed.ColorResources
import unnamed.HeadspaceIconButtonBinding
import unnamed.ResourceDrawables
import unnamed.VibrationEffects

class IconButton : ConstraintLayout {
    private val binding: HeadspaceIconButtonBinding
    /**
     * Offsets for the two looks: down is 1dp and up is the same distance negated, so switching
     * moves the views by twice this amount.
     */
    private val downAnimationLength = 1f.dpToPx(context).toFloat()
    private val upAnimationLength = -1f.dpToPx(context).toFloat()
    private var buttonColorPressed = R.color.iconButtonBackgroundPressed
    private var buttonColorActive = R.color.iconButtonBackgroundActive
    private var buttonStrokeColor = R.color.iconButtonBorderColor
    private var iconTintColor = R.color.iconTintColor

    constructor(context: Context) : super(context) {
        // Inflated without attaching, because initialize adds the root itself and constrains it;
        // each constructor must set binding before initialize reads it.
        binding = HeadspaceIconButtonBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
        )
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = HeadspaceIconButtonBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
        )
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = HeadspaceIconButtonBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
        )
        initialize(attrs, defStyleAttr)
    }

    @Suppress("WeakerAccess")
    fun setIconTintColor(iconTintColorResId: Int) {
        binding.button.setIconTintResource(iconTintColorResId)
    }

    fun setIconDrawable(iconDrawableResId: Int) {
        // A zero ID means no resource, so the current icon is kept; resolveAttributes relies on
        // this when the attribute is absent.
        if (iconDrawableResId != 0) {
            binding.button.icon = ResourceDrawables.create(resources, iconDrawableResId, null)
        }
    }

    private fun animateLottieYTranslation(targetY: Float) {
        binding.lottieView
            .animate()
            .translationY(targetY)
            .setDuration(ICON_BUTTON_CLICK_ANIM_DURATION)
    }

    /**
     * ViewPropertyAnimator starts on its own, so no start call is needed here or in the Lottie
     * variant above.
     */
    private fun animateYTranslation(targetY: Float) {
        binding.button
            .animate()
            .translationY(targetY)
            .setDuration(ICON_BUTTON_CLICK_ANIM_DURATION)
    }

    private fun initialize(attrs: AttributeSet?, defStyleAttr: Int = 0): Unit {
        // Gaining focus shows the pressed look, including vibration, and losing focus returns to
        // the active look.
        this.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> setButtonStateSelected()
                else -> setButtonStateActive()
            }
        }
        val constraints = ConstraintSet()
        // The root must be a child before the constraint set can refer to it.
        addView(binding.root)
        constraints.g(this)
        constraints.match(binding.root, this)

        animateYTranslation(upAnimationLength)
        setIconTintColor(iconTintColor)
        // Returning true consumes every event, so the button's own click handling never runs and
        // ACTION_UP calls performClick on this container instead; ACTION_MOVE is consumed with no
        // change.
        binding.button.setOnTouchListener { _, m ->
            when (m.action) {
                MotionEvent.ACTION_DOWN -> setButtonStateSelected()
                MotionEvent.ACTION_UP -> {
                    performClick()
                    playLottieAnimation()
                    setButtonStateActive()
                }
                MotionEvent.ACTION_CANCEL -> setButtonStateActive()
            }
            true
        }
        resolveAttributes(attrs, defStyleAttr)
    }

    private fun playLottieAnimation() {
        // A zero delay still posts to the message queue, so the Lottie call runs after the current
        // touch event has been handled.
        postDelayed({ binding.lottieView.f() }, 0)
    }

    private fun resolveAttributes(attrs: AttributeSet?, defStyleAttr: Int): Unit {
        context.theme.obtainStyledAttributes(attrs, ButtonStyleables.iconButton, defStyleAttr, 0).apply {
            binding.button.iconGravity = 2

            try {
                // A missing value yields 0, which setIconDrawable ignores; finally recycles the
                // TypedArray even if the lookup throws.
                setIconDrawable(getResourceId(1, 0))
            } finally {
                recycle()
            }
        }
    }

    private fun setButtonBackgroundColor(backgroundColorResId: Int) =
        binding.button.setBackgroundTintList(
            ColorStateList.valueOf(ColorResources.getColor(context, backgroundColorResId))
        )

    private fun setButtonBorderColor(borderColorResId: Int) =
        binding.button.setStrokeColor(
            ColorStateList.valueOf(ColorResources.getColor(context, borderColorResId))
        )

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

    // Short haptic feedback, only when the ringer is in vibrate or normal mode.
    private fun shakeItBaby() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // If the audio service is missing the safe call gives null, no branch matches and nothing
        // vibrates; silent mode also skips it.
        when ((context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.ringerMode) {
            AudioManager.RINGER_MODE_VIBRATE,
            AudioManager.RINGER_MODE_NORMAL -> when {
                // API 26 and later pass a VibrationEffect; older versions vibrate for
                // ICON_BUTTON_CLICK_SHAKE_DURATION milliseconds.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> vibrator.vibrate(VibrationEffects.createShakeEffect())
                else -> {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(ICON_BUTTON_CLICK_SHAKE_DURATION)
                }
            }
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Reported as a Button so accessibility services announce it as one rather than as a
        // layout.
        info?.className = Button::class.java.name
    }

    /**
     * Border, active background and icon tint change at once; the pressed color shows only on the
     * next press or focus.
     */
    fun setIsDarkModeEnabled(isEnabled: Boolean) {
        if (isEnabled) {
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

    fun setLottieIcon(lottieAsset: Int) {
        // The static icon is cleared so only the Lottie view shows; the animation plays on the
        // next touch release.
        binding.button.icon = null
        binding.lottieView.apply {
            visibility = View.VISIBLE
            setAnimation(lottieAsset)
            setMinFrame(0)
        }
    }
}
