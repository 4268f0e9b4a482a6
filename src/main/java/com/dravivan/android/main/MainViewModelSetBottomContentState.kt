package com.dravivan.android.main

import unnamed.MainState

/**
 * This replaces any previous bottom state with Content, whatever state it was in before.
 */
internal fun setBottomContentStateUpdater(tabs: List<BottomTab>, selectedTabIndex: Int): (MainState) -> MainState = {
    it.copy(
        bottomContentState = BottomContentState.Content(tabs = tabs, selectedTabIndex = selectedTabIndex)
    )
}
