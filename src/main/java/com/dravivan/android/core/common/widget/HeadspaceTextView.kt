/*
 * Extends AppCompatTextView to read extra styleable attributes once, at construction: character
 * spacing, line spacing, a maximum text size and an accessibility heading flag. It also adds
 * subpixel text rendering. After construction, callers can make TalkBack-style services announce
 * the view as a Button, enable link taps and tint compound drawables.
 */
package com.dravivan.android.core.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.AppCompatTextView
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.setUpCharacterSpacing
import androidx.core.widget.TextViewCompat
import androidx.core.view.ViewCompat

class HeadspaceTextView : AppCompatTextView {
    /**
     * When true, getAccessibilityClassName() reports Button instead of the normal class name.
     */
    var isAccessibilityButton = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * Applies the properties of [R.styleable.HeadspaceTextView].
     * Max text size and accessibility heading fall back to the text appearance
     * (textAppearance) when they are not set directly.
     *
     *  @param attrs xml attributes of this [HeadspaceTextView]
     */
    private fun init(context: Context, attrs: AttributeSet? = null) {
        // Attribute processing is skipped in the layout editor preview, so previews show the plain
        // view.
        if (!isInEditMode) {
            context.obtainStyledAttributes(attrs, R.styleable.HeadspaceTextView).apply {
                setUpCharacterSpacing(
                    textView = this@HeadspaceTextView,
                    characterSpacing = getFloat(R.styleable.HeadspaceTextView_characterSpacing, 0.0f)
                )
                // This runs before setUpMaxTextSize(), so the extra spacing is based on the
                // unclamped text size.
                setUpLineSpacing(
                    lineSpacing = getDimension(R.styleable.HeadspaceTextView_lineSpacing, 0.0f)
                )
                setUpMaxTextSize(this)
                setUpAccessibilityEnding(this)
                @Suppress("BlockingResourceCallInRecycle")
                recycle()
            }
            // Set only outside edit mode, together with the attributes.
            paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        }
    }

    private fun setAccessibilityEnding(attrs: TypedArray) {
        val isHeading = attrs.getBoolean(R.styleable.HeadspaceTextView_accessibilityHeading, false)
        ViewCompat.setAccessibilityHeading(this, isHeading)
    }

    /**
     * Uses the value set on this view when present. Otherwise it resolves the textAppearance
     * style, with -1 meaning none, reads the same styleable from that style, runs the setter on it
     * and recycles it. If neither source exists, the setter is not called.
     */
    private fun setAttrFromStyleOrTextAppearance(
        attrs: TypedArray,
        @StyleableRes id: Int,
        attrSetter: (TypedArray) -> Unit
    ) {
        if (attrs.hasValue(id)) {
            attrSetter(attrs)
        } else {
            attrs.getResourceId(R.styleable.HeadspaceTextView_android_textAppearance, -1)
                .takeIf { it != -1 }
                ?.let { textAppearance ->
                    context.obtainStyledAttributes(textAppearance, R.styleable.HeadspaceTextView).apply {
                        attrSetter(this)
                        @Suppress("BlockingResourceCallInRecycle")
                        recycle()
                    }
                }
        }
    }

    private fun setMaxTextSizeFromAttributes(attrs: TypedArray) {
        val maxTextSize = attrs.getDimension(R.styleable.HeadspaceTextView_maxTextSize, 0f)
        // A value of 0 means unset, and the size can only shrink. For example, textSize 40px with
        // maxTextSize 32px becomes 32px in pixel units, while 24px stays unchanged.
        if (maxTextSize != 0f && textSize > maxTextSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
        }
    }

    private fun setUpAccessibilityEnding(attrs: TypedArray) {
        setAttrFromStyleOrTextAppearance(attrs, R.styleable.HeadspaceTextView_accessibilityHeading) {
            setAccessibilityEnding(it)
        }
    }

    private fun setUpLineSpacing(lineSpacing: Float) {
        if (lineSpacing != 0.0f) {
            // lineSpacing is treated as the target line height. For example, 24px with a 16px text
            // size gives 8px of extra spacing and a multiplier of 1.
            val lineSpacingExtraInPx = lineSpacing - textSize
            setLineSpacing(lineSpacingExtraInPx, 1.0f)
        }
    }

    private fun setUpMaxTextSize(attrs: TypedArray) {
        setAttrFromStyleOrTextAppearance(attrs, R.styleable.HeadspaceTextView_maxTextSize) {
            setMaxTextSizeFromAttributes(it)
        }
    }

    override fun getAccessibilityClassName(): CharSequence {
        return if (isAccessibilityButton) {
            Button::class.java.name
        } else {
            super.getAccessibilityClassName()
        }
    }

    fun setClickableLink(isLink: Boolean) {
        // Passing false leaves the current movement method unchanged rather than removing link
        // handling.
        if (isLink)
            movementMethod = LinkMovementMethod.getInstance()
    }

    fun setDrawableTint(color: ColorStateList) {
        TextViewCompat.setCompoundDrawableTintList(this, color)
    }
}
