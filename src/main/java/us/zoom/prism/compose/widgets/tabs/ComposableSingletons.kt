/*
 * Holds three composable lambdas that each build numbered tab labels, keep the selected index in
 * remembered state starting at 0, and draw a full-width tab row on the theme background. Each row
 * receives the current index and a local callback that writes the chosen index back into that
 * state, which makes the row recompose with the new selection. The three differ only in tab count
 * (3, 5 and 6) and in which tab composable they call.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import us.zoom.proguard.PrismTheme

object ComposableSingletons {
    object ZMPrismTabsKt {
        val threeTabsContent: @Composable () -> Unit = {
            // Hard-coded tab labels
            val tabLabels = ArrayList<String>()
            for (tabNumber in 1..3) {
                // The range 1..3 is inclusive, so three labels are built; label "Tab 2" sits at
                // list position 1, so labels and indices differ by one.
                tabLabels.add("Tab $tabNumber")
            }

            var index by remember { mutableStateOf(0) }

            fun onTabSelected(newIndex: Int) {
                // Assigning through the delegated state triggers recomposition; the value is
                // stored without any bounds check.
                index = newIndex
            }

            Column(
                modifier = Modifier.background(PrismTheme.colors().background(), shape = RectangleShape)
            ) {
                // Index 0 on first composition selects "Tab 1".
                fixedTabs(
                    modifier = Modifier.fillMaxWidth(),
                    spacingSize = CancellationState.AccountDetails.MediumSegment,
                    currentTabIndex = index,
                    tabs = tabLabels,
                    onTabSelected = ::onTabSelected
                )
            }
        }

        /**
         * Same pattern as the three-tab lambda, with five labels passed to scrollableTabs.
         */
        val fiveTabsContent: @Composable () -> Unit = {
            val tabLabels = ArrayList<String>()
            for (tabNumber in 1..5) {
                tabLabels.add("Tab $tabNumber")
            }

            var index by remember { mutableStateOf(0) }

            fun onTabSelected(newIndex: Int) {
                index = newIndex
            }

            Column(
                modifier = Modifier.background(PrismTheme.colors().background(), shape = RectangleShape)
            ) {
                scrollableTabs(
                    modifier = Modifier.fillMaxWidth(),
                    spacingSize = CancellationState.AccountDetails.MediumSegment,
                    currentTabIndex = index,
                    tabs = tabLabels,
                    onTabSelected = ::onTabSelected
                )
            }
        }

        val sixTabsContent: @Composable () -> Unit = {
            val tabLabels = ArrayList<String>()
            for (tabNumber in 1..6) {
                tabLabels.add("Tab $tabNumber")
            }

            var index by remember { mutableStateOf(0) }

            fun onTabSelected(newIndex: Int) {
                index = newIndex
            }

            Column(
                modifier = Modifier.background(PrismTheme.colors().background(), shape = RectangleShape)
            ) {
                // Only this variant passes startAlignment, set to Alignment.CenterStart, for its
                // six labels.
                alignedScrollableTabs(
                    modifier = Modifier.fillMaxWidth(),
                    startAlignment = Alignment.CenterStart,
                    spacingSize = CancellationState.AccountDetails.MediumSegment,
                    currentTabIndex = index,
                    tabs = tabLabels,
                    onTabSelected = ::onTabSelected
                )
            }
        }
    }
}
