package com.dravivan.android.common.subscription.listeners

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.dravivan.android.common.subscription.PlayBillingManager
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.subscription.PlayBillingState
import com.dravivan.android.core.common.subscription.data.SubscriptionProductMapper
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.subscription.models.isAnnual
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.flow.MutableStateFlow

class HeadspaceProductDetailsResponseListener(
  private val mutableState: MutableStateFlow<PlayBillingState>,
  private val playBillingManager: PlayBillingManager,
  private val subscriptionProductMapper: SubscriptionProductMapper,
  private val logger: Logger,
) : ProductDetailsResponseListener {

  /**
   * Logs the error and sets [mutableState] to [PlayBillingState.Error],
   * in case of any error occurred when loading the ProductDetails items from Play Billing Library
   */
  private fun onError(functionName: String, error: String) {
    logger.error("$functionName error: $error")
    mutableState.value = PlayBillingState.Error
  }

  /**
   * Validates the mapped products and invokes [valid] when they are not empty.
   * Prevents creating [PlayBillingState.ProductsPresent] state,
   * when billingResult.getResponseCode() is OK, but retrieved ProductDetails items are empty.
   */
  @Generated
  private fun validateProducts(
    products: List<Product>,
    valid: () -> Unit,
  ) = when {
    products.isEmpty() -> onError("validateProducts", "products are empty")
    else -> valid()
  }

  /**
   * Method that handles Google Play billing events.
   * Sets the mutableState to [PlayBillingState.ProductsPresent] when ProductDetails obtained from Play Billing Library.
   *
   * @param billingResult billingResult from Google Play Billing Library
   * @param productDetailsList ProductDetails objects retrieved from Play Billing Library
   */
  override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
    if (productDetailsList.isEmpty()) {
      onError(
        functionName = "onProductDetailsResponse",
        error = "productDetailsList is empty"
      )
      return
    }

    when (billingResult.responseCode) {
      BillingClient.BillingResponseCode.OK -> {
        val serverProducts = playBillingManager.productsFromServer ?: emptyList()
        val products = subscriptionProductMapper.mapProducts(
          productDetailsList = productDetailsList,
          productsFromServer = serverProducts,
          upgradeProductId = playBillingManager.upgradeProductId,
          mutableState = mutableState
        )

        validateProducts(products) {
          mutableState.value = PlayBillingState.ProductsPresent(
            products.sortedByDescending { it.isAnnual() }
          )
        }
      }
      else -> onError(
        functionName = "onProductDetailsResponse",
        error = billingResult.responseCode.toString()
      )
    }
  }
}
