package com.dravivan.android.storehost.purchasecomplete

/**
 * The purchase-complete screen's actions.
 */
interface PurchaseCompleteHandler {
    fun onExploreClicked()
}
