package com.dravivan.android.storehost.store.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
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
        composeRule.onNodeWithText("Terms and conditions").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(1, opened)
    }
}
