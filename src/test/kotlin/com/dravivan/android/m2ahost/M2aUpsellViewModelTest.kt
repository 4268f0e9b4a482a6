/*
 * Tests M2aUpsellViewModel by reading the M2aUpsellState it writes. The tracker parts, billing
 * manager and logger are mocks, and the two repositories are made by Objenesis without running
 * constructors. One test passes a monthly and an annual product to setProducts and checks the
 * prices, selection, currency and loading flag. The other checks that a failed start-up load, or
 * an empty product list, posts the Finish event.
 */
package com.dravivan.android.m2ahost

import com.dravivan.android.core.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.subscription.models.HeadspaceProductDetails
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.m2ahost.upsell.M2aUpsellState
import com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class M2aUpsellViewModelTest {
    /**
     * Objenesis builds instances without calling their constructors, so the repositories have no
     * working dependencies.
     */
    private val objenesis = ObjenesisStd()
    private val state = M2aUpsellState()
    private val viewModel = M2aUpsellViewModel(
        state,
        MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
        mock(BillingManager::class.java),
        objenesis.newInstance(SubscriptionRepository::class.java),
        objenesis.newInstance(UserRepository::class.java),
        mock(Logger::class.java),
    )

    /**
     * A product with id "p<months>", the given price and length, and "$" as its currency. The
     * promo text, title and period are null.
     */
    private fun product(price: String, months: Int) = Product(
        productDetails = object : HeadspaceProductDetails { override val productId = "p$months" },
        promoText = null,
        price = BigDecimal(price),
        title = null,
        subscriptionPeriod = null,
        subscriptionLength = months,
        currencySymbol = "$",
    )

    @Test
    fun theUpsellComparesTwelveMonthlyPaymentsWithTheAnnualPrice() {
        val annual = product("69.99", 12)
        viewModel.setProducts(listOf(product("12.99", 1), annual))

        // The monthly product paid twelve times: 12.99 × 12 = 155.88. The annual price is passed
        // through as-is, and the annual product is the one selected.
        assertEquals(BigDecimal("155.88"), state.yearlyPrice.value)
        assertEquals(BigDecimal("69.99"), state.annualPrice.value)
        assertSame(annual, state.selectedProduct.value)
        assertEquals("$", state.currencySymbol.value)
        assertEquals(false, state.isLoading.value)
    }

    @Test
    fun withoutProductsOrWhenTheyFailToLoadTheUpsellFinishes() {
        // the products request of the view model's start fails here (no server), which ends the page
        ShadowLooper.idleMainLooper()
        assertSame(M2aUpsellState.Event.Finish, state.events.value)
        // Resets the event to something other than Finish, so the next check shows that
        // setProducts with an empty list posts Finish by itself.
        state.events.value = M2aUpsellState.Event.PageForward
        viewModel.setProducts(emptyList())
        assertSame(M2aUpsellState.Event.Finish, state.events.value)
    }
}
