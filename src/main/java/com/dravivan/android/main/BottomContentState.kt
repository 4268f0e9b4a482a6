package com.dravivan.android.main

/**
 * The bottom bar of the main screen: Loading until the tab menu is read, then Content with the tabs
 * and the index of the selected one.
 */
sealed class BottomContentState {
    object Loading : BottomContentState()

    data class Content(
        val tabs: List<BottomNavigationTab>,
        val selectedTabIndex: Int,
    ) : BottomContentState()
}
