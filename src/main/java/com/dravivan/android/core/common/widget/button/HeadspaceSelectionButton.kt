/*
 * Wraps an inflated inner button in a toggleable selection control whose text, stroke and
 * background colors follow the selected, pressed and focused states under a light or dark
 * SelectorTheme. Each constructor runs initialize after the binding is inflated, and initialize
 * ends with the onInitialize hook. A touch flips isSelected, and the setSelected override recolors
 * through setSelectedButtonColors, which subclasses can replace. While isLoading is true, the
 * touch listener is detached and the text is held in savedButtonText.
 */
package com.dravivan.android.core.common.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor

import com.airbnb.lottie.model.KeyPath
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.binding.isVisible
import com.dravivan.android.core.common.databinding.HeadspaceSelectionButtonBinding
import com.dravivan.android.core.common.extensions.applyLottieColorFilter
import com.dravivan.android.core.common.widget.SelectorMode
import com.dravivan.android.core.common.widget.SelectorMode.Companion.selectorActiveColor
import com.dravivan.android.core.common.widget.SelectorMode.Companion.selectorNotSelectedColor
import com.dravivan.android.core.common.widget.SelectorMode.Companion.selectorPressedNotSelectedColor
import com.dravivan.android.core.common.widget.SelectorMode.Companion.selectorPressedSelectedColor
import com.dravivan.android.core.common.widget.SelectorMode.Companion.selectorSelectedColor
import com.dravivan.android.core.common.widget.SelectorTheme

open class HeadspaceSelectionButton : NewHeadspaceButton {

    /**
     * attachToRoot is true, so the layout becomes a child of this view, and the inner button is
     * reached only through binding.
     */
    val binding = HeadspaceSelectionButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var selectorTheme: SelectorTheme = SelectorTheme.selectorLightColor
    private var clickHandler: (() -> Unit)? = null
    /**
     * Setting true shows the loading animation, blanks the text and detaches the touch listener.
     * Setting false restores savedButtonText and reattaches the listener. The text is saved only
     * on a false-to-true change: with text "Save", setting true twice still restores "Save" rather
     * than the blank shown while loading.
     */
    var isLoading = false
        set(value) {
            val wasLoading = field
            field = value
            binding.loadingLottieAnimationView.isVisible(value)
            if (value) {
                binding.button.setOnTouchListener(null)
                if (!wasLoading) savedButtonText = binding.button.text.toString()
                binding.button.text = ""
            } else {
                binding.button.text = savedButtonText
                setButtonTouchListener()
            }
        }

    /**
     * When true, a selected button no longer toggles on touch (see isBlocked), so it cannot be
     * deselected this way.
     */
    var blockAlreadySelectedState = false
    private var savedButtonText: String = ""

    constructor(context: Context) : super(context) {
        initialize(null, 0)
    }

    /**
     * Attributes are read first so that text and padding exist before coloring. onInitialize runs
     * last so subclasses can override what was set here.
     */
    private fun initialize(attrs: AttributeSet?, defStyle: Int) {
        resolveAttributes(attrs, defStyle)
        setButtonColors(selectorActiveColor(selectorTheme))
        setButtonTouchListener()
        setButtonFocusListener()
        onInitialize()
    }

    open fun onInitialize() {}

    open fun updateActionDownState() {
        setButtonColors(
            if (isSelected) {
                selectorPressedSelectedColor(selectorTheme)
            } else {
                selectorPressedNotSelectedColor(selectorTheme)
            }
        )
    }

    private fun isBlocked() = blockAlreadySelectedState && isSelected

    /**
     * Text from XML fills both the visible text and savedButtonText. isSingleLine defaults to true
     * when absent. The TypedArray must be recycled after the last read.
     */
    private fun resolveAttributes(attrs: AttributeSet?, defStyle: Int) {
        val attr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HeadspaceSecondaryButton, defStyle, 0
        )

        attr.getText(R.styleable.HeadspaceSecondaryButton_android_text)?.let {
            savedButtonText = it.toString()
            binding.button.text = it
        }

