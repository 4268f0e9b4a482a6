package com.dravivan.android.common.subscription.listeners

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dravivan.android.common.subscription.PlayBillingManager
import com.dravivan.android.core.common.extensions.isFailed
import com.dravivan.android.core.common.subscription.PlayBillingState
import com.dravivan.android.core.common.subscription.models.HeadspacePurchase
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.flow.MutableStateFlow

class HeadspacePurchasesResponseListener(
  private val mutableState: MutableStateFlow<PlayBillingState>,
  private val currentSub: MutableStateFlow<Purchase?>,
  private val cancelledSub: MutableStateFlow<Purchase?>,
  private val playBillingManager: PlayBillingManager,
  private val logger: Logger
) : PurchasesResponseListener, PurchasesUpdatedListener {

  private fun BillingResult.handleError() {
    logger.error("BillingResult error: $responseCode")
    mutableState.value = PlayBillingState.Error
  }

  /**
   * Method that handles Google Play billing events.
   * @param billingResult billingResult from Google Play Billing Library
   * @param purchases List of active subscription packages
   */
  override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
    // A failed result only sets Error; current and cancelled subscriptions keep their previous
    // values.
    if (billingResult.isFailed()) {
      billingResult.handleError()
    } else {
      purchases?.let {
        processPurchases(purchases)
      }
    }
  }

  /**
   * Handles the result of querying the user's purchases
   * @param billingResult contains BillingResult object
   * @param purchases contains a list of all subscription packages purchased by the user
   */
  override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
    if (billingResult.isFailed()) {
      billingResult.handleError()
    } else {
      processPurchases(purchases)
    }
  }

  // Emits a verification state for each purchased but unacknowledged purchase, then updates the current and cancelled subscriptions.
  internal fun processPurchases(purchasesList: List<Purchase>) {
    // More than one purchase is only logged; all of them are still processed below.
    if (purchasesList.size > 1) logger.error("processPurchases: user has more then 1 active subscriptions:" +
        " ${purchasesList.size} subs")
    else logger.debug("processPurchases: ${purchasesList.size} purchase(s)")

    // A missing "acknowledged" key reads as acknowledged, so such purchases are skipped.
    purchasesList
      .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
      .forEach { purchase ->
        if (purchase.products.isNotEmpty()) {
          val hsPurchase = HeadspacePurchase(
            purchaseToken = purchase.purchaseToken,
            productId = purchase.products.first()
          )
          // Each matching purchase overwrites the state, so with several only the last remains as
          // the value.
          mutableState.value = PlayBillingState.VerifyPurchase(
            purchase = hsPurchase
          )
        }
      }

    // The two predicates exclude each other. A missing "autoRenewing" key reads as false, so that
    // purchase counts as cancelled. An empty list sets both to null.
    currentSub.value = purchasesList.firstOrNull { it.isAutoRenewing }
    cancelledSub.value = purchasesList.firstOrNull { !it.isAutoRenewing }
  }
}
