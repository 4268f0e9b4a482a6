/*
 * Connects a BillingManager to overridable hooks for purchase screens. The manager is initialized
 * once at construction. Each onResume starts two collectors in viewModelScope: one maps every
 * PlayBillingState to a hook, and one passes each current-subscription value to
 * processCurrentSubscription. onPause resets the billing state and cancels both collectors.
 * Subclasses override only the hooks they need, and the defaults do nothing.
 */
package com.dravivan.android.core.common.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.PlayBillingState
import com.dravivan.android.core.common.subscription.models.HeadspacePurchase
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.subscription.models.PurchaseWrapper
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.Job

abstract class BasePurchaseViewModel(
    mindfulTracker: MindfulTracker,
    private val billingManager: BillingManager,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {

    /**
     * Collector jobs are kept so onPause can stop them, and each resume replaces them with fresh
     * ones.
     */
    private var billingStateJob: Job? = null
    private var billingCurrentSubJob: Job? = null

    init {
        billingManager.init()
    }

    /**
     * Open so subclasses can replace the default showErrorDialog handling.
     */
    open fun displayErrorDialog(error: Throwable) {
        showErrorDialog(error)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        billingManager.resetBillingState()
        billingStateJob?.cancel()
        billingCurrentSubJob?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        billingStateJob = safeLaunchLogError(viewModelScope, logger) {
            // Each state maps to one hook. Error passes a new Throwable with no message or cause
            // to displayErrorDialog, and Waiting is ignored.
            billingManager.storeState.collect { state: PlayBillingState ->
                when (state) {
                    is PlayBillingState.Ready -> onBillingClientInitialized()
                    is PlayBillingState.ProductsPresent -> setProducts(state.products)
                    is PlayBillingState.Error -> displayErrorDialog(Throwable())
                    is PlayBillingState.VerifyPurchase -> verifyPurchase(state.purchase)
                    is PlayBillingState.Success -> proceedWithSubscriptionChange(state.purchase)
                    PlayBillingState.Waiting -> Unit
                }
            }
        }
        billingCurrentSubJob = safeLaunchLogError(viewModelScope, logger) {
            // A null subscription is forwarded unchanged to processCurrentSubscription.
            billingManager.currentSubState.collect { subscription: PurchaseWrapper? ->
                processCurrentSubscription(subscription)
            }
        }
    }

    open fun onBillingClientInitialized() = Unit
    open fun setProducts(products: List<Product>) = Unit
    open fun verifyPurchase(purchase: HeadspacePurchase) = Unit
    open fun processCurrentSubscription(currentSubscription: PurchaseWrapper?) = Unit
    open fun proceedWithSubscriptionChange(purchase: HeadspacePurchase?) = Unit
}
