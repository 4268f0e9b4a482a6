/*
 * Red destructive variant of NewHeadspaceButton whose text property reads and writes the inflated
 * inner button. Construction inflates the layout attached to this container, then installs a touch
 * listener that switches the background on press, restores it on release or cancel and fires the
 * click on release. Text comes from the first styled attribute, and the base class padding is
 * applied once.
 */
package com.dravivan.android.common.widget.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.R
import unnamed.ButtonStyleables
import unnamed.ColorResources
import unnamed.HeadspaceDestructiveButtonBinding

class NewHeadspaceDestructiveButton : NewHeadspaceButton {
    private val binding: HeadspaceDestructiveButtonBinding
    /**
     * Resource IDs for the pressed and resting backgrounds, resolved on every touch event.
     */
    val buttonColorPressed = R.color.red_700
    val buttonColorActive = R.color.red_600

    override var text: String
        get() = binding.button.text.toString()
        set(value) = binding.button.setText(value)

    @Suppress("unused")
    constructor(context: Context) : super(context) {
        // Attached directly, so no manual addView is needed before initialize.
        binding = HeadspaceDestructiveButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = HeadspaceDestructiveButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = HeadspaceDestructiveButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initialize(attrs, defStyleAttr)
    }

    /**
     * MATCH_CONSTRAINT lets the inner button stretch between its constraints; reassigning the
     * params makes the change take effect, and the cast throws if the params are not
     * ConstraintLayout ones.
     */
    override fun prepareFullWidthParams() = binding.button.layoutParams.let {
        (it as ConstraintLayout.LayoutParams).width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        binding.button.layoutParams = it
    }

    private fun initialize(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        // Consuming every event makes callOnClick on ACTION_UP the only click path; it calls this
        // container's listener without a click sound or accessibility event.
        binding.button.setOnTouchListener { _, m ->
            when (m.action) {
                MotionEvent.ACTION_DOWN -> setButtonBackgroundColor(buttonColorPressed)
                MotionEvent.ACTION_UP -> {
                    setButtonBackgroundColor(buttonColorActive)
                    callOnClick()
                }
                MotionEvent.ACTION_CANCEL -> setButtonBackgroundColor(buttonColorActive)
            }
            true
        }
        resolveAttributes(attrs, defStyleAttr)
    }

    private fun resolveAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.theme.obtainStyledAttributes(attrs, ButtonStyleables.destructiveButton, defStyleAttr, 0).apply {
            // If index 0 is unset getText returns null, which leaves the button without text.
            binding.button.text = this.getText(0)
            // setPadding takes left, top, right, bottom, so the end value goes in the third slot.
            binding.button.setPadding(textPaddingStart, textPaddingTop, textPaddingEnd, textPaddingBottom)
            recycle()
        }
    }

    /**
     * One color for every state; the touch listener swaps it between the pressed and resting
     * resources.
     */
    private fun setButtonBackgroundColor(backgroundColorResId: Int) =
        binding.button.setBackgroundTintList(
            ColorStateList.valueOf(ColorResources.getColor(context, backgroundColorResId))
        )
}
