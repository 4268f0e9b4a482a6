/*
 * Sets what a screen reader hears for the player's previous, rewind and fast-forward buttons. An
 * accessibility click action is turned into a click event. When that event is initialized, its
 * content description becomes a previous label for the previous button, or the current playback
 * time for rewind and fast-forward.
 */
package com.dravivan.android.core.common.accessibility.player

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import com.dravivan.android.R
import com.google.android.exoplayer2.util.Util
import java.util.Formatter
import java.util.Locale

class PlayerButtonsAccessibilityDelegate(
    private val currentPositionProvider: () -> Long?
) : AccessibilityDelegateCompat() {

    private val stringBuilder = StringBuilder()

    private val currentPosition: Long
        get() = currentPositionProvider() ?: 0L

    /**
     * Reuses one StringBuilder for every format call, and a missing player position is formatted
     * as 0.
     */
    private val stringForCurrentTime: String
        get() = Util.getStringForTime(
            stringBuilder,
            Formatter(stringBuilder, Locale.getDefault()),
            currentPosition
        )

    private fun onPlayerButtonClick(host: View, event: AccessibilityEvent) {
        val contentDescription: String? = when (host.id) {
            R.id.exo_prev -> host.resources.getString(com.dravivan.android.core.common.R.string.previous)
            R.id.exo_rew,
            R.id.exo_ffwd -> stringForCurrentTime
            else -> null
        }

        if (contentDescription != null) event.contentDescription = contentDescription
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)

        if (event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) onPlayerButtonClick(host, event)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        val result = super.performAccessibilityAction(host, action, args)

        // A click action always sends a click event and reports success, whatever the default
        // handling returned, so that onInitializeAccessibilityEvent can set the description.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            host.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
            return true
        }

        return result
    }

    companion object {
        val PLAYER_BUTTON_IDS = listOf(R.id.exo_prev, R.id.exo_rew, R.id.exo_ffwd)
    }
}
