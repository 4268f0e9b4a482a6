/*
 * An icon button that wraps an inflated MaterialButton and sets its background tint from focus and
 * touch events. Gaining focus or a press shows secondaryBackgroundColor; losing focus, release or
 * cancel returns it to backgroundColor. initialize installs both listeners and then reads the XML
 * attributes for the icon, its tint, padding and size, and the label. The touch listener consumes
 * every event and passes the release on to performClick on this outer view.
 */
package com.dravivan.android.core.common.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.databinding.NewHeadspaceIconButtonBinding
import com.dravivan.android.core.common.extensions.dpToPx
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat

class NewIconHeadspacePrimaryButton : NewHeadspaceButton {
    private val binding: NewHeadspaceIconButtonBinding

    constructor(context: Context) : super(context) {
        binding = NewHeadspaceIconButtonBinding.inflate(LayoutInflater.from(this.context), this, true)
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = NewHeadspaceIconButtonBinding.inflate(LayoutInflater.from(this.context), this, true)
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = NewHeadspaceIconButtonBinding.inflate(LayoutInflater.from(this.context), this, true)
        initialize(attrs, defStyle)
    }

    private fun initialize(
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) {
        this.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setButtonStateSelected()
            } else {
                setButtonStateActive()
            }
        }

        binding.button.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    setButtonStateSelected()
                }
                // performClick runs before the color returns to active, so click listeners run
                // while the selected color is still showing.
                MotionEvent.ACTION_UP -> {
                    performClick()
                    setButtonStateActive()
                }
                MotionEvent.ACTION_CANCEL -> {
                    setButtonStateActive()
                }
            }
            // Returning true keeps the inner MaterialButton from handling the touch itself; clicks
            // reach listeners on this outer view only through the performClick above.
            true
        }
        resolveAttributes(attrs, defStyleAttr)
    }

    private fun resolveAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val attributesArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NewIconHeadspacePrimaryButton,
            defStyleAttr,
            0
        )

        // ICON_GRAVITY_TEXT_START places the icon next to the start of the label rather than at
        // the edge of the button.
        binding.button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        try {
            // An id of 0 means the attribute is absent, and then no icon is set here.
            attributesArray.getResourceId(R.styleable.NewIconHeadspacePrimaryButton_iconDrawable, 0)
                .takeIf { it != 0 }
                ?.let { binding.button.setIconResource(it) }

            // setIconTintResource returns Unit, never null, so the run branch executes only when
            // no tint id was given; it then clears the tint and the icon is drawn untinted.
            attributesArray.getResourceId(R.styleable.NewIconHeadspacePrimaryButton_iconTintRes, 0)
                .takeIf { it != 0 }
                ?.let { binding.button.setIconTintResource(it) }
                ?: run { binding.button.iconTint = null }

            // If the attribute is absent, 8 is used for the padding and 24 for the size. Only
            // these fallbacks go through dpToPx; an attribute value is already in pixels.
            binding.button.iconPadding =
                attributesArray.getDimensionPixelSize(R.styleable.NewIconHeadspacePrimaryButton_iconPadding, 8f.dpToPx(context))
            binding.button.iconSize =
                attributesArray.getDimensionPixelSize(R.styleable.NewIconHeadspacePrimaryButton_iconSize, 24f.dpToPx(context))
            // A missing android:text yields null, which leaves the label empty.
            binding.button.text = attributesArray.getText(R.styleable.NewIconHeadspacePrimaryButton_android_text)

            binding.button.setPadding(
                textPaddingStart,
                textPaddingTop,
                textPaddingEnd,
                textPaddingBottom
            )
        } finally {
            // recycle sits in finally so the TypedArray is released even if one of the setters
            // above throws.
            attributesArray.recycle()
        }
    }

    private fun setButtonBackgroundColor(colorRes: Int) {
        binding.button.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context, colorRes
            )
        )
    }

    private fun setButtonStateActive() {
        setButtonBackgroundColor(R.color.backgroundColor)
    }

    private fun setButtonStateSelected() {
        setButtonBackgroundColor(R.color.secondaryBackgroundColor)
    }

    /**
     * Reads and writes the inner MaterialButton's label, the same label that resolveAttributes
     * fills from android:text.
     */
    override var text: String
        get() = binding.button.text.toString()
        set(value) {
            binding.button.text = value
        }
}
