package com.dravivan.android.core.common.accessibility.player

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.SeekBar
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.dravivan.android.core.common.utils.TimeUtils

class PlayerScrubberAccessibilityDelegate(
    private val timeUtils: TimeUtils
) : AccessibilityDelegateCompat() {

    /**
     * Set by a scroll action and cleared by the next event that is forwarded.
     */
    private var hasPendingAction = false

    private fun clearSeekBarPercentsInfo(
        event: AccessibilityEvent? = null,
        info: AccessibilityNodeInfoCompat? = null
    ) {
        event?.run {
            itemCount = 0
            currentItemIndex = 0
        }

        info?.run {
            // Removing the range info keeps services from reading the progress as a percentage.
            unwrap().rangeInfo = null
            paneTitle = null
        }
    }

    // Seek bar announces as progress percent by default
    // Adding an empty item count, hides this information
    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)

        clearSeekBarPercentsInfo(event = event)
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        val progress = (host as? SeekBar)?.progress
        // Replaces the node text with the progress formatted as time; a host that is not a SeekBar
        // gets null text.
        info.text = progress?.let { timeUtils.convertTimeToString(it.toLong()) }

        clearSeekBarPercentsInfo(info = info)
    }

    // Populated events also have their item counts information hidden
    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(host, event)

        clearSeekBarPercentsInfo(event = event)
    }

    // Prevent System UI from announcing SeekBar value while user is not actively performing
    // action on it.
    // To allow SeekBar to be announced when user performs seek action
    // we check for scroll actions to be forwarded by Android system.
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // True when the action bits overlap scroll forward or scroll backward, which are the seek
        // gestures from accessibility services.
        val isInteractAction = (action and (AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD or
            AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD)) > 0

        if (isInteractAction) {
            hasPendingAction = true
        }

        return super.performAccessibilityAction(host, action, args)
    }

    // Content change and selection events are only sent after a pending seek action.
    // In order to not announce suppressed events we need to override sendAccessibilityEventUnchecked.
    override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
        val mask = AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED or
            AccessibilityEvent.TYPE_VIEW_SELECTED

        val isLiveRegionEvent = (mask and event.eventType) > 0

        // Any event that gets forwarded clears the pending flag, including unrelated ones. So only
        // the first content-change or selection event after a seek is announced.
        if (!isLiveRegionEvent || hasPendingAction) {
            hasPendingAction = false

            super.sendAccessibilityEventUnchecked(host, event)
        }
    }
}
