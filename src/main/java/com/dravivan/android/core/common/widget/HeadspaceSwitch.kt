/*
 * Extends SwitchCompat so that it always applies one of two tint sets, light or dark, and toggles
 * only when a press starts on the thumb. The constructor applies the light tints, and callers can
 * switch to the dark set later.
 */
package com.dravivan.android.core.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat
import com.dravivan.android.core.common.R
import androidx.core.content.ContextCompat as ContextColorCompat

class HeadspaceSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwitchCompat(context, attrs) {

    init {
        setIsDarkModeEnabled(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Toggles on ACTION_DOWN inside the thumb bounds. Returning true for every event consumes
        // all touches, so SwitchCompat's own tap and drag handling never runs and touches on the
        // track do nothing.
        if (ev.action == MotionEvent.ACTION_DOWN && thumbDrawable.bounds.contains(ev.x.toInt(), ev.y.toInt())) {
            toggle()
        }
        return true
    }

    fun setIsDarkModeEnabled(isDarkModeEnabled: Boolean) {
        // Each tint is a color state list, so checked and unchecked states can differ within each
        // light or dark set.
        thumbTintList = ContextColorCompat.getColorStateList(context, if (isDarkModeEnabled) R.color.thumb_dark else R.color.thumb_light)
        trackTintList = ContextColorCompat.getColorStateList(context, if (isDarkModeEnabled) R.color.track_dark else R.color.track_light)
    }
}
