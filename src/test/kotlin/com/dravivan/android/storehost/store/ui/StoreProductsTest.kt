/*
 * Composes store UI pieces on their own and checks the callbacks they report. Product cards pass
 * their id when tapped, the terms link reacts to an accessibility click, and the header carousel
 * reports each page it settles on. Each test records callback arguments in a local list or counter
 * and asserts on it after the interactions.
 */
package com.dravivan.android.storehost.store.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.dravivan.android.storehost.store.data.StoreCarouselMetadata
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Product

@RunWith(RobolectricTestRunner::class)
class StoreProductsTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun tappingACardReportsItsProductId() {
        val picked = mutableListOf<String>()
        composeRule.setContent {
            StoreProducts(
                productList = listOf(
                    Product("monthly", "Monthly", "12.99 a month", isSelected = true, hasBadge = false),
                    Product("annual", "Annual", "69.99 a year", isSelected = false, hasBadge = true),
                ),
                onProductSelected = { picked += it },
                isDarkMode = false
            )
        }
        composeRule.onNodeWithText("Annual").performClick()
        // One card is found by its title and the other by its price text, so a tap on either line
        // must reach the card's click handler. The order of the recorded list matches the order of
        // the taps.
        composeRule.onNodeWithText("12.99 a month").performClick()
        assertEquals(listOf("annual", "monthly"), picked)
    }

    @Test
    fun theTermsLinkOpensForAnAccessibilityClick() {
        var opened = 0
        composeRule.setContent {
            StoreScreenStateless(
                header = {},
                products = {},
                primaryButtonTextResId = com.dravivan.android.core.common.R.string.close_accessibility,
                isDarkMode = false,
                isVendorServiceAvailable = true,
                onTermsAndConditionsClick = { opened++ },
                onPrimaryButtonClick = {}
            )
        }
        // Uses the semantics OnClick action instead of a touch, so the test passes only if the
        // link exposes a click action to accessibility services.
        composeRule.onNodeWithText("Terms and conditions").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(1, opened)
    }

    @Test
    fun theCarouselReportsEachPageItSettlesOnOnce() {
        val selected = mutableListOf<Int>()
        // Held in Compose state, so changing it later recomposes the carousel with a new title.
        var title by mutableStateOf("Try it free")
        composeRule.setContent {
            StoreHeaderCarousel(StoreCarouselMetadata.values().toList(), title, onPageSelected = { selected += it })
        }
        composeRule.waitForIdle()
        // Written inside a mutable snapshot so the change is applied at once. The expected list
        // below shows that recomposing with a new title does not report the current page again.
        Snapshot.withMutableSnapshot { title = "Start your free trial" }
        composeRule.waitForIdle()
        composeRule.onRoot().performTouchInput { swipeLeft() }
        composeRule.waitForIdle()
        // Page 0 is reported once on the first settle and page 1 once after the swipe. No page is
        // reported twice, even across the title change.
        assertEquals(listOf(0, 1), selected)
    }
}
