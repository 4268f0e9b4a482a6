/*
 * Primary main button with raised elevation and its own disabled colors. The constructor adds the
 * shadow. setEnable changes the shadow, the background and text colors and the enabled flag
 * together. setShowShadow changes only the elevation, and a later setEnable call replaces that
 * choice. The color-resource setters from the base do nothing here.
 */
package com.dravivan.android.core.common.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import com.dravivan.android.core.common.R

class HeadspacePrimaryButton : HeadspaceMainButton {
    // Primary Disabled Colors
    @ColorRes
    private val buttonDisabledBackgroundColorRes: Int = R.color.buttonPrimaryBackgroundDisabled

    @ColorRes
    private val buttonDisabledTextColorRes: Int = R.color.buttonPrimaryTextColorDisabled

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        0
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet? = null) {
        // Add shadow
        addShadow()
    }

    private fun addShadow() {
        // Elevation comes from the button_elevation dimension, taken as whole pixels.
        ViewCompat.setElevation(
            this@HeadspacePrimaryButton,
            resources.getDimensionPixelSize(R.dimen.button_elevation).toFloat()
        )
    }

    private fun hideShadow() {
        ViewCompat.setElevation(this@HeadspacePrimaryButton, 0f)
    }

    /**
     * The base class reads this during construction, so it returns a constant.
     */
    @ColorRes
    override fun getButtonBackgroundColorRes(): Int = R.color.buttonPrimaryBackgroundActive

    @ColorRes
    override fun getButtonTextColorRes() = R.color.buttonPrimaryTextColor

    override fun setButtonTextColorRes(@ColorRes colorRes: Int) {
        // Do nothing
    }

    override fun setButtonBackgroundColorRes(@ColorRes colorRes: Int) {
        // Do nothing
    }

    /**
     * setEnable(false) swaps in the disabled colors and removes the shadow, and setEnable(true)
     * restores the active colors from the getters and adds the shadow back.
     */
    fun setEnable(isEnabled: Boolean) {
        val (backgroundColor, textColor) = if (isEnabled) {
            addShadow()
            this.getButtonBackgroundColorRes() to this.getButtonTextColorRes()
        } else {
            hideShadow()
            buttonDisabledBackgroundColorRes to buttonDisabledTextColorRes
        }

        setButtonBackgroundColor(backgroundColor)
        setButtonTextColor(textColor)
        // setEnabled runs last, after the colors and elevation have changed.
        setEnabled(isEnabled)
    }

    fun setShowShadow(showShadow: Boolean) {
        if (showShadow) {
            addShadow()
        } else {
            hideShadow()
        }
    }
}
