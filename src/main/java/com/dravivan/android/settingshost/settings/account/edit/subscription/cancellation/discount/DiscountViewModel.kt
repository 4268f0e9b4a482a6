/*
 * Drives the discount screen's purchase logic on top of BasePurchaseViewModel, writing into the
 * DiscountState that DiscountFragment observes. Once billing is ready, it queries purchases and
 * enables the change flow for the 50 percent annual discount. Products then either fill the state
 * or flag an already-redeemed discount. A completed change records a queued retention
 * subscription, tracks two events and navigates to the upgrade success screen with the new price.
 */
package com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount

import com.dravivan.android.common.base.BasePurchaseViewModel
import com.dravivan.android.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.subscription.models.Upgrade
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityRedeemedDiscount
import com.dravivan.android.core.common.tracking.events.contracts.ActivityUserRetained
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import unnamed.UpgradeSuccessDirection

class DiscountViewModel constructor(
    val state: DiscountState,
    mindfulTracker: MindfulTracker,
    val playBillingManager: BillingManager,
    private val userRepository: UserRepository,
    logger: Logger
) : BasePurchaseViewModel(mindfulTracker, playBillingManager, logger) {

    override val screen = Screen.CancellationDiscountScreenView

    /**
     * The change flow is enabled here, after the client is ready, so the fragment's
     * launchSubscriptionChangeFlow has an upgrade target.
     */
    override fun onBillingClientInitialized() {
        playBillingManager.queryPurchases()
        playBillingManager.enableSubscriptionChangeFlow(Upgrade.ANNUAL_DISCOUNT_50_PERCENT)
    }

    override fun onCleared() {
        super.onCleared()
        // This clears the upgrade product enabled in onBillingClientInitialized, so it does not
        // outlive this view model.
        playBillingManager.resetUpgradeProductId()
    }

    override fun proceedWithSubscriptionChange(purchaseToken: String) {
        userRepository.setHasQueuedRetentionSub(true)

        // An empty string is sent whenever productId or productCode has not been set.
        trackActivityContractEvent(
            EventName.RedeemedDiscount.name,
            ActivityRedeemedDiscount(
                productCode = state.productId.value ?: "",
                offerSKUCode = state.productCode.value ?: ""
            )
        )

        trackActivityContractEvent(
            EventName.UserRetained.name,
            ActivityUserRetained(converted = true)
        )

        // A currency symbol "$" and an intro offer of 4.99 give "$4.99".
        val newPrice = "${state.product.value?.currencySymbol}${state.product.value?.introOffer!!}"
        navigate(UpgradeSuccessDirection(newPrice))
    }

    override fun setProducts(products: List<Product>) {
        // An empty list keeps any earlier product, but loading is still cleared below.
        if (products.isNotEmpty()) {
            state.product.value = products.first()
            state.productId.value = products.first().productDetails.productId
        }

        state.isLoading.value = false

        with(state.product.value) {
            // An intro offer equal to the regular price is treated as a discount already redeemed.
            // The fragment then shows a dialog whose confirmation leaves the screen.
            if (this != null && introOffer == price) {
                state.effect.value = DiscountState.Effect.RedeemedDiscountError
            }
        }
    }

    override fun displayErrorDialog(error: Throwable) {
        state.isLoading.value = false
        // If no product has loaded, the error is reported as a sign-in failure. Otherwise the base
        // class's error handling applies.
        if (state.product.value == null) {
            state.effect.value =
                DiscountState.Effect.GooglePlaySignInFailed
        } else {
            super.displayErrorDialog(error)
        }
    }
}
