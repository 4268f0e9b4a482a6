/*
 * Builds the bottom navigation bar's row content from the current tab state. The focus and click
 * callbacks are forwarded to the tab list branch. Any state other than the two handled cases draws
 * nothing.
 */
package com.dravivan.android.common.widget.navbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.dravivan.android.main.BottomNavTabsState
import unnamed.BottomNavState

// Shows placeholder items while loading, otherwise the tab list.
internal fun HeadspaceBottomNavigationBarStatelessContent(
    bottomNav: BottomNavState,
    onBottomTabFocused: (Int) -> Unit,
    onItemClick: (Int) -> Unit,
): @Composable RowScope.() -> Unit = {
    when (val state = bottomNav.state) {
        is BottomNavTabsState.TabListState -> {
            // Only this branch uses the callbacks and the selected tab.
            BottomNavigationBarContentState(
                onBottomTabFocused = onBottomTabFocused,
                onItemClick = onItemClick,
                tabs = state.tabs,
                selectedTab = state.selectedTab
            )
        }

        BottomNavTabsState.LoadingTabState -> {
            BottomNavigationBarLoadingState()
        }

        else -> {}
    }
}
