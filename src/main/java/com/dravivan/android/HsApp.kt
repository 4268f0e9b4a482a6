/*
 * Serves as the Application entry point. Startup is bracketed with Sentry app-start timing. It
 * runs the shared initializer, then wires Junior mode into the Braze SDK: it gives the controller
 * the application context and applies its SDK state. It then installs the controller's in-app
 * message listener, a notification factory and a deep-link handler.
 */
package com.dravivan.android

import startup.AppInitializer
import app.braze.JuniorDeeplinkHandler
import app.braze.JuniorModeController
import app.braze.JuniorNotificationFactory
import android.app.Application
import com.braze.Braze
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import io.sentry.android.core.performance.AppStartMetrics

class HsApp : Application() {
    override fun onCreate() {
        // This call comes before super.onCreate, so the measured start covers all of the
        // Application setup.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        AppInitializer.initialize(this, false)

        JuniorModeController.forceJuniorMode
        JuniorModeController.appContext = applicationContext
        JuniorModeController.applySdkState()

        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(
            JuniorModeController.inAppMessageListener,
        )

        Braze.customBrazeNotificationFactory = JuniorNotificationFactory(this)
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(JuniorDeeplinkHandler(this))

        // This call comes last, so the post-create mark includes the Braze wiring above.
        AppStartMetrics.onApplicationPostCreate(this)
    }
}
