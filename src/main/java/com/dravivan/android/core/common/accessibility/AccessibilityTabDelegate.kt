/*
 * Tells screen-reader users where a tab sits among its siblings. When
 * BuildVersionValidator.isQOrBefore() is true, the node info gets the tab's selected state and a
 * content description. Otherwise, each accessibility-focus event on the tab triggers a spoken
 * announcement instead. Both paths build their text through getText, with a selected or unselected
 * string resource.
 */
package com.dravivan.android.core.common.accessibility

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.view.accessibility.AccessibilityEvent
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.google.android.material.tabs.TabLayout

class AccessibilityTabDelegate(
    private val tab: TabLayout.Tab,
    private val position: Int
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        info.takeIf { BuildVersionValidator.isQOrBefore() }?.apply {
            isSelected = tab.isSelected

            val contDescRes: Int = if (tab.isSelected) {
                R.string.accessibility_page_of_button
            } else {
                R.string.accessibility_page_of
            }

            setContentDescription(getText(contDescRes))
        }
    }

    override fun sendAccessibilityEvent(host: View, eventType: Int) {
        super.sendAccessibilityEvent(host, eventType)

        if (!BuildVersionValidator.isQOrBefore() && eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            val contentDescRes: Int = if (tab.isSelected) {
                R.string.accessibility_page_of_selected
            } else {
                R.string.accessibility_page_of_double_tap
            }

            host.announceForAccessibility(getText(contentDescRes))
        }
    }

    private fun getText(@StringRes textRes: Int): String {
        // Fills the resource with position + 1 and the tab count. For example, position 0 in 3
        // tabs gives the arguments 1 and 3, and a tab with no parent layout gives a count of 0.
        return tab.view.context.getString(textRes, position + 1, tab.parent?.tabCount ?: 0)
    }
}
