/*
 * Signals a successful in-app purchase by posting Unit to the given service's
 * inAppPurchaseSucceededEvent.
 */
package com.dravivan.android.flutter.service

internal class HSInAppPurchaseServiceImplInAppPurchaseSucceeded(
    private val service: HSInAppPurchaseServiceImpl
) {
    public operator fun invoke() {
        this.service.inAppPurchaseSucceededEvent.postValue(Unit);
    }
}
