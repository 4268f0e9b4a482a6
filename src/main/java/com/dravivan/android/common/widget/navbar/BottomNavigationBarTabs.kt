/*
 * Draws the app's bottom navigation bar in Compose. HeadspaceBottomNavigationBar collects the view
 * model's bottom navigation state and hands it to a stateless composable, which sends tab clicks
 * and tab focus back to the view model by index. The stateless part picks the theme, then shows
 * one item per tab when the state holds a tab list and the loading content otherwise. The previews
 * feed it fixed states: loading, three tabs, and four tabs with a badge on Care.
 */
package com.dravivan.android.common.widget.navbar

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.main.MainViewModel
import com.dravivan.android.main.TabLayoutFactory
import com.dravivan.android.main.BottomTab
import com.dravivan.android.main.BottomNavState

import unnamed.BottomNavigationBarState

/**
 * Emits one item per tab into the row, in list order. A tab is selected only when its position
 * equals selectedTabIndex, so with 0 only the first is, and an index outside the list selects
 * none. Both callbacks get the position, not the tab.
 */
@Composable
internal fun RowScope.BottomNavigationBarContentState(
    tabs: List<BottomTab>,
    selectedTabIndex: Int,
    onBottomTabFocused: (Int) -> Unit,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {

    tabs.forEachIndexed { index, tab ->
        val testTagModifier = modifier
            .testTag(stringResource(tab.testTagResId))
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // onFocusChanged also fires when focus leaves; only gaining focus is reported,
                    // so a tab that loses focus sends nothing.
                    onBottomTabFocused(index)
                }
            }

        AddNavItem(
            modifier = testTagModifier,
            activeIconResourceId = tab.activeIconResourceId,
            inactiveIconResourceId = tab.inactiveIconResourceId,
            label = tab.label,
            selected = index == selectedTabIndex,
            showBadge = tab.showBadge,
            onItemClick = { onItemClick(index) },
        )
    }
}

@Composable
fun HeadspaceBottomNavigationBar(
    viewModel: MainViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the bar.
    val state by viewModel.bottomNavState.state.collectAsStateWithLifecycle()

    HeadspaceBottomNavigationBarStateless(
        bottomState = state,
        onItemClick = viewModel::onBottomItemClick,
        onBottomTabFocused = viewModel::updateLastFocusedBottomTabIndex
    )
}

@Composable
private fun HeadspaceBottomNavigationBarStateless(
    bottomState: BottomNavigationBarState,
    onItemClick: (Int) -> Unit,
    onBottomTabFocused: (Int) -> Unit,
) {
    with(bottomState) {
        // Dark when the state asks for it or the system is in dark mode; darkTheme false does not
        // force light, it follows the system.
        HeadspaceTheme(darkTheme || isSystemInDarkTheme()) {
            HeadspaceBottomNavigation(
                modifier = Modifier.navigationBarsPadding(),
            ) {
                // Read once into a local so the type check and the call below see the same value
                // and the smart cast to TabListState holds.
                val navState = state
                if (navState is BottomNavState.TabListState) {
                    BottomNavigationBarContentState(
                        tabs = navState.tabs,
                        selectedTabIndex = navState.selectedTabIndex,
                        onBottomTabFocused = onBottomTabFocused,
                        onItemClick = onItemClick,
                    )
                } else {
                    // Any state that is not a tab list, such as LoadingTabState, shows the loading
                    // content.
                    BottomNavigationBarLoadingState()
                }
            }
        }
    }
}

/**
 * Previews the loading state, with theme left to the preview's system setting.
 */
@MultipreviewAnnotations
@Composable
fun HeadspaceBottomNavigationBarLoadingPreview() {
    HeadspaceBottomNavigationBarStateless(
        bottomState = BottomNavigationBarState(
            state = BottomNavState.LoadingTabState,
            darkTheme = false,
        ),
        onItemClick = {},
        onBottomTabFocused = {},
    )
}

@MultipreviewAnnotations
@Composable
fun HeadspaceBottomNavigationBarContentPreview() {
    val tabs = listOf(
        BottomTab.LabelledTab(
            label = "Today",
            layout = TabLayoutFactory.create(),
        ),
        BottomTab.ExploreTab(
            label = "Explore",
            layout = TabLayoutFactory.create(),
        ),
        BottomTab.YouTab(
            label = "You",
            layout = TabLayoutFactory.create()
        )
    )
    HeadspaceBottomNavigationBarStateless(
        bottomState = BottomNavigationBarState(
            state = BottomNavState.TabListState(
                tabs = tabs,
                selectedTabIndex = 0,
            ),
            darkTheme = false,
        ),
        onItemClick = {},
        onBottomTabFocused = {},
    )
}

/**
 * Previews four tabs with Care between Explore and You, its badge on, and the first tab selected.
 */
@MultipreviewAnnotations
@Composable
fun HeadspaceBottomNavigationBarWithCarePreview() {
    val tabs = listOf(
        BottomTab.LabelledTab(
            label = "Today",
            layout = TabLayoutFactory.create(),
        ),
        BottomTab.ExploreTab(
            label = "Explore",
            layout = TabLayoutFactory.create(),
        ),
        BottomTab.CareTab(
            label = "Care",
            layout = TabLayoutFactory.create(),
            showBadge = true
        ),
        BottomTab.YouTab(
            label = "You",
            layout = TabLayoutFactory.create()
        )
    )
    HeadspaceBottomNavigationBarStateless(
        bottomState = BottomNavigationBarState(
            state = BottomNavState.TabListState(
                tabs = tabs,
                selectedTabIndex = 0,
            ),
            darkTheme = false,
        ),
        onItemClick = {},
        onBottomTabFocused = {},
    )
}
