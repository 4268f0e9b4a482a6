package com.dravivan.android.app.analytics.properties

import com.dravivan.android.app.analytics.EventAttributes

/** Price and currency code of the product a purchase event is about. */
class PurchaseProperties(val price: Double?, val currency: String?) : EventAttributes {
    override fun toAttributes(): Map<String, String?> = mapOf("price" to price?.toString(), "currency" to currency)
}
