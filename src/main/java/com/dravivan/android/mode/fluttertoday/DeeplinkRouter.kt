package com.dravivan.android.mode.fluttertoday

import android.content.Context
import com.dravivan.android.splash.SplashActivity

/**
 * Opens an app deep link (as a command of the splash screen's deep link table), then runs the
 * caller's navigation block.
 */
class DeeplinkRouter(private val context: Context) {
    fun openDeeplink(link: String, navigationBlock: () -> Unit) {
        context.startActivity(SplashActivity.createIntent(context, link))
        navigationBlock()
    }
}
