package com.dravivan.android.core.common.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.KeyEvent
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.setUpCharacterSpacing
import com.google.android.material.textfield.TextInputEditText

/**
 * A custom edit text that applies the characterSpacing and lineSpacing attributes and enables
 * subpixel text rendering.
 */
class HeadspaceEditText : TextInputEditText {

    /**
     * Every constructor routes through init, so the spacing and subpixel setup always applies.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private var keyImeChangeListener: KeyImeChange?
        = null

    private fun init(context: Context, attrs: AttributeSet?) {
        // Skipped in the layout editor preview, so custom attributes and paint flags are not
        // applied there.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadspaceEditText)

            // characterSpacing to be set as 0.0f by default. 1 em = 1.0f, 3 em = 3.0f and so on.
            val characterSpacing = typedArray.getFloat(R.styleable.HeadspaceEditText_characterSpacing, 0.0f)

            // lineSpacing to be set as 0.0f by default. It is simple value like 16.0f, 32.0f points of line space.
            val lineSpacing = typedArray.getDimension(R.styleable.HeadspaceEditText_lineSpacing, 0.0f)

            // setUp design spec properties like character spacing and line spacing.
            setUpCharacterSpacing(this, characterSpacing)
            setUpLineSpacing(lineSpacing)

            // Recycled once all values are read; the typed array must not be used after this.
            typedArray.recycle()

            // Enable subpixel positioning of the text.
            paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        }
    }

    /**
     * @param lineSpacing refers line space in pixels/points.
     */
    private fun setUpLineSpacing(lineSpacing: Float) {
        // setLineSpacing adds to the font's own line height, so textSize is subtracted to
        // approximate the requested spacing. For example, 32px spacing with 16px text adds 16px. A
        // value of 0 keeps the default spacing.
        if (lineSpacing != 0.0f) {
            // setLineSpacing(add, multiply).
            // add - refers line gap value to be added along with original line gap value.
            // multiply - refers line gap multiplier for original line gap value.
            setLineSpacing(
                lineSpacing - textSize,
                1.0f
            )
        }
    }

    fun interface KeyImeChange {
        fun onKeyIme(keyCode: Int, event: KeyEvent?)
    }

    fun setKeyImeChangeListener(listener: KeyImeChange) {
        keyImeChangeListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        keyImeChangeListener?.onKeyIme(keyCode, event)
        // Returning false lets the key continue to the IME and normal handling, so the listener
        // only observes it.
        return false
    }
}
