/*
 * Builds tab rows in three layouts: fixed, scrollable, and scrollable narrowed to the width its
 * labels need. All three share one indicator, divider and label style. Each public composable
 * takes the labels and the selected index, draws one Tab per label and reports a tap through
 * onClickTab with that tab's index. Selection is held by the caller, which must pass the new index
 * back before the highlight moves. The preview functions wrap each variant in a light ZMPrismTheme
 * with sample labels.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.min
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ThemeMode

/**
 * Shows three fixed tabs with the first one selected.
 */
@Composable
fun PreviewFixedTabs() {
    ZMPrismTheme(flavor = ThemeMode.Light) {
        ZMFixedTabs(
            selectedTabIndex = 0,
            tabs = listOf("Tab 1", "Tab 2", "Tab 3"),
            onClickTab = {},
        )
    }
}

/**
 * Material3 TabRow gives every tab an equal share of the row's width, so long labels are not
 * widened here; the label text has only vertical padding.
 */
@Composable
fun ZMFixedTabs(
    modifier: Modifier = Modifier,
    variation: ZMPrismTabsVariation = ZMPrismTabsVariation.MEDIUM,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit,
) {
    TabRow(
        modifier = modifier,
        selectedTabIndex = selectedTabIndex,
        containerColor = ComposeColor.tabRowColor,
        contentColor = ComposeColor.tabRowColor,
        indicator = { tabPositions ->
            ZMTabIndicator(selectedTabIndex, tabPositions, variation)
        },
        divider = {
            ZMTabDivider(variation)
        },
    ) {
        // The click lambda is remembered per (onClickTab, index), so Tab gets the same lambda
        // across recompositions until the callback or the index changes.
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = remember(onClickTab, index) { { onClickTab(index) } },
                selectedContentColor = variation.selectedColor(),
                unselectedContentColor = variation.unselectedColor(),
            ) {
                Text(
                    modifier = Modifier.padding(vertical = 14.dp),
                    text = tab,
                    color = ComposeColor.tabTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            }
        }
    }
}

@Composable
fun PreviewScrollableTabs() {
    ZMPrismTheme(flavor = ThemeMode.Light) {
        ZMScrollableTabs(
            selectedTabIndex = 0,
            tabs = listOf("Tab 1", "Tab 2", "Tab 3", "Tab 4", "Tab 5"),
            onClickTab = {},
        )
    }
}

@Composable
fun ZMScrollableTabs(
    modifier: Modifier = Modifier,
    variation: ZMPrismTabsVariation = ZMPrismTabsVariation.MEDIUM,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit,
) {
    // edgePadding of 0 removes the scrollable row's default leading inset, so the first tab starts
    // right at the 52dp start padding.
    ScrollableTabRow(
        modifier = modifier.padding(start = 52.dp),
        selectedTabIndex = selectedTabIndex,
        containerColor = ComposeColor.tabRowColor,
        contentColor = ComposeColor.tabRowColor,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            ZMTabIndicator(selectedTabIndex, tabPositions, variation)
        },
        divider = {
            ZMTabDivider(variation)
        },
    ) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = remember(onClickTab, index) { { onClickTab(index) } },
                selectedContentColor = variation.selectedColor(),
                unselectedContentColor = variation.unselectedColor(),
            ) {
                ZMScrollableTabText(tab)
            }
        }
    }
}

@Composable
fun PreviewAlignedScrollableTabs() {
    ZMPrismTheme(flavor = ThemeMode.Light) {
        ZMAlignedScrollableTabs(
            selectedTabIndex = 0,
            tabs = listOf("Tab 1", "Tab 2", "Tab 3", "Tab 4", "Tab 5", "Tab 6"),
            onClickTab = {},
        )
    }
}

