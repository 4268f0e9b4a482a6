/*
 * Wraps a colour-tinted button and a centred Lottie spinner in a frame, where the spinner overlays
 * the button while work is in progress. The init block reads the colour and text from XML
 * attributes, builds a state-list background, configures the hidden spinner and adds the button
 * below the spinner. spinnerVisible swaps the button's label for the looping white spinner and
 * later restores it. buttonEnabled keeps the enabled state that applies once the spinner is hidden
 * again.
 */
package com.dravivan.android.ui.components

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.dpToPx

class ShadowAndSpinnerActionButton @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val button = Button(context)
    val spinner = LottieAnimationView(context)

    /**
     * Remembered separately so that hiding the spinner can restore the caller's enabled state
     * after spinnerVisible forced the button enabled.
     */
    var buttonEnabled: Boolean = false
        set(value) {
            button.isEnabled = value
            field = value
        }

    var spinnerVisible: Boolean = false
        set(value) {
            field = value
            if (value) {
                // A colour of 0 is fully transparent, so the label disappears while the button
                // keeps its size. Enabling the button keeps it off the disabled background, and
                // turning off clickable makes it ignore taps while the spinner runs.
                button.setTextColor(0)
                button.isEnabled = true
                button.isClickable = false
                // The white filter is applied each time before playback, so the spinner draws in
                // white over the button colour.
                setWhiteColorToSpinner(context)
                spinner.playAnimation()
                spinner.visibility = View.VISIBLE
            } else {
                spinner.visibility = View.GONE
                spinner.cancelAnimation()
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.general_button_text_color))
                button.isClickable = true
                // Restored last so the button returns to whatever buttonEnabled last held, not to
                // the forced true.
                button.isEnabled = buttonEnabled
            }
        }

    init {
        // The frame itself ignores taps, and clicks are handled only by the inner button through
        // onButtonClick.
        isClickable = false
        val params = buttonLayoutParams

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowAndSpinnerActionButton)
        // Attribute indices within the ShadowAndSpinnerActionButton styleable: 1 = color, 0 = text
        val buttonColor: Int = typedArray.getColor(1, 0)

        TextViewCompat.setTextAppearance(button, R.style.Global_Button_Text)
        button.gravity = Gravity.CENTER
        button.layoutParams = params
        button.text = typedArray.getText(0)
        button.isAllCaps = false
        button.typeface = Typeface.DEFAULT_BOLD

        button.setTextColor(ContextCompat.getColorStateList(button.context, R.color.general_button_text_color))
         // Recycled only after the colour and text have been read from it.
         typedArray.recycle()
        setButtonState(buttonColor)
        setSpinner(context)

        addView(button)
        addView(spinner)
    }

    /**
     * Kotlin runs property initializers in declaration order after the init block above, and the
     * initial "" goes straight to the field without the setter, so the text read from XML stays on
     * the button.
     */
    var buttonText: String = ""
        set(value) {
            button.text = value
            field = value
        }

    var onButtonClick: View.OnClickListener = View.OnClickListener { }
        set(value) {
            button.setOnClickListener(value)
            field = value
        }

    private val buttonLayoutParams
        get() = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private val buttonNormalDrawable
        get() = ResourcesCompat.getDrawable(context.resources, R.drawable.general_button_normal, null) as LayerDrawable

    private val buttonDisabledDrawable
        get() = ResourcesCompat.getDrawable(context.resources, R.drawable.general_button_disabled, null) as LayerDrawable

    private val buttonPressedDrawable
        get() = ResourcesCompat.getDrawable(context.resources, R.drawable.general_button_pressed, null) as LayerDrawable

    /**
     * The same colour goes into the bgColor layer of all three drawables, so the states differ
     * only in the other layers of each resource.
     */
    private fun setButtonState(colorActive: Int) {

        val normal = buttonNormalDrawable
        (normal.findDrawableByLayerId(R.id.bgColor)
            as GradientDrawable).setColor(colorActive)

        val disabled = buttonDisabledDrawable
        (disabled.findDrawableByLayerId(R.id.bgColor)
            as GradientDrawable).setColor(colorActive)

        val pressed = buttonPressedDrawable
        (pressed.findDrawableByLayerId(R.id.bgColor)
            as GradientDrawable).setColor(colorActive)

        val states = StateListDrawable()
        // A StateListDrawable uses the first entry that matches. An enabled, unpressed button
        // shows normal, a disabled button shows disabled whatever its pressed state, and only an
        // enabled, pressed button reaches the pressed entry.
        states.addState(intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed), normal)
        states.addState(intArrayOf(-android.R.attr.state_enabled), disabled)
        states.addState(intArrayOf(android.R.attr.state_pressed), pressed)

        button.background = states
    }

    private fun setSpinner(context: Context) {
        // The spinner is a 22dp square centred over the button. It starts GONE until
        // spinnerVisible is set.
        val params = LayoutParams(dpToPx(22.0f, context), dpToPx(22.0f, context))
        params.gravity = Gravity.CENTER
        spinner.setAnimation("hs_spinner.json")
        spinner.layoutParams = params
        spinner.repeatCount = ValueAnimator.INFINITE
        spinner.visibility = View.GONE
    }

    private fun setWhiteColorToSpinner(context: Context) {
        // "**" matches every layer of the animation
        spinner.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
