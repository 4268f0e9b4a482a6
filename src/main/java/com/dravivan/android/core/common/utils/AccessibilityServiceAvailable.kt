/*
 * Wraps the injected AccessibilityManager so that callers can check whether accessibility is
 * enabled and send events through it.
 */
package com.dravivan.android.core.common.utils

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class AccessibilityServiceAvailable(private val accessibilityManager: AccessibilityManager) {

    fun isAvailable(): Boolean {
        return accessibilityManager.isEnabled
    }

    fun sendAccessibilityEvent(event: AccessibilityEvent) {
        accessibilityManager.sendAccessibilityEvent(event)
    }
}
