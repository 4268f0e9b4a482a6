/*
 * MaterialButton subclass that applies shared styling from the HeadspaceButton attributes. All
 * three constructors call init, and the single-context one passes null attributes. Character
 * spacing, subpixel text and removal of the press animator happen only outside the layout editor.
 * The state attribute is read in every mode.
 */
package com.dravivan.android.core.common.widget.button

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.setUpCharacterSpacing
import com.google.android.material.button.MaterialButton

open class HeadspaceButton : MaterialButton {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet? = null) {
        if (!isInEditMode) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.HeadspaceButton)
            val characterSpacing =
                typedArray.getFloat(R.styleable.HeadspaceButton_characterSpacing, 0f)
            setUpCharacterSpacing(this, characterSpacing)
            // The typed array has to be recycled once its values are read, and before the next
            // obtainStyledAttributes call.
            typedArray.recycle()

            paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
            // Clearing stateListAnimator removes the elevation animation that MaterialButton runs
            // on press.
            stateListAnimator = null
        }

        val typedArray2 =
            context.obtainStyledAttributes(attrs, R.styleable.HeadspaceButton)
        // A missing state attribute falls back to Enabled's ordinal, so XML values for this
        // attribute must follow the order of ButtonState.
        when (typedArray2.getInteger(
            R.styleable.HeadspaceButton_state,
            ButtonState.Enabled.ordinal
        )) {
            ButtonState.Enabled.ordinal -> {

            }
            ButtonState.Loading.ordinal -> {

            }
            ButtonState.Disabled.ordinal -> {
            }
        }

        typedArray2.recycle()
    }
}
