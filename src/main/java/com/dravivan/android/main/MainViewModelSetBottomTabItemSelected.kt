/*
 * Returns an updater that changes only the selected tab index of a Content.
 */
package com.dravivan.android.main

internal fun setBottomTabItemSelectedUpdater(tabIndex: Int): (BottomContentState.Content) -> BottomContentState.Content = {
    it.copy(selectedTabIndex = tabIndex)
}
