/*
 * Connects to Google Play billing, asks it for subscriptions and product details, and launches and
 * acknowledges purchases. All results come back through two listeners. These listeners share the
 * mutable state flow and the current and cancelled purchase flows with this class. Call init
 * first: every query and the purchase flow check the client's readiness and otherwise log an error
 * and stop, and all but the purchase query also set Error. Launching a purchase only opens Play's
 * screen; the outcome reaches the purchases listener, and then acknowledgePurchase turns it into
 * Success.
 */
package com.dravivan.android.common.subscription

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dravivan.android.common.subscription.listeners.HeadspaceProductDetailsResponseListener
import com.dravivan.android.common.subscription.listeners.HeadspacePurchasesResponseListener
import com.dravivan.android.core.common.extensions.getOffer
import com.dravivan.android.core.common.extensions.isFailed
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag
import com.dravivan.android.core.common.subscription.PlayBillingClientBuilder
import com.dravivan.android.core.common.subscription.PlayBillingState
import com.dravivan.android.core.common.subscription.data.SubscriptionProductMapper
import com.dravivan.android.core.common.subscription.models.GoogleIabProduct
import com.dravivan.android.core.common.subscription.models.GoogleProductDetails
import com.dravivan.android.core.common.subscription.models.HeadspacePurchase
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.subscription.models.PurchaseWrapper
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

const val ONE_MILLION = 1E06
/**
 * An ISO 8601 period of one year, the form Play uses for billing periods.
 */
const val YEARLY_SUB = "P1Y"

/**
 * The Google Play [BillingManager]: one billing client, whose purchase and product-details answers
 * the two listeners turn into [storeState], the current and the cancelled subscription. Until
 * Play answers (or where it can't be reached) no purchase is known, so the user counts as unpaid.
 */