        binding.button.setPadding(textPaddingStart, textPaddingTop, textPaddingEnd, textPaddingBottom)

        if (attr.getBoolean(R.styleable.HeadspaceSecondaryButton_isSingleLine, true)) {
            binding.button.setLines(1)
        }

        attr.recycle()
    }

    /**
     * The setter also updates savedButtonText, so ending a load shows the latest value.
     */
    override var text: String
        get() = binding.button.text.toString()
        set(value) {
            savedButtonText = value
            binding.button.text = value
        }

    /**
     * In ConstraintLayout, a width of 0 means match constraints, which stretches the inner button
     * across its constraints. The cast throws if the params are of another type.
     */
    override fun prepareFullWidthParams() {
        binding.button.layoutParams = (binding.button.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = 0
        }
    }

    /**
     * Each SelectorMode field holds a color resource id. Each is resolved here into a single-color
     * ColorStateList.
     */
    fun setButtonColors(buttonColor: SelectorMode) {
        binding.button.setTextColor(getColor(context, buttonColor.buttonTextColor))
        binding.button.strokeColor = ColorStateList.valueOf(getColor(context, buttonColor.buttonBorderColor))
        binding.button.backgroundTintList = ColorStateList.valueOf(getColor(context, buttonColor.buttonBackgroundColor))
    }

    private fun setButtonFocusListener() {
        // This listens on the outer view. Focus uses the pressed palettes, and losing focus falls
        // back to the resting selected or not-selected palette.
        setOnFocusChangeListener { v, hasFocus ->
            when {
                hasFocus && isSelected -> {
                    setButtonColors(selectorPressedSelectedColor(selectorTheme))
                }

                hasFocus && isSelected.not() -> {
                    setButtonColors(selectorPressedNotSelectedColor(selectorTheme))
                }

                hasFocus.not() && isSelected -> {
                    setButtonColors(selectorSelectedColor(selectorTheme))
                }

                else -> {
                    setButtonColors(selectorNotSelectedColor(selectorTheme))
                }
            }
        }
    }

    private fun setButtonTouchListener() {
        // Returning true consumes the event, so the inner button's own touch handling does not run
        // while this listener is attached.
        binding.button.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // When blocked, returning false passes the event on to the inner button's own
                    // handling, and the selection is left unchanged.
                    if (!isBlocked()) {
                        updateActionDownState()
                    } else {
                        return@setOnTouchListener false
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (!isBlocked()) {
                        // performClick runs on the outer view. Flipping isSelected goes through
                        // setSelected, so colors change before clickHandler runs.
                        performClick()
                        isSelected = !isSelected
                        clickHandler?.invoke()
                    } else {
                        return@setOnTouchListener false
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    // Reapplies the colors of the current selection state
                    isSelected = isSelected
                }

                else -> {
                }
            }
            true
        }
    }

    open fun setSelectedButtonColors() {
        setButtonColors(
            if (isSelected) {
                selectorSelectedColor(selectorTheme)
            } else {
                selectorNotSelectedColor(selectorTheme)
            }
        )
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setSelectedButtonColors()
    }

    fun setClickHandler(clickHandler: () -> Unit) {
        this.clickHandler = clickHandler
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initialize(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize(attrs, defStyle)
    }

    /**
     * Reapplies the resting colors for the new theme. KeyPath("**") matches every layer, so the
     * whole loading animation takes the new tint.
     */
    fun setIsDarkModeEnabled(isDarkModeEnabled: Boolean) {
        selectorTheme = if (isDarkModeEnabled) {
            SelectorTheme.selectorDarkColor
        } else {
            SelectorTheme.selectorLightColor
        }
        setSelectedButtonColors()
        binding.loadingLottieAnimationView.applyLottieColorFilter(
            colorId = if (isDarkModeEnabled) {
                R.color.loadingLottieColorInDarkMode
            } else {
                R.color.loadingLottieColor
            },
            keyPath = KeyPath("**")
        )
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }
}
