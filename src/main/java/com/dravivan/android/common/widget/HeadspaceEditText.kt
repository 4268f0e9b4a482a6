/*
 * Provides a Material text input that applies letter spacing and line spacing read from its XML
 * attributes. It forwards key events that arrive before the input method to one optional listener.
 */
package com.dravivan.android.common.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.KeyEvent
import com.dravivan.android.core.common.extensions.setUpCharacterSpacing
import com.google.android.material.textfield.TextInputEditText
import unnamed.ButtonStyleables

class HeadspaceEditText : TextInputEditText {

    private var keyImeChangeListener: KeyImeChange? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet? = null) {
        // Attribute reading is skipped in the layout editor, so the preview shows default spacing.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, ButtonStyleables.HeadspaceEditText)
            // Index 0 of the styleable array is read as letter spacing and index 1 as line height,
            // and both default to 0.
            setUpCharacterSpacing(this, typedArray.getFloat(0, 0.0f))
            setUpLineSpacing(typedArray.getDimension(1, 0.0f))
            typedArray.recycle()
            paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        }
    }

    private fun setUpLineSpacing(lineSpacing: Float) {
        if (lineSpacing != 0f) {
            // Converts an absolute line height into extra spacing. For example, 24 px with 16 px
            // text adds 8 px, and 0 keeps the default spacing.
            setLineSpacing(lineSpacing - textSize, 1.0f)
        }
    }

    interface KeyImeChange {
        fun onKeyIme(keyCode: Int, event: KeyEvent)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        keyImeChangeListener?.onKeyIme(keyCode, event)
        // Returning false leaves the event for normal handling, so the listener only observes it.
        return false
    }

    fun setKeyImeChangeListener(listener: KeyImeChange) {
        // Holds one listener, and a new call replaces the previous one.
        keyImeChangeListener = listener
    }
}
