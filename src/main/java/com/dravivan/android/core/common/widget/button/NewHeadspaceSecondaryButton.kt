/*
 * A secondary-style button that wraps an inflated inner button and sets its background tint by
 * hand from focus and touch events. Each constructor inflates the binding and then calls
 * initialize, which reads the XML attributes, installs the focus listener and sets isLoading to
 * false; that last step installs the touch listener. The handlers read the three color fields when
 * an event arrives, so a later setIsDarkModeEnabled call changes the colors that later presses
 * show. Loading replaces the label with a progress bar and afterwards restores it from
 * savedButtonText.
 */
package com.dravivan.android.core.common.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.binding.isVisible
import com.dravivan.android.core.common.databinding.HeadspaceSecondaryButtonBinding

class NewHeadspaceSecondaryButton : NewHeadspaceButton {
    private val binding: HeadspaceSecondaryButtonBinding
    /**
     * Text to restore when loading ends. Filled from android:text so it matches the label shown
     * before any loading.
     */
    private var savedButtonText = ""
    /**
     * These fields hold color resource ids, not color values; each one is resolved with
     * ContextCompat.getColor every time it is applied.
     */
    private var buttonColorPressed: Int = R.color.buttonSecondaryBackgroundPressed
    private var buttonColorActive: Int = R.color.buttonSecondaryBackgroundActive
    private var buttonTextColor: Int = R.color.buttonSecondaryTextColor

    constructor(context: Context) : super(context) {
        // Attaching to this view puts the inflated layout inside it; binding must be assigned
        // before initialize runs, because initialize reads it.
        binding =
            HeadspaceSecondaryButtonBinding.inflate(LayoutInflater.from(this.context), this, true)
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            HeadspaceSecondaryButtonBinding.inflate(LayoutInflater.from(this.context), this, true)
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding =
            HeadspaceSecondaryButtonBinding.inflate(LayoutInflater.from(this.context), this, true)
        initialize(attrs, defStyle)
    }

    private fun initialize(
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) {
        resolveAttributes(attrs, defStyleAttr)
        setButtonFocusListener()
        // Assigning false still runs the setter even though the field is already false. That
        // installs the touch listener.
        isLoading = false
    }

    private fun resolveAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HeadspaceSecondaryButton,
            defStyleAttr,
            0
        )
        array.getText(R.styleable.HeadspaceSecondaryButton_android_text)?.let {
            savedButtonText = it.toString()
            binding.button.text = it
        }
        // Without backgroundColorRes the default id stays; this id is the resting color that focus
        // loss, touch release and cancel all return to.
        buttonColorActive = array.getResourceId(
            R.styleable.HeadspaceSecondaryButton_backgroundColorRes,
            buttonColorActive
        )
        setButtonBackgroundColor(buttonColorActive)
        binding.button.setPadding(
            textPaddingStart,
            textPaddingTop,
            textPaddingEnd,
            textPaddingBottom
        )
        array.recycle()
    }

    /**
     * A single-color ColorStateList gives the same tint in every state, so the pressed and focused
     * looks exist only while a listener has applied them through this method.
     */
    private fun setButtonBackgroundColor(colorRes: Int) {
        binding.button.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context, colorRes
            )
        )
    }

    private fun setButtonFocusListener() {
        this.onFocusChangeListener = (OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setButtonBackgroundColor(buttonColorPressed)
            } else {
                setButtonBackgroundColor(buttonColorActive)
            }
        })
    }

    /**
     * A value set while isLoading is true shows over the progress bar and is replaced by
     * savedButtonText when loading ends.
     */
    override var text: String
        get() = binding.button.text.toString()
        set(value) {
            binding.button.text = value
        }

    override fun prepareFullWidthParams() {
        // Width 0 in a ConstraintLayout means match constraints, so the inner button stretches
        // between its constraints; the cast throws if the params are of another type.
        binding.button.layoutParams = (binding.button.layoutParams as ConstraintLayout.LayoutParams).also { it.width = 0 }
    }

    fun setButtonText(text: String) {
        binding.button.text = text
    }

    fun setEnable(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }

    fun setIsDarkModeEnabled(isDarkModeEnabled: Boolean) {
        // All three ids are swapped together and applied at once; listeners that are already
        // installed use the new pressed and active colors on their next event.
        if (isDarkModeEnabled) {
            buttonColorActive = R.color.buttonSecondaryBackgroundActiveInDarkMode
            buttonColorPressed = R.color.buttonSecondaryBackgroundPressedInDarkMode
            buttonTextColor = R.color.buttonSecondaryTextColorInDarkMode
        } else {
            buttonColorActive = R.color.buttonSecondaryBackgroundActive
            buttonColorPressed = R.color.buttonSecondaryBackgroundPressed
            buttonTextColor = R.color.buttonSecondaryTextColor
        }
        setButtonBackgroundColor(buttonColorActive)
        binding.button.setTextColor(ContextCompat.getColor(context, buttonTextColor))
    }

    // While loading, the text is hidden behind the progress bar and touches are ignored.
    var isLoading: Boolean = false
        set(value) {
            // wasLoading guards both branches: setting true twice must not save the already
            // cleared empty label, and the false set by initialize must not overwrite the label
            // with savedButtonText.
            val wasLoading = field
            field = value
            binding.loadingProgressBar.isVisible(value)
            if (value) {
                binding.button.setOnTouchListener(null)
                if (!wasLoading) savedButtonText = binding.button.text.toString()
                binding.button.text = ""
            } else {
                if (wasLoading) binding.button.text = savedButtonText
                // Returning true consumes every event, so clicks reach listeners on this outer
                // view only through performClick on ACTION_UP.
                binding.button.setOnTouchListener { _, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            setButtonBackgroundColor(buttonColorPressed)
                        }
                        MotionEvent.ACTION_UP -> {
                            setButtonBackgroundColor(buttonColorActive)
                            performClick()
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            setButtonBackgroundColor(buttonColorActive)
                        }
                    }
                    true
                }
            }
        }

}
