/*
 * Shows FreeTrialFragment in Host, an activity that implements the fragment's purchase listener
 * and records each request as a product id and period. The products arrive serialized in the
 * fragment's arguments under "productDetails". The test expects buttons only for the monthly and
 * yearly products, and expects a tap on a button to forward that product.
 */
package com.dravivan.android._oldarchitecture.fragments

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.widget.LinearLayout
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.R
import com.dravivan.android.app.utils.billing.ProductDetails
import com.dravivan.android.ui.components.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FreeTrialFragmentTest {

    class Host : FragmentActivity(), FreeTrialFragment.ProductPurchaseListener {
        val purchases = mutableListOf<Pair<String, String>>()
        override fun onRestorePurchase() {}
        override fun onPurchaseProduct(productId: String, period: String) { purchases += productId to period }
    }

    @Test
    fun onlyMonthlyAndYearlyProductsGetAButtonWithTheirPricePerMonthAndATapBuysThatProduct() {
        enableButterKnifeClicks()
        // The US locale fixes the currency symbol and decimal point in the price text.
        Locale.setDefault(Locale.US)
        val products = ProductDetails().apply {
            // The weekly product (period P1W) is expected to get no button.
            addProduct("weekly", "P1W", "USD", "$2.99", 2.99, false)
            addProduct("monthly", "P1M", "USD", "$9.99", 9.99, false)
            addProduct("yearly", "P1Y", "USD", "$59.99", 59.99, true)
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = FreeTrialFragment().apply { arguments = Bundle().apply { putSerializable("productDetails", products) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val buttons = fragment.view!!.findViewById<LinearLayout>(R.id.button_container_ll)
        // Child 1 is the yearly button, because monthly is added before it.
        val yearly = buttons.getChildAt(1)
        yearly.findViewById<android.view.View>(R.id.fl).performClick()

        assertEquals(2, buttons.childCount)
        // 59.99 / 12 = 4.999…, and the expected text shows $4.99, so the monthly figure is cut to
        // two decimals rather than rounded up.
        assertEquals("$59.99 / year ($4.99 / month)*", yearly.findViewById<TextView>(R.id.price_tv).text.toString())
        assertEquals(listOf("yearly" to "P1Y"), host.purchases)
    }
}
