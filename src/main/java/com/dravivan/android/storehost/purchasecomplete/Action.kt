package com.dravivan.android.storehost.purchasecomplete

/**
 * What the explore button of the purchase-complete screen leads to.
 */
internal enum class Action {
    GDPR, BLUE_SKY, Refresh
}
