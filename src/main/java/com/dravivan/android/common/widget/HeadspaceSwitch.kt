/*
 * Provides a SwitchCompat that toggles only when a touch starts on its thumb. It tints the thumb
 * and track for light or dark mode and starts with the light tints.
 */
package com.dravivan.android.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.dravivan.android.R

class HeadspaceSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SwitchCompat(context, attrs) {
    init {
        setIsDarkModeEnabled(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Every event is consumed, so SwitchCompat's own drag and click handling never runs. The
        // toggle happens on press, not on release.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // A touch outside the thumb drawable's bounds is swallowed without toggling.
                if (!thumbDrawable.bounds.contains(ev.x.toInt(), ev.y.toInt())) {
                    return true
                }
                toggle()
            }
        }
        return true
    }

    fun setIsDarkModeEnabled(isDarkModeEnabled: Boolean) {
        val thumbTint: Int
        val trackTint: Int

        if (isDarkModeEnabled) {
            thumbTint = R.color.thumb_dark
            trackTint = R.color.track_dark
        } else {
            thumbTint = R.color.thumb_light
            trackTint = R.color.track_light
        }

        // Both tints are replaced on every call, so this can switch modes at any time.
        thumbTintList = ContextCompat.getColorStateList(context, thumbTint)
        trackTintList = ContextCompat.getColorStateList(context, trackTint)
    }
}
