/*
 * Attaches to TabLayoutMediator and gives each tab's view its own AccessibilityTabDelegate, built
 * from that tab and its zero-based position.
 */
package com.dravivan.android.core.common.accessibility

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object AccessibilityTabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.view.setAccessibilityDelegateCompat(
            delegate = AccessibilityTabDelegate(tab = tab, position = position)
        )
    }
}
