package com.dravivan.android.m2ahost.upsell

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.subscription.PlayBillingState
import com.dravivan.android.core.common.subscription.models.Product
import java.math.BigDecimal

/**
 * The month-to-annual upsell page: the prices it compares (twelve monthly payments against the
 * annual price), the annual product it upgrades to, and the events it sends to its fragment.
 */
class M2aUpsellState {
    val events = MutableLiveData<Event>()
    val isLoading = MutableLiveData(true)
    val currencySymbol = MutableLiveData<String>()
    val selectedProduct = MutableLiveData<Product?>()
    val annualPrice = MutableLiveData<BigDecimal>()
    val yearlyPrice = MutableLiveData<BigDecimal>()

    sealed class Event {
        /** The user chose to upgrade: the fragment starts the subscription change. */
        object PageForward : Event()

        /** The products could not be loaded: the fragment shows the billing error. */
        object Finish : Event()

        /** Products and purchases are queried; state is the billing state at that point. */
        data class StoreState(val state: PlayBillingState) : Event()
    }
}
