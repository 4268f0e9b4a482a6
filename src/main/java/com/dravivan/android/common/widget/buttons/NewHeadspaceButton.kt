/*
 * Base for button containers whose subclasses supply the text property and may override
 * prepareFullWidthParams, which runs on attach whenever the width is not wrap_content. Padding
 * values are computed once from dp at construction, and accessibility reports the subclass text
 * under the Button class name.
 */
package com.dravivan.android.common.widget.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.core.common.extensions.dpToPx

abstract class NewHeadspaceButton: ConstraintLayout {
    abstract var text: String
    val textPaddingStart = 28f.dpToPx(context)
    val textPaddingTop = 14f.dpToPx(context)
    val textPaddingBottom = 14f.dpToPx(context)
    val textPaddingEnd = 28f.dpToPx(context)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Checked on attach, after a parent has set the layout params; MATCH_PARENT or any fixed
        // size counts as full width.
        if (layoutParams.width != ConstraintLayout.LayoutParams.WRAP_CONTENT) {
            prepareFullWidthParams()
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Read through the abstract property, so screen readers get the subclass's label.
        info?.text = text
        info?.className = Button::class.java.name
    }

    /**
     * Called on attach when the button's width is not wrap_content, so subclasses
     * can stretch their inner view.
     */
    open fun prepareFullWidthParams() {}
}
