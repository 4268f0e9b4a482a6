/*
 * Base for text buttons built on ConstraintLayout. It precomputes pixel paddings and, once
 * attached, lets subclasses stretch their inner button when the width is not wrap_content. It also
 * reports itself to accessibility as a Button carrying the subclass's text.
 */
package com.dravivan.android.core.common.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.core.common.extensions.dpToPx

/**
 * Abstract Headspace button used as a super class for Headspace buttons
 */
abstract class NewHeadspaceButton : ConstraintLayout {

    /**
     * Converted once at construction: 28dp start and end, 14dp top and bottom. Subclasses apply
     * them.
     */
    val textPaddingStart = dpToPx(28f, context)
    val textPaddingTop = dpToPx(14f, context)
    val textPaddingBottom = dpToPx(14f, context)
    val textPaddingEnd = dpToPx(28f, context)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Checked on attach, when the parent has supplied layoutParams; match_parent, 0dp and
        // fixed widths all trigger the hook.
        if (layoutParams.width != LayoutParams.WRAP_CONTENT) {
            prepareFullWidthParams()
        }
    }

    open fun prepareFullWidthParams() {}

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.text = text
        info?.className = Button::class.java.name
    }

    abstract var text: String
}
