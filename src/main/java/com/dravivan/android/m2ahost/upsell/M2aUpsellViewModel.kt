/*
 * Drives the monthly-to-annual upgrade offer. On creation it enables the subscription change flow
 * with the month-to-annual retention offer, fetches products, queries product details and
 * purchases, and posts the store state. setProducts fills the shared M2aUpsellState that the
 * fragment reads. Empty or failed loads post Finish. When a change proceeds, it is tracked, the
 * user is flagged as having a queued sub, and navigation moves to confirmation.
 */
package com.dravivan.android.m2ahost.upsell

import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BasePurchaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.GooglePlayProduct
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.subscription.models.HeadspacePurchase
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityUpgradeToAnnual
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import java.math.BigDecimal

@Suppress("TooManyFunctions", "LongParameterList")
class M2aUpsellViewModel(
    val viewState: M2aUpsellState,
    mindfulTracker: MindfulTracker,
    val billingManager: BillingManager,
    val subscriptionRepository: SubscriptionRepository,
    val userRepository: UserRepository,
    val logger: Logger
) : BasePurchaseViewModel(mindfulTracker, billingManager, logger) {

    override val screen: Screen
        get() = Screen.SwitchToAnnual

    override fun proceedWithSubscriptionChange(purchase: HeadspacePurchase?) {
        // The tracked SKUs are fixed tags, not taken from the purchase argument, which this
        // override does not read.
        trackActivityContractEvent(
            eventName = EventName.UpgradeToAnnualConfirmed.name,
            activityContractObject = ActivityUpgradeToAnnual(
                existingSku = GooglePlayProduct.GOOGLE_PLAY_MONTHLY_FREE_TRIAL.tag,
                newSku = GooglePlayProduct.GOOGLE_PLAY_ANNUAL_FREE_TRIAL.tag
            )
        )

        userRepository.setHasQueuedM2aSub(true)
        navigate(NavigationAction(R.id.action_m2aUpsell_to_confirmation))
    }

    override fun setProducts(products: List<Product>) {
        // An empty list ends the offer, and isLoading is not cleared on this path.
        if (products.isEmpty()) {
            viewState.events.value = M2aUpsellState.Event.Finish
            return
        }

        // Example: with a 12-month product at 59.99 and a 1-month one at 9.99, annualPrice becomes
        // 59.99 and yearlyPrice becomes 119.88.
        products.forEach {
            // Each product with a symbol overwrites the previous one, so the last one in the list
            // wins.
            it.currencySymbol?.let { currencySymbol ->
                viewState.currencySymbol.value = currencySymbol
            }
            // Lengths other than 12 or 1 only contribute a currency symbol; with several 12-month
            // products, the last one becomes the selected product.
            if (it.subscriptionLength == 12) {
                viewState.selectedProduct.value = it
                viewState.annualPrice.value = it.price
            } else if (it.subscriptionLength == 1) {
                // Monthly price scaled up to a full year for comparison
                viewState.yearlyPrice.value = it.price.multiply(BigDecimal(12))
            }
        }

        viewState.isLoading.value = false
    }

    override fun onCleared() {
        super.onCleared()
        // Clears upgrade state on the billingManager that init configured, once this view model is
        // cleared.
        billingManager.resetUpgradeProductId()
    }

    init {
        billingManager.enableSubscriptionChangeFlow(GooglePlayRetentionOfferProductTag.MONTH_TO_ANNUAL_RETENTION_OFFER)
        // Any exception from the fetch or the queries goes to errorBody, which stops loading and
        // posts Finish for the fragment's error dialog.
        viewModelScope.safeLaunch(
            launchBody = {
                val products = subscriptionRepository.getProducts()
                billingManager.queryProductDetails(products)
                billingManager.queryPurchases()
                viewState.events.value = M2aUpsellState.Event.StoreState(billingManager.storeState.value)
            },
            errorBody = {
                logger.error(it, "M2A: Product fetch failed")
                viewState.isLoading.value = false
                viewState.events.value = M2aUpsellState.Event.Finish
            }
        )
    }
}
