/*
 * Starts one of three subscription Flutter host activities from a plain context, each through the
 * shared start helper. shouldLaunch reads the Flutter initialization state, so callers can check
 * it before starting a flow.
 */
package com.dravivan.android.flutter.helper

import android.content.Context
import android.content.Intent
import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelper
import com.dravivan.android.core.common.flutter.FlutterSubscriptionHelper
import com.dravivan.android.flutter.host.FlutterDiscountHostActivity
import com.dravivan.android.flutter.host.FlutterMonthlyToAnnualHostActivity
import com.dravivan.android.flutter.host.FlutterSubscriptionHostActivity

/**
 * Opens the subscription Flutter hosts with the extras they read ("extraDeepLinkData",
 * "fromDeeplink"); a flow can be launched once the Flutter services have loaded.
 */
class FlutterSubscriptionHelperImpl(
    private val context: Context,
    private val flutterInitialization: FlutterInitializationServiceHelper,
) : FlutterSubscriptionHelper {

    /**
     * Returns a snapshot of the loaded flag. It does not wait for loading to finish, so a false
     * result can become true later.
     */
    override fun shouldLaunch(): Boolean = flutterInitialization.isServiceLoaded().value

    /**
     * A null deeplink is still stored under the key, as a null value.
     */
    override fun launchUpsell(deeplink: String?) =
        start(Intent(context, FlutterSubscriptionHostActivity::class.java).putExtra("extraDeepLinkData", deeplink))

    override fun launchMonthlyToAnnual() = start(Intent(context, FlutterMonthlyToAnnualHostActivity::class.java))

    /**
     * The boolean extra is always sent, so false is stored too.
     */
    override fun launchDiscount(fromDeeplink: Boolean) =
        start(Intent(context, FlutterDiscountHostActivity::class.java).putExtra("fromDeeplink", fromDeeplink))

    private fun start(intent: Intent) {
        // The stored context may not be an activity, and Android requires NEW_TASK to start an
        // activity from a non-activity context.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
