/*
 * Implements a red destructive button on the base class, inflating its layout straight into this
 * view and setting the inner button's background tint from raw touch events. Press switches to the
 * darker red. Release restores the lighter red and calls this view's click listener, while cancel
 * only restores the colour. Text is read from XML at construction and exposed through the text
 * property.
 */
package com.dravivan.android.core.common.widget.button

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.databinding.HeadspaceDestructiveButtonBinding
import androidx.core.content.ContextCompat as ContextColorCompat

/**
 * Destructive Button for headspace
 */
class NewHeadspaceDestructiveButton : NewHeadspaceButton {

    /**
     * Attached during inflation, so no addView is needed.
     */
    private val binding = HeadspaceDestructiveButtonBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    val buttonColorPressed = R.color.red_700
    val buttonColorActive = R.color.red_600

    constructor(context: Context) : super(context) { initialize(null, 0) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initialize(attrs, 0) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs, defStyleAttr)
    }

    override var text: String
        get() = binding.button.text.toString()
        set(value) {
            binding.button.text = value
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun initialize(attrs: AttributeSet?, defStyleAttr: Int) {
        // Consumes every event, so the inner button's own click never fires. callOnClick invokes
        // only this view's listener, without the sound or accessibility event that performClick
        // would add.
        binding.button.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    setButtonBackgroundColor(buttonColorPressed)
                }
                MotionEvent.ACTION_UP -> {
                    setButtonBackgroundColor(buttonColorActive)
                    callOnClick()
                }
                MotionEvent.ACTION_CANCEL -> {
                    setButtonBackgroundColor(buttonColorActive)
                }
            }
            return@setOnTouchListener true
        }

        /** Get the properties from the xml view */
        resolveAttributes(attrs, defStyleAttr)
    }

    override fun prepareFullWidthParams() {
        with(binding.button) {
            val buttonsLayoutParams = layoutParams as LayoutParams
            // A width of 0 inside a ConstraintLayout means match constraints, so the inner button
            // fills the span its constraints allow. Reassigning layoutParams requests a new
            // layout.
            buttonsLayoutParams.width = 0
            layoutParams = buttonsLayoutParams
        }
    }

    private fun resolveAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HeadspaceSecondaryButton,
            defStyleAttr,
            0
        )

        // getText returns null when the attribute is absent, which leaves the button with empty
        // text.
        binding.button.text =
            typedArray.getText(R.styleable.HeadspaceDestructiveButton_android_text)
        // The start and end values go into the left and right slots.
        binding.button.setPadding(
            textPaddingStart,
            textPaddingTop,
            textPaddingEnd,
            textPaddingBottom
        )

        typedArray.recycle()
    }

    private fun setButtonBackgroundColor(backgroundResId: Int) {
        binding.button.backgroundTintList = ColorStateList.valueOf(
            ContextColorCompat.getColor(context, backgroundResId)
        )
    }
}
