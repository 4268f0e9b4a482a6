/*
 * Hosts UpsellFragment in an activity that implements its PurchaseListener and records each call.
 * It offers a monthly and a yearly product and taps subscribe, then checks both the plan bought
 * and the monthly price shown on the yearly row.
 */
package com.dravivan.android.ui.feature.store

import android.support.v4.app.FragmentActivity
import android.widget.TextView
import app.client.core.foundation.billing.model.ProductDetails
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.ui.feature.store.upsell.UpsellFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class UpsellFragmentTest {

    class Host : FragmentActivity(), UpsellFragment.PurchaseListener {
        val purchases = mutableListOf<String>()
        /**
         * Records productId and planPeriod joined by a space, as in yearly P1Y.
         */
        override fun startPurchase(productId: String, planPeriod: String) { purchases.add("$productId $planPeriod") }
        override fun restorePurchases() { purchases.add("restore") }
    }

    @Test
    fun subscribingBuysThePreselectedPlanWhoseRowShowsItsMonthlyPrice() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iApplicationContext = host.applicationContext // the texts' font
        val products = ProductDetails().apply {
            products.add(ProductDetails.Product("monthly", "P1M", "Monthly", "", "USD", 12.99, 0.0, "$12.99", false))
            // Only this product has its last flag set to true, and the test expects it to be the
            // one bought.
            products.add(ProductDetails.Product("yearly", "P1Y", "Yearly", "Most popular", "USD", 59.99, 0.0, "$59.99", true))
        }
        val fragment = UpsellFragment.newInstance(products, "onboarding", false, false, false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.subscribeNowButton.performClick()

        assertEquals(listOf("yearly P1Y"), host.purchases)
        val yearlyRow = fragment.buttonContainerLinearLayout.getChildAt(1)
        // Row 1 is the yearly product, the second one added. Its 59.99 a year over 12 months is
        // 4.999, shown as $5.00 with an asterisk.
        assertEquals("$5.00*", yearlyRow.findViewById<TextView>(R.id.price_tv).text.toString())
    }
}
