/*
 * Renders the bottom navigation inside the app's Compose theme on Robolectric. The first test
 * builds two tabs and checks that each click callback gets its own index. The second reads the
 * text layout of a selected tab through the GetTextLayoutResult semantics action. It confirms that
 * the font size given in textStyle is the one laid out at the default font scale.
 */
package com.dravivan.android.common.widget.navbar

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.dravivan.android.core.common.compose.HeadspaceTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {
    /**
     * The annotation goes on the getter because JUnit needs a public member, and a Kotlin
     * property's backing field is private.
     */
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun eachTabShowsItsLabelAndReportsItsOwnClick() {
        val clicks = mutableListOf<Int>()
        composeRule.setContent {
            HeadspaceTheme {
                HeadspaceBottomNavigation {
                    // Each onItemClick lambda captures its own index, so a click records which tab
                    // was hit.
                    listOf("Today", "Explore").forEachIndexed { index, label ->
                        AddNavItem(
                            activeIconResourceId = android.R.drawable.star_on,
                            inactiveIconResourceId = android.R.drawable.star_off,
                            label = label,
                            selected = index == 0,
                            showBadge = false,
                            onItemClick = { clicks += index },
                        )
                    }
                }
            }
        }
        composeRule.onNodeWithText("Explore").performClick()
        composeRule.onNodeWithText("Today").performClick()
        // Clicks are recorded in the order performed: Explore first, then Today.
        assertEquals(listOf(1, 0), clicks)
    }

    @Test
    fun aSelectedTabAtNormalFontScaleKeepsTheGivenTextStyle() {
        composeRule.setContent {
            HeadspaceTheme {
                HeadspaceBottomNavigation {
                    AddNavItem(
                        activeIconResourceId = android.R.drawable.star_on,
                        inactiveIconResourceId = android.R.drawable.star_off,
                        label = "Today",
                        selected = true,
                        showBadge = false,
                        textStyle = TextStyle(fontSize = 10.sp),
                        onItemClick = {},
                    )
                }
            }
        }
        val layouts = mutableListOf<TextLayoutResult>()
        // The semantics action appends the node's current text layout to the list. single() then
        // asserts that exactly one layout was given.
        composeRule.onNodeWithText("Today").fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // The selected tab keeps 10 sp unchanged at the default font scale.
        assertEquals(10.sp, layouts.single().layoutInput.style.fontSize)
    }
}
