/*
 * A custom primary button that wraps an inflated MaterialButton and restyles it by swapping
 * background tint, text color and icon tint between active, pressed and disabled color resources.
 * It also shifts the inner button up or down by 1dp, and it vibrates on press. Each constructor
 * sets the default resource ids and then calls initialize, which wires the focus and touch
 * listeners and reads the styled attributes. setEnable changes colors, offset and tint together.
 * isLoadingState drives it while hiding and restoring the label and icon.
 */
package com.dravivan.android.common.widget.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.dpToPx
import com.google.android.material.button.MaterialButton
import kotlin.properties.Delegates
import unnamed.ButtonStyleables
import unnamed.ColorResources
import unnamed.HeadspacePrimaryButtonBinding
import unnamed.VectorIconDrawable
import unnamed.VibrationEffects

class NewHeadspacePrimaryButton : NewHeadspaceButton {

    /**
     * This is a positive 1dp offset that sinks the inner button when it is pressed or disabled.
     * upAnimationLength is the same distance upward, so the resting active button sits raised.
     */
    private val downAnimationLength: Float
    private val upAnimationLength: Float
    /**
     * These hold color resource ids, not resolved colors. setButtonBackgroundColor and
     * setButtonTextColor resolve them at the moment they are applied.
     */
    var buttonColorPressed: Int
    var buttonColorActive: Int
    private var buttonDisabledBackgroundColorRes: Int
    private var buttonDisabledTextColorRes: Int
    private val buttonActiveTextColorRes: Int
    /**
     * setEnable replaces this with white or grey_600, so the constructor default only lasts until
     * the first enable change.
     */
    private var iconTintColor: Int

    internal val binding: HeadspacePrimaryButtonBinding =
            HeadspacePrimaryButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is a snapshot of the label and icon taken when loading turns on, restored when it turns
     * off.
     */
    internal var buttonTextState: String = ""
    internal var buttonIconState: Drawable? = null

    var isLoadingState by Delegates.observable(false) { _, old, new ->
        binding.loadingProgressBar.visibility = if (new) View.VISIBLE else View.GONE
        // Ending loading always re-enables the button, even if it was disabled before loading
        // began.
        setEnable(!new)
        // Save before clearing. Turning the flag off restores whatever was saved when the flag
        // last turned on.
        if (new) {
            // Because of this guard, setting true while already loading does not overwrite the
            // snapshot with the blank text cleared just below.
            if (!old) {
                buttonTextState = binding.button.text.toString()
                buttonIconState = binding.button.icon
            }
            binding.button.text = ""
            binding.button.icon = null
        } else if (old) {
            binding.button.text = buttonTextState
            binding.button.icon = buttonIconState
        }
    }