@Composable
fun ZMAlignedScrollableTabs(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    variation: ZMPrismTabsVariation = ZMPrismTabsVariation.MEDIUM,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit,
) {
    // The Layout below can end up narrower than this Box, and contentAlignment then decides where
    // that narrower row sits, for example centred.
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment,
    ) {
        // Order matters here: one bare label per tab comes first and the tab row is last. The
        // measure block treats every child except the last as a label.
        Layout(
            modifier = Modifier,
            content = {
                tabs.forEach {
                    // These copies use the same padding and style as the labels inside the tabs,
                    // so their widths match the tab contents. They are measured but never placed,
                    // so they are not drawn.
                    ZMScrollableTabText(it)
                }
                ScrollableTabRow(
                    modifier = Modifier.fillMaxWidth(),
                    selectedTabIndex = selectedTabIndex,
                    containerColor = ComposeColor.tabRowColor,
                    contentColor = ComposeColor.tabRowColor,
                    edgePadding = 0.dp,
                    indicator = { tabPositions ->
                        ZMTabIndicator(selectedTabIndex, tabPositions, variation)
                    },
                    divider = {
                        ZMTabDivider(variation)
                    },
                ) {
                    tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = index == selectedTabIndex,
                            onClick = remember(onClickTab, index) { { onClickTab(index) } },
                            selectedContentColor = variation.selectedColor(),
                            unselectedContentColor = variation.unselectedColor(),
                        ) {
                            ZMScrollableTabText(tab)
                        }
                    }
                }
            },
        ) { measurables, constraints ->
            // The tab texts are only measured to find the width the tabs need;
            // the last child, the tab row, gets at most that width and is the only one placed.
            val minTabWidth = 90.dp.roundToPx()
            val maxWidth = constraints.maxWidth
            val lastIndex = measurables.lastIndex

            // subList(0, lastIndex) leaves out the tab row. With no tabs, lastIndex is 0, the list
            // is empty, the required width is 0 and the layout collapses to zero width.
            val placeables = measurables
                .subList(0, lastIndex)
                .map { it.measure(constraints) }

            var requiredWidth = 0
            placeables.forEach {
                // Each label counts for at least 90dp. At density 2, labels 60px and 200px wide
                // add up to 180 + 200 = 380px.
                requiredWidth += it.width.coerceAtLeast(minTabWidth)
            }

            // If the labels need more than the parent allows, the row takes the full available
            // width and scrolls; otherwise it shrinks to fit. Under unbounded width, min picks the
            // required width.
            val layoutWidth = min(maxWidth, requiredWidth)

            // The row uses fillMaxWidth, so capping maxWidth makes it exactly layoutWidth wide.
            val tabRow = measurables.last().measure(
                constraints = constraints.copy(
                    maxWidth = layoutWidth,
                )
            )

            // The height comes from the tab row alone, because the label copies are not placed.
            layout(width = layoutWidth, height = tabRow.height) {
                tabRow.place(x = 0, y = 0)
            }
        }
    }
}

@Composable
private fun ZMScrollableTabText(text: String) {
    // The 16dp horizontal and 14dp vertical padding sets each scrollable tab's width and height,
    // and it also sets the measured widths in the aligned variant.
    Text(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        text = text,
        color = ComposeColor.tabTextColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
    )
}

/**
 * The indicator is drawn only when selectedTabIndex falls inside tabPositions; otherwise nothing
 * is drawn. tabIndicatorOffset sets the indicator's offset and width from the selected tab's
 * position.
 */
@Composable
private fun ZMTabIndicator(
    selectedTabIndex: Int,
    tabPositions: List<TabPosition>,
    variation: ZMPrismTabsVariation
) = when {
    (selectedTabIndex < tabPositions.size) -> {
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
            height = 2.dp,
            color = variation.indicatorColor()
        )
    }
    else -> {}
}

@Composable
private fun ZMTabDivider(variation: ZMPrismTabsVariation) {
    // Draws a 1dp line under the whole row in the variation's divider color.
    Divider(
        thickness = 1.dp,
        color = variation.dividerColor()
    )
}
