/*
 * Builds a toggle button that flips its selected state on each completed touch and paints its
 * text, border and background from a SelectorMode picked by the current SelectorTheme and
 * selection. Each constructor inflates the binding before initialize, because initialize reads
 * attributes into binding.button and installs listeners on it. A press recolors through
 * updateActionDownState. A release toggles isSelected, whose setSelected override repaints through
 * setSelectedButtonColors before clickHandler runs. savedButtonText is shared by setText,
 * attribute parsing and isLoading, so the label survives a loading phase.
 */
package com.dravivan.android.common.widget.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.R
import com.dravivan.android.common.binding.isVisible
import com.dravivan.android.core.common.extensions.applyLottieColorFilter
import com.dravivan.android.common.widget.utils.SelectorMode
import com.dravivan.android.common.widget.utils.SelectorTheme
import unnamed.ButtonStyleables
import unnamed.ColorResources
import unnamed.HeadspaceSelectionButtonBinding
import unnamed.LottieKeyPath

open class HeadspaceSelectionButton : NewHeadspaceButton {

    constructor(context: Context) : super(context) {
        binding = HeadspaceSelectionButtonBinding.inflate(LayoutInflater.from(context), this, true)
        initialize(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = HeadspaceSelectionButtonBinding.inflate(LayoutInflater.from(context), this, true)
        initialize(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = HeadspaceSelectionButtonBinding.inflate(LayoutInflater.from(context), this, true)
        initialize(attrs, defStyle)
    }

    val binding: HeadspaceSelectionButtonBinding
    private var clickHandler: (() -> Unit)? = null
    var blockAlreadySelectedState: Boolean = false
    private var savedButtonText: String = ""
    var selectorTheme: SelectorTheme = SelectorTheme.selectorLightColor

    /**
     * Colors are applied only after attributes are read, and onInitialize runs last, so subclasses
     * find the binding inflated and the listeners in place.
     */
    private fun initialize(attrs: AttributeSet?, defStyle: Int) {
        resolveAttributes(attrs, defStyle)
        setButtonColors(SelectorMode.selectorActiveColor(selectorTheme))
        setButtonTouchListener()
        setButtonFocusListener()
        onInitialize()
    }

    open fun onInitialize() {}

    // A selected button ignores touches while re-selection is blocked
    private val isBlocked: Boolean
        get() = blockAlreadySelectedState && isSelected

    override fun getText(): String = binding.button.text.toString()

    /**
     * Also records the value in savedButtonText, so a label set before or during loading is the
     * one restored when isLoading turns false.
     */
    override fun setText(value: String) {
        savedButtonText = value
        binding.button.text = value
    }

    fun setIsLoading(value: Boolean) {
        isLoading = value
    }

    /**
     * A width of 0 in ConstraintLayout.LayoutParams means match constraints, so the button
     * stretches between its horizontal constraints; reassigning the params makes the change take
     * effect.
     */
    override fun prepareFullWidthParams() {
        binding.button.apply {
            val buttonParams = layoutParams as ConstraintLayout.LayoutParams
            buttonParams.width = 0
            layoutParams = buttonParams
        }
    }

    private fun resolveAttributes(attrs: AttributeSet?, defStyle: Int) {
        // The TypedArray is recycled at the end; if attribute 0 is absent the text stays unset,
        // and if attribute 2 is absent single-line stays on.
        val typedArray = context.theme.obtainStyledAttributes(attrs, ButtonStyleables.selectionButton, defStyle, 0)
        // Attribute 0: button text
        typedArray.getText(0)?.let {
            savedButtonText = it.toString()
            binding.button.text = it
        }
        binding.button.setPadding(
            textPaddingStart, textPaddingTop, textPaddingEnd, textPaddingBottom
        )
        // Attribute 2: single-line text, enabled by default
        if (typedArray.getBoolean(2, true)) {
            binding.button.setLines(1)
        }
        typedArray.recycle()
    }

    /**
     * Switches the theme and the loading tint together, then repaints so the current selection
     * shows in the new theme at once.
     */
    fun setIsDarkModeEnabled(isDarkModeEnabled: Boolean) {
        val lottieColor = if (isDarkModeEnabled) R.color.loadingLottieColorInDarkMode else R.color.loadingLottieColor
        selectorTheme = if (isDarkModeEnabled) SelectorTheme.selectorDarkColor else SelectorTheme.selectorLightColor
        setSelectedButtonColors()
        binding.loadingLottieAnimationView.applyLottieColorFilter(
            lottieColor,
            LottieKeyPath("**")
        )
    }

    /**
     * While true, the label is blanked and the touch listener removed, so taps neither recolor nor
     * toggle; false restores savedButtonText and reinstalls the listener.
     */
    var isLoading: Boolean = false
        set(value) {
            binding.loadingLottieAnimationView.isVisible(value)
            if (value) {
                binding.button.setOnTouchListener(null)
                // Saves only on a false-to-true change: with label "Next", a first true saves
                // "Next"; a repeated true would otherwise save the blank "" and lose "Next".
                if (!field) savedButtonText = binding.button.text.toString()
                binding.button.text = ""
            } else {
                binding.button.text = savedButtonText
                setButtonTouchListener()
            }
            field = value
        }

    private fun setButtonTouchListener() {
        binding.button.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning false leaves a blocked press unconsumed by this listener, so it is
                    // never painted as pressed.
                    if (isBlocked) return@setOnTouchListener false
                    updateActionDownState()
                }
                MotionEvent.ACTION_UP -> {
                    if (isBlocked) return@setOnTouchListener false
                    // performClick belongs to the outer view, so its click listeners still fire;
                    // the toggle then repaints through setSelected before clickHandler runs, so
                    // the handler sees the new state.
                    performClick()
                    isSelected = !this.isSelected
                    clickHandler?.invoke()
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Reassigning the same value still calls setSelected, which replaces the
                    // pressed colors from ACTION_DOWN with the resting ones.
                    isSelected = this.isSelected
                }
            }
            return@setOnTouchListener true
        }
    }

    private fun setButtonFocusListener() {
        // Focus reuses the pressed colors, so a focused button looks pressed in its current
        // selection state and returns to its resting colors when focus is lost.
        setOnFocusChangeListener { _, hasFocus ->
            val buttonColor = if (hasFocus && isSelected) {
                SelectorMode.selectorPressedSelectedColor(selectorTheme)
            } else if (hasFocus && !isSelected) {
                SelectorMode.selectorPressedNotSelectedColor(selectorTheme)
            } else if (!hasFocus && isSelected) {
                SelectorMode.selectorSelectedColor(selectorTheme)
            } else {
                SelectorMode.selectorNotSelectedColor(selectorTheme)
            }
            setButtonColors(buttonColor)
        }
    }

    fun setClickHandler(clickHandler: () -> Unit) {
        this.clickHandler = clickHandler
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setSelectedButtonColors()
    }

    /**
     * Resolves the mode's three color resources against this view's context and applies them as a
     * single text color, stroke and background tint, with no per-state variation.
     */
    fun setButtonColors(buttonColor: SelectorMode) {
        binding.button.apply {
            setTextColor(ColorResources.getColor(this@HeadspaceSelectionButton.context, buttonColor.buttonTextColor))
            strokeColor = ColorStateList.valueOf(
                ColorResources.getColor(this@HeadspaceSelectionButton.context, buttonColor.buttonBorderColor)
            )
            backgroundTintList =
                ColorStateList.valueOf(
                    ColorResources.getColor(this@HeadspaceSelectionButton.context, buttonColor.buttonBackgroundColor)
                )
        }
    }

    open fun updateActionDownState() {
        val buttonColor = if (isSelected) {
            SelectorMode.selectorPressedSelectedColor(selectorTheme)
        } else {
            SelectorMode.selectorPressedNotSelectedColor(selectorTheme)
        }
        setButtonColors(buttonColor)
    }

    open fun setSelectedButtonColors() {
        val buttonColor = if (isSelected) {
            SelectorMode.selectorSelectedColor(selectorTheme)
        } else {
            SelectorMode.selectorNotSelectedColor(selectorTheme)
        }
        setButtonColors(buttonColor)
    }
}
