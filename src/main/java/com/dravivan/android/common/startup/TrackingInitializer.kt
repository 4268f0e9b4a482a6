/*
 * Startup step that runs after injection. It configures Braze with the built config, routes push
 * notifications through the app's factory and in-app messages through the app's listener, and
 * registers Braze's activity lifecycle callbacks. It then starts MindfulTracker's firer and logs
 * whether Google Play services are available.
 */
package com.dravivan.android.common.startup

import android.app.Application
import android.content.Context
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.dravivan.android.common.braze.BrazeNotificationFactory
import com.dravivan.android.common.braze.HeadspaceInAppMessageManagerListener
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.interfaces.Logger
import javax.inject.Inject

/**
 * Configures Braze (notifications, in-app messages, activity callbacks) and starts the event firer.
 */
class TrackingInitializer : Initializer {
    @Inject
    lateinit var brazeConfigBuilder: BrazeConfig.Builder

    @Inject
    lateinit var brazeNotificationFactory: BrazeNotificationFactory

    @Inject
    lateinit var headspaceInAppMessageManagerListener: HeadspaceInAppMessageManagerListener

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var mindfulTracker: MindfulTracker

    @Inject
    lateinit var mobileServicesManager: MobileServicesManager

    @Inject
    lateinit var tracerManager: TracerManager

    /**
     * context must be the Application, because the callbacks are registered through a cast that
     * throws ClassCastException for any other context; StartupProvider passes applicationContext.
     */
    override fun create(context: Context) {
        InitializerEntryPoint.initialize(context).inject(this)
        Braze.configure(context, brazeConfigBuilder.build())
        Braze.customBrazeNotificationFactory = brazeNotificationFactory
        // The in-app message manager is a single shared instance, so this listener applies to
        // every in-app message the app shows.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(headspaceInAppMessageManagerListener)
        (context as Application).registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        mindfulTracker.initializeFirer()
        logger.info("Tracking started, Google Play services: ${mobileServicesManager.isGooglePlayServicesAvailable()}")
    }
}
