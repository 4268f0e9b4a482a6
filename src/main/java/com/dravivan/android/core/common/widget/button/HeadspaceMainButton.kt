/*
 * Abstract base for the main buttons, where each subclass supplies the color resources. init sets
 * the text appearance, the corner radius and mixed-case text, then applies the subclass background
 * tint only when the layout gives no app backgroundTint. The text color is always applied. Padding
 * is set from dimension resources on every attach to a window, so it replaces any padding set
 * earlier.
 */
package com.dravivan.android.core.common.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.dravivan.android.core.common.R

/**
 * Namespace under which app-defined XML attributes such as backgroundTint are looked up.
 */
const val APP_NAMESPACE = "http://schemas.android.com/apk/res-auto"
const val BACKGROUND_TINT = "backgroundTint"

abstract class HeadspaceMainButton : HeadspaceButton {
    @DimenRes
    private val buttonPaddingTopRes: Int = R.dimen.button_padding_top

    @DimenRes
    private val buttonPaddingBottomRes: Int = R.dimen.button_padding_bottom

    @DimenRes
    private val buttonPaddingLeftRes: Int = R.dimen.button_padding_left

    @DimenRes
    private val buttonPaddingRightRes: Int = R.dimen.button_padding_right

    @StyleRes
    private val primaryButtonTextAppearanceRes: Int = R.style.Button_Text_Style

    @DimenRes
    private val buttonCornerRadiusRes: Int = R.dimen.button_headspace_corner_radius

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(
        context,
        attrs
    ) {
        // init calls the abstract color getters while the superclass is still being built, so
        // overrides must not depend on the subclass's own fields.
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet? = null) {

        //setting up default settings for both types of buttons
        setTextAppearance(primaryButtonTextAppearanceRes)
        setCornerRadiusResource(buttonCornerRadiusRes)
        isAllCaps = false

        if (attrs != null) {
            // Reads the raw attribute text and gets null when the layout does not set it.
            val buttonBackground =
                attrs.getAttributeValue(APP_NAMESPACE, BACKGROUND_TINT)

            // A tint written in XML wins, and the subclass default is used only when none is given
            // or the value is blank.
            if (buttonBackground == null || buttonBackground.isBlank()) {
                setButtonBackgroundColor(getButtonBackgroundColorRes())
            }
        }

        setButtonTextColor(getButtonTextColorRes())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Running this on each attach means a setPadding call made before attaching does not last.
        setPadding(
            resources.getDimensionPixelSize(buttonPaddingLeftRes),
            resources.getDimensionPixelSize(buttonPaddingTopRes),
            resources.getDimensionPixelSize(buttonPaddingRightRes),
            resources.getDimensionPixelSize(buttonPaddingBottomRes)
        )
    }

    /**
     * Turns one color resource into a single-color list, so every state, disabled included, uses
     * that same tint.
     */
    fun setButtonBackgroundColor(colorRes: Int) {
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Like the background setter, a single color for all states, so disabled text only changes
     * color through an explicit call.
     */
    fun setButtonTextColor(colorRes: Int) {
        setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }

    @ColorRes
    abstract fun getButtonBackgroundColorRes(): Int

    @ColorRes
    abstract fun getButtonTextColorRes(): Int

    @ColorRes
    abstract fun setButtonTextColorRes(@ColorRes colorRes: Int)

    @ColorRes
    abstract fun setButtonBackgroundColorRes(@ColorRes colorRes: Int)
}
