/*
 * Holds the purchase-complete screen's effects for the screen to observe; the one effect defined
 * asks for a refresh.
 */
package com.dravivan.android.storehost.purchasecomplete

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent

class PurchaseCompleteState(savedStateHandle: SavedStateHandle) {
    val effect = SingleLiveEvent<Effect>()

    sealed class Effect {
        /** The host redirects, as StoreHostActivity.handleRedirect does. */
        object RefreshRequested : Effect()
    }
}
