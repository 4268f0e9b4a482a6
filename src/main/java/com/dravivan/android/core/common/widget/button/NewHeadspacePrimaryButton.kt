/*
 * A custom view that inflates a MaterialButton into itself and, on touch or focus, switches its
 * background color, shifts it vertically and vibrates. It can also show a loading spinner in place
 * of the text and icon. The binding and the pixel offsets are set up in property initializers,
 * which run before any constructor body. `initialize` then wires the listeners and reads the XML
 * attributes. The focus and touch listeners both go through `setButtonStateSelected` and
 * `setButtonStateActive`, which read the color resource fields that `setEnable` and
 * `setIsDarkModeEnabled` overwrite.
 */
package com.dravivan.android.core.common.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.databinding.HeadspacePrimaryButtonBinding
import com.dravivan.android.core.common.extensions.dpToPx
import com.google.android.material.button.MaterialButton
import kotlin.properties.Delegates
import android.os.VibrationEffect

class NewHeadspacePrimaryButton : NewHeadspaceButton {

    internal var buttonIconState: Drawable? = null
    internal val binding: HeadspacePrimaryButtonBinding =
        HeadspacePrimaryButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One dp in pixels. A positive translationY moves the view down, so pressed sits 1dp lower and
     * active sits 1dp higher, a travel of 2dp between them.
     */
    private val downAnimationLength = 1F.dpToPx(context).toFloat()
    private val upAnimationLength = -(1F.dpToPx(context).toFloat())

    @ColorRes
    var buttonColorPressed = R.color.buttonPrimaryBackgroundPressed

    @ColorRes
    var buttonColorActive = R.color.buttonPrimaryBackgroundActive

    @ColorRes
    private var buttonDisabledBackgroundColorRes = R.color.buttonPrimaryBackgroundDisabled

    @ColorRes
    private var buttonDisabledTextColorRes = R.color.buttonPrimaryTextColorDisabled

    @ColorRes
    private val buttonActiveTextColorRes = R.color.buttonPrimaryTextColor

    /**
     * Starts as the active text color, but `setEnable` replaces it with white or grey_600.
     */
    @ColorRes
    private var iconTintColor = buttonActiveTextColorRes

    internal var buttonTextState = ""
    /**
     * Turning loading on also disables the button, and turning it off re-enables it through
     * `setEnable`. That means any disabled state set before loading is lost once loading ends.
     */
    var isLoadingState by Delegates.observable(false) { _, oldValue, newValue ->
        binding.loadingProgressBar.visibility = if (newValue) View.VISIBLE else View.GONE
        setEnable(!newValue)
        if (newValue) {
            // Saves only on a false-to-true change. Setting true twice would otherwise overwrite
            // the saved text with the empty string written below.
            if (!oldValue) {
                buttonTextState = binding.button.text.toString()
                buttonIconState = binding.button.icon
            }
            binding.button.text = ""
            binding.button.icon = null
        } else if (oldValue) {
            binding.button.text = buttonTextState
            binding.button.icon = buttonIconState
        }
    }

