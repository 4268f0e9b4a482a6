/*
 * Compound view that shows a number with a circle image and switches among three looks through its
 * state property. Every constructor inflates the layout through data binding and attaches it to
 * this view, then reads the state and number from XML attributes. The binding must be set before
 * state is assigned, because the setter writes straight to its views. The property initializer
 * stores ENABLED without running the setter.
 */
package com.dravivan.android.auth.mfa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dravivan.android.R
import com.dravivan.android.core.common.R.styleable
import com.dravivan.android.databinding.ViewCircleWithNumberBinding

class CircleWithNumberView : ConstraintLayout {

    enum class State {
        DISABLED,
        ENABLED,
        CHECKED,
    }

    private lateinit var binding: ViewCircleWithNumberBinding

    var state: State = DEFAULT_STATE
        set(value) {
            field = value

            with(binding) {
                when (value) {
                    // The circle is GONE here, so it takes no layout space.
                    State.DISABLED -> {
                        index.visibility = View.VISIBLE
                        index.isEnabled = false
                        circle.visibility = View.GONE
                    }
                    State.ENABLED -> {
                        index.visibility = View.VISIBLE
                        index.isEnabled = true
                        circle.visibility = View.VISIBLE
                        circle.setImageState(intArrayOf(android.R.attr.state_enabled), false)
                    }
                    // isEnabled on index is left untouched here, and INVISIBLE keeps the number's
                    // layout space so the view does not resize.
                    State.CHECKED -> {
                        index.visibility = View.INVISIBLE
                        circle.visibility = View.VISIBLE
                        circle.setImageState(intArrayOf(android.R.attr.state_checked), false)
                    }
                }
            }
        }

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet? = null) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_circle_with_number,
            this,
            true
        )

        // attrs is null when the one-argument constructor is used, so both reads fall back to
        // their defaults. An unknown ordinal such as 5 also falls back to ENABLED, while 2 gives
        // CHECKED.
        with(context.obtainStyledAttributes(attrs, styleable.CircleWithNumberView)) {
            // The state attribute holds the ordinal of a State
            state =
                State.values().firstOrNull { state ->
                    state.ordinal == getInt(
                        styleable.CircleWithNumberView_circleWithNumberState,
                        DEFAULT_STATE.ordinal
                    )
                } ?: DEFAULT_STATE

            setNumber(getInt(styleable.CircleWithNumberView_number, 1))

            // Recycling must come after the last read from this TypedArray.
            recycle()
        }
    }

    fun setNumber(number: Int) {
        binding.index.text = number.toString()
    }

    private companion object {
        private val DEFAULT_STATE = State.ENABLED
    }
}
