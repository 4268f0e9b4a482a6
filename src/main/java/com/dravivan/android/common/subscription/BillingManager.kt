/*
 * Declares the store billing operations that a Google or Amazon implementation provides: setup,
 * querying and acknowledging purchases, loading details for a list of products, and launching
 * purchase or subscription-change flows from an Activity. Every function returns Unit, so callers
 * read results through the current-subscription and store-state properties instead.
 */
package com.dravivan.android.common.subscription

import android.app.Activity
import com.dravivan.android.core.common.subscription.PlayBillingState
import com.dravivan.android.core.common.subscription.models.GoogleIabProduct
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.subscription.models.PurchaseWrapper
import com.dravivan.android.core.common.subscription.models.Upgrade
import unnamed.gw4

interface BillingManager {
  val currentSubState: gw4<PurchaseWrapper?>
  val storeState: gw4<PlayBillingState>

  fun init()

  fun queryPurchases()
  fun acknowledgePurchase(purchaseToken: String)
  fun queryProductDetails(products: List<GoogleIabProduct>)

  fun launchSubscriptionPurchaseFlow(activity: Activity, offerProduct: Product)
  fun launchSubscriptionChangeFlow(activity: Activity, product: Product)
  fun enableSubscriptionChangeFlow(upgrade: Upgrade)
  fun resetUpgradeProductId()
  fun resetBillingState()
}