    constructor(context: Context) : super(context) {
        downAnimationLength = dpToPx(1f, context).toFloat()
        upAnimationLength = -dpToPx(1f, context).toFloat()
        buttonColorPressed = R.color.buttonPrimaryBackgroundPressed
        buttonColorActive = R.color.buttonPrimaryBackgroundActive
        buttonDisabledBackgroundColorRes = R.color.buttonPrimaryBackgroundDisabled
        buttonDisabledTextColorRes = R.color.buttonPrimaryTextColorDisabled
        buttonActiveTextColorRes = R.color.buttonPrimaryTextColor
        iconTintColor = R.color.buttonPrimaryTextColor
        // initialize must run last because it reads iconTintColor and upAnimationLength, which are
        // assigned above.
        initialize(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        downAnimationLength = dpToPx(1f, context).toFloat()
        upAnimationLength = -dpToPx(1f, context).toFloat()
        buttonColorPressed = R.color.buttonPrimaryBackgroundPressed
        buttonColorActive = R.color.buttonPrimaryBackgroundActive
        buttonDisabledBackgroundColorRes = R.color.buttonPrimaryBackgroundDisabled
        buttonDisabledTextColorRes = R.color.buttonPrimaryTextColorDisabled
        buttonActiveTextColorRes = R.color.buttonPrimaryTextColor
        iconTintColor = R.color.buttonPrimaryTextColor
        initialize(attrs,0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        downAnimationLength = dpToPx(1f, context).toFloat()
        upAnimationLength = -dpToPx(1f, context).toFloat()
        buttonColorPressed = R.color.buttonPrimaryBackgroundPressed
        buttonColorActive = R.color.buttonPrimaryBackgroundActive
        buttonDisabledBackgroundColorRes = R.color.buttonPrimaryBackgroundDisabled
        buttonDisabledTextColorRes = R.color.buttonPrimaryTextColorDisabled
        buttonActiveTextColorRes = R.color.buttonPrimaryTextColor
        iconTintColor = R.color.buttonPrimaryTextColor
        initialize(attrs, defStyleAttr)
    }

    /**
     * translationY is an absolute target, so repeated calls move to the same two positions instead
     * of adding up. The animator starts on its own without an explicit start call.
     */
    private fun animateYTranslation(translation: Float) {
        binding.button
                .animate()
                .translationY(translation)
                .setDuration(BUTTON_CLICK_ANIM_DURATION)
    }

    override fun prepareFullWidthParams() {
        // In ConstraintLayout a width of 0 means match constraints, so the inner button stretches
        // between its constraints.
        binding.button.updateLayoutParams<ConstraintLayout.LayoutParams> { width = 0 }
    }

    private fun initialize(attrs: AttributeSet?, defStyleAttr: Int) {
        // Focus on the outer view gets the same pressed look as a touch, including the vibration.
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) setButtonStateSelected() else setButtonStateActive()
        }
        // This sets the initial lifted resting position.
        animateYTranslation(upAnimationLength)
        // Returning true consumes every event, so the MaterialButton's own click handling never
        // runs. The click is raised on this outer view at ACTION_UP, even when the finger has
        // moved off the button. Move events are ignored.
        binding.button.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> setButtonStateSelected()
                MotionEvent.ACTION_UP -> {
                    performClick()
                    setButtonStateActive()
                }
                MotionEvent.ACTION_CANCEL -> setButtonStateActive()
            }
            true
        }
        setIconTintColor(iconTintColor)
        // Attributes are read after the default tint is applied, so an icon set in XML starts out
        // with that tint.
        resolveAttributes(attrs, defStyleAttr)
    }

    private fun resolveAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                ButtonStyleables.NewHeadspacePrimaryButton,
                defStyleAttr,
                0
        )
        binding.button.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START)
        try {
            // attribute indexes: 0 text, 1 icon drawable, 2 icon padding, 3 icon size
            typedArray.getResourceId(1, 0).takeIf { it != 0 }?.let {
                binding.button.icon = VectorIconDrawable.create(typedArray.resources, it, null)
            }
            // The text goes through the overridden text setter so it lands on the inner button.
            typedArray.getString(0)?.let { this::text.setter.invoke(it) }
            binding.button.setPadding(getTextPaddingStart(), getTextPaddingTop(), getTextPaddingEnd(), getTextPaddingBottom())
            // The icon padding defaults to 8dp and the icon size to 24dp when the attribute is
            // absent.
            typedArray.getDimensionPixelSize(2, dpToPx(8f, context)).apply { binding.button.setIconPadding(this) }
            typedArray.getDimensionPixelSize(3, dpToPx(24f, context)).apply { binding.button.setIconSize(this) }
        } finally {
            // The TypedArray is recycled even if any read above throws.
            typedArray.recycle()
        }
    }

    private fun setButtonBackgroundColor(colorResId: Int) {
        binding.button.backgroundTintList =
                ColorStateList.valueOf(ColorResources.getColor(context, colorResId))
    }

    private fun setButtonStateActive() {
        setButtonBackgroundColor(buttonColorActive)
        animateYTranslation(upAnimationLength)
    }

    private fun setButtonStateSelected() {
        setButtonBackgroundColor(buttonColorPressed)
        animateYTranslation(downAnimationLength)
        shakeItBaby()
    }

    private fun setButtonTextColor(colorResId: Int) {
        binding.button.setTextColor(ColorStateList.valueOf(ColorResources.getColor(context, colorResId)))
    }

    private fun shakeItBaby() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // If the audio service is null, ringerMode is null, neither comparison matches and no
        // vibration happens. Silent mode skips vibration as well.
        val audioManager = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.ringerMode
        if (audioManager == AudioManager.RINGER_MODE_VIBRATE || audioManager == AudioManager.RINGER_MODE_NORMAL) {
            // VibrationEffect only exists from API 26. Older devices fall back to a plain duration
            // in milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffects.create())
            } else {
                vibrator.vibrate(BUTTON_CLICK_SHAKE_DURATION) // deprecated in API 26
            }
        }
    }

    /**
     * The label lives entirely on the inner MaterialButton, and this view keeps no copy of it.
     */
    override var text: String
        get() = binding.button.text.toString()
        set(value) {
            binding.button.text = value
        }

    /**
     * Passing 0 clears the icon instead of failing to load a resource.
     */
    fun setIconDrawable(@DrawableRes drawableRes: Int) {
        binding.button.icon = if (drawableRes != 0) {
            VectorIconDrawable.create(resources, drawableRes, null)
        } else {
            null
        }
    }

    fun setIconTintColor(colorResId: Int) {
        binding.button.setIconTintResource(colorResId)
    }

    /**
     * Disabling also sinks the button 1dp and greys the icon. Enabling lifts it and tints the icon
     * white. Both the outer view and the inner button get the flag.
     */
    fun setEnable(enable: Boolean) {
        val (background, textColor) = if (enable) {
            buttonColorActive to buttonActiveTextColorRes
        } else {
            buttonDisabledBackgroundColorRes to buttonDisabledTextColorRes
        }

        setButtonBackgroundColor(background)
        setButtonTextColor(textColor)
        animateYTranslation(if (enable) upAnimationLength else downAnimationLength)
        // The tint is stored as well as applied, so iconTintColor reflects the last enable state.
        iconTintColor = if (enable) R.color.white else R.color.grey_600
        setIconTintColor(iconTintColor)
        binding.button.isEnabled = enable
        isEnabled = enable
    }

    /**
     * Only the active background is reapplied right away. The new pressed color and disabled
     * colors take effect on the next touch, focus or setEnable call.
     */
    fun setIsDarkModeEnabled(enable: Boolean) {
        if (enable) {
            buttonColorPressed = R.color.buttonPrimaryBackgroundPressedInDarkMode
            buttonColorActive = R.color.buttonPrimaryBackgroundActiveInDarkMode
            buttonDisabledBackgroundColorRes = R.color.buttonPrimaryBackgroundDisabledInDarkMode
            buttonDisabledTextColorRes = R.color.buttonPrimaryTextColorDisabledInDarkMode
        } else {
            buttonColorPressed = R.color.buttonPrimaryBackgroundPressed
            buttonColorActive = R.color.buttonPrimaryBackgroundActive
            buttonDisabledBackgroundColorRes = R.color.buttonPrimaryBackgroundDisabled
            buttonDisabledTextColorRes = R.color.buttonPrimaryTextColorDisabled
        }

        setButtonBackgroundColor(buttonColorActive)
    }
}