    /**
     * The target is an absolute translationY, so repeated calls do not add up. A
     * ViewPropertyAnimator starts on its own without an explicit start call.
     */
    private fun animateYTranslation(amount: Float) {
        binding.button.animate()
            .translationY(amount)
            .setDuration(BUTTON_CLICK_ANIM_DURATION)
    }

    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs, defStyleAttr)
    }

    /**
     * Sets up the focus and touch listeners that switch the button between its pressed and active state,
     * then applies the XML attributes.
     */
    private fun initialize(
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) {
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setButtonStateSelected()
            } else {
                setButtonStateActive()
            }
        }

        // Starts the button in the raised position before any touch happens.
        animateYTranslation(upAnimationLength)

        // Returning true consumes every event, so the inner MaterialButton never handles the click
        // itself. Instead, `performClick` is called on this outer view when the touch is released.
        binding.button.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> setButtonStateSelected()
                MotionEvent.ACTION_UP -> {
                    performClick()
                    setButtonStateActive()
                }
                MotionEvent.ACTION_CANCEL -> {
                    setButtonStateActive()
                }
                else -> { }
            }
            true
        }

        // Applies the initial tint before the XML attributes can set an icon.
        setIconTintColor(iconTintColor)

        resolveAttributes(attrs, defStyleAttr)
    }

    private fun resolveAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // No default style resource is passed, so values come only from attrs, the defStyleAttr
        // theme attribute or the theme.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HeadspacePrimaryButton,
            defStyleAttr,
            0
        )

        binding.button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START

        try {
            // A resource id of 0 means the attribute is absent, so any existing icon is kept.
            typedArray.getResourceId(
                R.styleable.HeadspacePrimaryButton_iconDrawable,
                0
            )
                .takeUnless { it == 0 }
                ?.let { resId ->
                    val drawable: Drawable? = VectorDrawableCompat.create(
                        typedArray.resources,
                        resId,
                        null
                    )
                    binding.button.icon = drawable
                }

            typedArray.getString(R.styleable.HeadspacePrimaryButton_android_text)?.let {
                text = it
            }

            // Applies the padding values inherited from the parent class to the inner button.
            binding.button.setPadding(
                textPaddingStart,
                textPaddingTop,
                textPaddingEnd,
                textPaddingBottom
            )

            // Falls back to 8dp of icon padding and a 24dp icon when the attributes are not set.
            binding.button.iconPadding = typedArray.getDimensionPixelSize(
                R.styleable.HeadspacePrimaryButton_iconPadding,
                8F.dpToPx(context)
            )

            binding.button.iconSize = typedArray.getDimensionPixelSize(
                R.styleable.HeadspacePrimaryButton_iconSize,
                24F.dpToPx(context)
            )
        } finally {
            typedArray.recycle()
        }
    }

    private fun setButtonBackgroundColor(@ColorRes colorResource: Int) {
        binding.button.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorResource))
    }

    private fun setButtonStateActive() {
        setButtonBackgroundColor(buttonColorActive)
        animateYTranslation(upAnimationLength)
    }

    private fun setButtonStateSelected() {
        setButtonBackgroundColor(buttonColorPressed)
        animateYTranslation(downAnimationLength)
        // Runs on every selected state, including one reached through focus, not only on touch.
        shakeItBaby()
    }

    private fun setButtonTextColor(@ColorRes colorResource: Int) {
        binding.button.setTextColor(
            ColorStateList.valueOf(ContextCompat.getColor(context, colorResource))
        )
    }

    // Haptic feedback, only when the ringer is not silenced
    private fun shakeItBaby() {
        val context = context
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val ringerMode = audio?.ringerMode
        // A missing AudioManager gives a null ringerMode, which matches neither mode, so there is
        // no vibration in that case or in silent mode.
        if (ringerMode == AudioManager.RINGER_MODE_VIBRATE ||
            ringerMode == AudioManager.RINGER_MODE_NORMAL
        ) {
            // The VibrationEffect API exists only from Android O onward, so older versions use the
            // duration-only overload.
            if (BuildVersionValidator.isOOrAfter()) {
                v.vibrate(VibrationEffect.createOneShot(BUTTON_CLICK_SHAKE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v.vibrate(BUTTON_CLICK_SHAKE_DURATION)
            }
        }
    }

    /**
     * While loading, this reads an empty string because the inner text is cleared during that
     * time.
     */
    override var text: String
        get() = binding.button.text.toString()
        set(value) {
            binding.button.text = value
        }

    /**
     * Stretches the inner MaterialButton to its ConstraintLayout constraints.
     */
    override fun prepareFullWidthParams() {
        // The cast expects the inner button to sit in a ConstraintLayout. A MATCH_CONSTRAINT width
        // makes it span between its constraints, and reassigning the params requests a new layout.
        binding.button.layoutParams = (binding.button.layoutParams as ConstraintLayout.LayoutParams)
            .also { it.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT }
    }

    /**
     * Sets the colors, the vertical offset and the enabled flag on both the inner button and this
     * view. A disabled button rests in the lowered position.
     */
    fun setEnable(isEnabled: Boolean) {
        val (buttonColor, textColor) = if (isEnabled) {
            buttonColorActive to buttonActiveTextColorRes
        } else {
            buttonDisabledBackgroundColorRes to buttonDisabledTextColorRes
        }

        setButtonBackgroundColor(buttonColor)
        setButtonTextColor(textColor)
        animateYTranslation(if (isEnabled) upAnimationLength else downAnimationLength)
        // These tint colors are fixed and do not change with dark mode.
        iconTintColor = if (isEnabled) R.color.white else R.color.grey_600
        setIconTintColor(iconTintColor)
        binding.button.isEnabled = isEnabled
        this.isEnabled = isEnabled
    }

    /**
     * Passing 0 removes the icon.
     */
    fun setIconDrawable(@DrawableRes drawableId: Int) {
        val icon = if (drawableId != 0) {
            VectorDrawableCompat.create(resources, drawableId, null)
        } else {
            null
        }
        binding.button.icon = icon
    }

    fun setIconTintColor(@ColorRes iconTintResourceId: Int) {
        binding.button.setIconTintResource(iconTintResourceId)
    }

    /**
     * Only the active background is repainted right away. The new pressed and disabled colors take
     * effect on the next touch or `setEnable` call.
     */
    fun setIsDarkModeEnabled(isDarkModeEnabled: Boolean) {
        if (isDarkModeEnabled) {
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
