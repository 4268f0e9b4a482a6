package com.dravivan.android.common.widget.navbar

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dravivan.android.core.common.compose.HeadspaceTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun eachTabShowsItsLabelAndReportsItsOwnClick() {
        val clicks = mutableListOf<Int>()
        composeRule.setContent {
            HeadspaceTheme {
                HeadspaceBottomNavigation {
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
        assertEquals(listOf(1, 0), clicks)
    }
}