class PlayBillingManager(
  private val userRepository: UserRepository,
  private val tracerManager: TracerManager,
  private val application: Application,
  private val logger: Logger,
  private val subscriptionProductMapper: SubscriptionProductMapper,
  private val retentionOffer: String,
  private val main: CoroutineDispatcher,
  private val mobileServiceManager: MobileServicesManager,
) : BillingManager {

  /**
   * The supervisor job keeps one failed child from cancelling the sharing of the other wrapped
   * flow.
   */
  private val scope = CoroutineScope(SupervisorJob() + main)
  /**
   * Starts as Waiting. resetBillingState, cancelPurchase and this class's error paths write to it,
   * and so do both listeners.
   */
  private val mutableState = MutableStateFlow<PlayBillingState>(PlayBillingState.Waiting)
  /**
   * Written only by the purchases listener. launchSubscriptionChangeFlow reads it for the token of
   * the subscription being replaced.
   */
  private val currentSub = MutableStateFlow<Purchase?>(null)
  private val cancelledSub = MutableStateFlow<Purchase?>(null)

  /** The products the server offers, matched by product id to Play's details. */
  var productsFromServer: List<GoogleIabProduct>? = null
    private set

  /** Set while a subscription change (the retention offer) is being sold instead of a new one. */
  var upgradeProductId: String? = null
    private set

  override var selectedProduct: Product? = null
    private set

  override val storeState: StateFlow<PlayBillingState> = mutableState.asStateFlow()
  /**
   * Shared eagerly, so the value stays current even when nothing collects it; it starts as null.
   */
  override val currentSubState: StateFlow<PurchaseWrapper?> =
    PurchaseWrapperFlow(currentSub).stateIn(scope, SharingStarted.Eagerly, null)
  override val cancelledSubState: StateFlow<PurchaseWrapper?> =
    PurchaseWrapperFlow(cancelledSub).stateIn(scope, SharingStarted.Eagerly, null)

  /**
   * Public, and also handed to the billing client, so both Play's purchase updates and the answers
   * to queryPurchases arrive here.
   */
  val purchasesListener = HeadspacePurchasesResponseListener(mutableState, currentSub, cancelledSub, this, logger)
  private val productDetailsListener =
    HeadspaceProductDetailsResponseListener(mutableState, this, subscriptionProductMapper, logger)

  /**
   * Created on first use, so whichever method runs first builds the client.
   */
  private val billingClient: BillingClient by lazy {
    PlayBillingClientBuilder.createBillingClient(purchasesListener, application)
  }

  /**
   * When the client is already connected, Ready is set right away. Otherwise the setup callback
   * sets Ready or Error. A later disconnect is only logged and leaves the state unchanged, but
   * isReady then turns false and the other calls will refuse to run.
   */
  override fun init() {
    if (billingClient.isReady) {
      mutableState.value = PlayBillingState.Ready
      return
    }
    billingClient.startConnection(object : BillingClientStateListener {
      override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.isFailed()) {
          logger.error("onBillingSetupFinished error: ${billingResult.responseCode}")
          mutableState.value = PlayBillingState.Error
        } else {
          mutableState.value = PlayBillingState.Ready
        }
      }

      override fun onBillingServiceDisconnected() {
        logger.debug("onBillingServiceDisconnected")
      }
    })
  }

  override fun queryPurchases() {
    // Without a connection nothing is asked, so no purchase is reported.
    if (!billingClient.isReady) {
      logger.error("queryPurchases: billing client is not ready")
      return
    }
    // Only subscriptions are queried; one-time products are not.
    billingClient.queryPurchasesAsync(
      QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
      purchasesListener
    )
  }

  /**
   * The list is stored even when the query below is not sent. The retention product is added when
   * a change flow is enabled, and duplicates are removed. For example, server ids [a, b] with
   * upgrade id r give [a, b, r], and with upgrade id a they give [a, b]. An empty list with no
   * upgrade id sets Error.
   */
  override fun queryProductDetails(productsFromServer: List<GoogleIabProduct>) {
    this.productsFromServer = productsFromServer
    val productIds = (productsFromServer.mapNotNull { it.productId } + listOfNotNull(upgradeProductId)).distinct()
    if (productIds.isEmpty() || !billingClient.isReady) {
      logger.error("queryProductDetails: ${productIds.size} products, ready ${billingClient.isReady}")
      mutableState.value = PlayBillingState.Error
      return
    }
    val params = QueryProductDetailsParams.newBuilder().setProductList(
      productIds.map {
        QueryProductDetailsParams.Product.newBuilder().setProductId(it)
          .setProductType(BillingClient.ProductType.SUBS).build()
      }
    ).build()
    billingClient.queryProductDetailsAsync(params, productDetailsListener)
  }

  /**
   * Returns null when the details are not from Play or getOffer finds no offer. Play cannot launch
   * a subscription without an offer token.
   */
  private fun productDetailsParams(product: Product): BillingFlowParams.ProductDetailsParams? {
    val details = (product.productDetails as? GoogleProductDetails)?.productDetails ?: return null
    val offerToken = details.getOffer()?.offerToken ?: return null
    return BillingFlowParams.ProductDetailsParams.newBuilder()
      .setProductDetails(details).setOfferToken(offerToken).build()
  }

  /**
   * The product is recorded before the checks, so it stays selected even when this call ends in
   * Error.
   */
  private fun launchBillingFlow(activity: Activity, product: Product, oldPurchaseToken: String?) {
    selectedProduct = product
    val productParams = productDetailsParams(product)
    if (productParams == null || !billingClient.isReady) {
      logger.error("launchBillingFlow: no offer for ${product.productDetails.productId} or client not ready")
      mutableState.value = PlayBillingState.Error
      return
    }
    // Passes the user id as the account id, which Play returns with the purchase.
    val builder = BillingFlowParams.newBuilder()
      .setProductDetailsParamsList(listOf(productParams))
      .setObfuscatedAccountId(userRepository.userId)
    // Only set for a change. WITH_TIME_PRORATION has Play credit the time left on the old
    // subscription toward the new one.
    oldPurchaseToken?.let {
      builder.setSubscriptionUpdateParams(
        BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(it)
          .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
          .build()
      )
    }
    // A result that has not failed only means Play's screen opened. The purchase itself arrives at
    // the purchases listener.
    val result = billingClient.launchBillingFlow(activity, builder.build())
    if (result.isFailed()) {
      logger.error("launchBillingFlow error: ${result.responseCode}")
      mutableState.value = PlayBillingState.Error
    }
  }

  override fun launchSubscriptionPurchaseFlow(activity: Activity, product: Product) {
    launchBillingFlow(activity, product, null)
  }

  override fun launchSubscriptionChangeFlow(activity: Activity, product: Product) {
    // A change replaces the subscription the user holds; with none there is nothing to change.
    val oldToken = (currentSub.value ?: cancelledSub.value)?.purchaseToken
    if (oldToken == null) {
      logger.error("launchSubscriptionChangeFlow: no subscription to change")
      mutableState.value = PlayBillingState.Error
      return
    }
    launchBillingFlow(activity, product, oldToken)
  }

  /**
   * Sets Waiting so that the next Error or Success is seen as a new change of state.
   */
  override fun resetBillingState() {
    mutableState.value = PlayBillingState.Waiting
  }

  override fun resetUpgradeProductId() {
    upgradeProductId = null
  }

  /**
   * The tag is only logged. The product id is always the one given to the constructor, and it is
   * first queried on the next queryProductDetails.
   */
  override fun enableSubscriptionChangeFlow(retentionOffer: GooglePlayRetentionOfferProductTag) {
    // Every retention offer is sold as this store's retention product.
    logger.debug("enableSubscriptionChangeFlow: ${retentionOffer.tag}")
    upgradeProductId = this.retentionOffer
  }

  /**
   * Success is emitted only after Play confirms the acknowledgement, so listeners see the purchase
   * once it is final.
   */
  override fun acknowledgePurchase(purchase: HeadspacePurchase) {
    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
    billingClient.acknowledgePurchase(params) { billingResult ->
      if (billingResult.isFailed()) {
        logger.error("acknowledgePurchase error: ${billingResult.responseCode}")
        mutableState.value = PlayBillingState.Error
      } else {
        mutableState.value = PlayBillingState.Success(purchase)
      }
    }
  }

  override fun cancelPurchase(purchase: HeadspacePurchase) {
    // Play has no client call to cancel: a purchase left unacknowledged is refunded by Play, so
    // it is only dropped here.
    logger.error("cancelPurchase: ${purchase.productId} left unacknowledged")
    mutableState.value = PlayBillingState.Waiting
  }
}
