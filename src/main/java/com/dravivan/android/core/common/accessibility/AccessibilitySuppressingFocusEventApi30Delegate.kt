/*
 * Sits on a parent view and drops accessibility-focus events that its children ask to send, unless
 * BuildVersionValidator.isQOrBefore() is true; all other event types pass through.
 */
package com.dravivan.android.core.common.accessibility

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import com.dravivan.android.core.common.build.BuildVersionValidator

object AccessibilitySuppressingFocusEventApi30Delegate : AccessibilityDelegateCompat() {

    fun isEventAllowed(eventType: Int): Boolean {
        // Accessibility focus events are only let through on Android Q and earlier.
        return eventType != AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED || BuildVersionValidator.isQOrBefore()
    }

    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup,
        child: View,
        event: AccessibilityEvent
    ): Boolean {
        // The default parent dispatch runs only for allowed events; returning false stops the
        // child's event from going further.
        return isEventAllowed(event.eventType) &&
            super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
