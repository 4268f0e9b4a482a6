/*
 * Secondary main button that only supplies its active background and text colors to the base
 * class. It has no elevation handling or disabled colors of its own, and its color-resource
 * setters do nothing.
 */
package com.dravivan.android.core.common.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.dravivan.android.core.common.R

class HeadspaceSecondaryButton : HeadspaceMainButton {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        0
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet? = null) {

    }

    @ColorRes
    override fun getButtonBackgroundColorRes() = R.color.buttonSecondaryBackgroundActive

    /**
     * The base class always applies this text color during construction.
     */
    @ColorRes
    override fun getButtonTextColorRes() = R.color.buttonSecondaryTextColor

    override fun setButtonTextColorRes(@ColorRes value: Int) {
        // Do nothing
    }

    override fun setButtonBackgroundColorRes(@ColorRes value: Int) {
        // Do nothing
    }
}
