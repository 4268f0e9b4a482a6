package com.dravivan.android.core.common.flutter

/**
 * Entry points for the subscription Flutter screens. launchUpsell's deeplink defaults to null,
 * which means no routing after the flow.
 */
interface FlutterSubscriptionHelper {

    /**
     * Returns true if the Subscription flow can be launched, otherwise false
     */
    fun shouldLaunch(): Boolean

    /**
     * Launches Upsell Flutter Activity
     *
     * @param deeplink optional deeplink specifying where to route the user after
     * the flow completes
     */
    fun launchUpsell(deeplink: String? = null)

    /**
     * Launches Monthly to Annual Upgrade Flutter Activity
     */
    fun launchMonthlyToAnnual()

    /**
     * Launches Discount Flutter Activity
     */
    fun launchDiscount(fromDeeplink: Boolean)
}
