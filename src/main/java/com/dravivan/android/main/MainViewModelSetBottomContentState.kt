/*
 * Returns an updater that swaps any bottom content state for Content with the given tabs.
 */
package com.dravivan.android.main


internal fun setBottomContentStateUpdater(tabs: List<BottomNavigationTab>, selectedTabIndex: Int): (MainState) -> MainState = {
    it.copy(
        bottomContentState = BottomContentState.Content(tabs = tabs, selectedTabIndex = selectedTabIndex)
    )
}
