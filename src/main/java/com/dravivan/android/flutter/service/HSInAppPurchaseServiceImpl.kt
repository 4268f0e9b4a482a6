package com.dravivan.android.flutter.service

import androidx.lifecycle.MutableLiveData

/**
 * The host side of the Flutter in-app purchase service: a purchase that Flutter reports as
 * succeeded is posted on inAppPurchaseSucceededEvent for the screens waiting on it.
 */
class HSInAppPurchaseServiceImpl {

    val inAppPurchaseSucceededEvent = MutableLiveData<Unit>()

    fun inAppPurchaseSucceeded() = HSInAppPurchaseServiceImplInAppPurchaseSucceeded(this)()
}
