/*
 * Exercises the Play billing manager and its product mapper under Robolectric. The manager is
 * built with collaborators that Objenesis creates without running constructors. Tests feed billing
 * results straight into its purchases listener, then idle the main looper, and then read the
 * current-subscription, cancelled-subscription and store-state flows. The mapper tests pair one
 * hand-built ProductDetails with server product records. They check both the mapped products and
 * the state flow, which the mapper may set to Error.
 */
package com.dravivan.android.common.subscription

import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.subscription.PlayBillingState
import com.dravivan.android.core.common.subscription.data.SubscriptionProductMapper
import com.dravivan.android.core.common.subscription.models.GoogleIabProduct
import com.dravivan.android.core.common.subscription.models.PurchaseWrapper
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class PlayBillingManagerTest {
    /**
     * Objenesis creates instances without calling any constructor, so the fields of these
     * collaborators stay null or zero.
     */
    private val objenesis = ObjenesisStd()
    private val logger = mock(Logger::class.java)
    /**
     * Dispatchers.Main puts the manager's coroutine work on the Robolectric main looper. That work
     * runs only when a test calls ShadowLooper.idleMainLooper().
     */
    private val manager = PlayBillingManager(
        objenesis.newInstance(UserRepository::class.java),
        objenesis.newInstance(TracerManager::class.java),
        ApplicationProvider.getApplicationContext(),
        logger,
        SubscriptionProductMapper(logger, "andiap12m_retentionoffer_50off"),
        "andiap12m_retentionoffer_50off",
        Dispatchers.Main,
        objenesis.newInstance(MobileServicesManager::class.java),
    )

    /**
     * Builds a result that carries only a response code, which is all the listener callbacks are
     * given here.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /**
     * Builds a Purchase from its JSON form: product andiap1m, token tok, not acknowledged, with
     * autoRenewing set by the caller. The signature string is not checked in these tests.
     */
    private fun purchase(autoRenewing: Boolean) = Purchase(
        """{"productId":"andiap1m","purchaseToken":"tok","purchaseState":0,"acknowledged":false,"autoRenewing":$autoRenewing}""",
        "sig"
    )

    @Test
    fun withoutPlayNoSubscriptionIsKnown() {
        // After querying and draining the looper, neither subscription flow has a value and the
        // store state is still Waiting.
        manager.queryPurchases()
        ShadowLooper.idleMainLooper()
        assertNull(manager.currentSubState.value)
        assertNull(manager.cancelledSubState.value)
        assertSame(PlayBillingState.Waiting, manager.storeState.value)
    }

    @Test
    fun anUnacknowledgedPurchaseIsVerifiedAndBecomesTheCurrentSubscription() {
        // Calls the query callback directly and skips any billing client connection. An OK code
        // with one unacknowledged purchase moves the store to VerifyPurchase for that token and
        // product.
        manager.purchasesListener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), mutableListOf(purchase(true)))
        ShadowLooper.idleMainLooper()

        val state = manager.storeState.value as PlayBillingState.VerifyPurchase
        assertEquals("tok", state.purchase.purchaseToken)
        assertEquals("andiap1m", state.purchase.productId)
        // The expected wrapper is the purchase's product id list with false as its second value.
        // The cancelled flow stays null for this auto-renewing purchase.
        assertEquals(PurchaseWrapper(listOf("andiap1m"), false), manager.currentSubState.value)
        assertNull(manager.cancelledSubState.value)
    }

    @Test
    fun aFailedAnswerIsAnErrorAndKeepsTheUserUnpaid() {
        // An ERROR code sets the Error state even though a purchase list is passed, and that list
        // does not become the current subscription.
        manager.purchasesListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ERROR), mutableListOf(purchase(true)))
        ShadowLooper.idleMainLooper()
        assertSame(PlayBillingState.Error, manager.storeState.value)
        assertNull(manager.currentSubState.value)
    }

    /**
     * ProductDetails is built through reflection on its String constructor, which parses the JSON.
     * The JSON has one offer: a two-week phase at 0 micros, then a yearly phase at 59990000
     * micros, which is 59.99 USD.
     */
    private fun annualDetails(): ProductDetails = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        .apply { isAccessible = true }
        .newInstance(
            """{"productId":"andiap12m_14dayfreetrial","type":"subs","title":"Annual","subscriptionOfferDetails":[
              {"basePlanId":"b","offerId":"trial","offerIdToken":"t","offerTags":[],"pricingPhases":[
                {"billingPeriod":"P2W","priceCurrencyCode":"USD","formattedPrice":"Free","priceAmountMicros":0,"recurrenceMode":2,"billingCycleCount":1},
                {"billingPeriod":"P1Y","priceCurrencyCode":"USD","formattedPrice":"59.99","priceAmountMicros":59990000,"recurrenceMode":1,"billingCycleCount":0}]}]}"""
        )

    /**
     * Only the product id varies between tests; the period P1Y matches the yearly pricing phase.
     */
    private fun server(productId: String) = GoogleIabProduct("1", productId, null, "Annual", null, "P1Y", null)

    @Test
    fun theMapperTakesTheRegularPriceTheTrialDaysAndTheMonthlyRate() {
        // The flow starts at Waiting so the test can see whether mapping changed it.
        val state = MutableStateFlow<PlayBillingState>(PlayBillingState.Waiting)
        val products = SubscriptionProductMapper(logger, "andiap12m_retentionoffer_50off")
            .mapProducts(listOf(annualDetails()), listOf(server("andiap12m_14dayfreetrial")), null, state)

        // single() also asserts that exactly one product was mapped.
        val product = products.single()
        // The price comes from the recurring yearly phase, not the free phase.
        assertEquals(BigDecimal("59.99"), product.price)
        // The P2W trial phase becomes 14 trial days.
        assertEquals(14, product.freeTrialDayCount)
        assertEquals(12, product.subscriptionLength)
        // 59.99 / 12 = 4.999..., and the expected 5.00 shows the monthly rate is rounded to two
        // places.
        assertEquals(BigDecimal("5.00"), product.monthlyRateForAnnual)
        assertSame(PlayBillingState.Waiting, state.value)
    }

    @Test
    fun aPlayProductTheServerDoesNotOfferIsAnError() {
        val state = MutableStateFlow<PlayBillingState>(PlayBillingState.Waiting)
        // The server offers only andiap1m, so the Play product andiap12m_14dayfreetrial has no
        // match.
        val products = SubscriptionProductMapper(logger, "andiap12m_retentionoffer_50off")
            .mapProducts(listOf(annualDetails()), listOf(server("andiap1m")), null, state)

        // The unmatched product is dropped, and the state flow is set to Error rather than left at
        // Waiting.
        assertTrue(products.isEmpty())
        assertSame(PlayBillingState.Error, state.value)
    }
}
