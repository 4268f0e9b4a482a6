/*
 * Startup step whose work runs in this order: member injection, Sentry initialisation tagged with
 * the build flavour, a process-wide lifecycle observer for foreground and background tracking, and
 * a log line.
 */
package com.dravivan.android.common.startup

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.interfaces.Logger
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject

/**
 * Starts error reporting for the build's flavour and reports the app going to the foreground and
 * the background.
 */
class SentryInitializer : Initializer {
    @Inject
    lateinit var appLifecycleEventTracker: AppLifecycleEventTracker

    @Inject
    internal lateinit var flavorProvider: FlavorProvider

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var tracerManager: TracerManager

    override fun create(context: Context) {
        InitializerEntryPoint.initialize(context).inject(this)
        // The environment is the flavour's name in lower case, so each build flavour reports under
        // its own environment.
        SentryAndroid.init(context) { options ->
            options.environment = flavorProvider().name.lowercase()
        }
        // ProcessLifecycleOwner reports on the whole app, not on each activity: onStart fires when
        // its first activity starts, and onStop shortly after its last one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = appLifecycleEventTracker.onAppForegrounded()
            override fun onStop(owner: LifecycleOwner) = appLifecycleEventTracker.onAppBackgrounded()
        })
        logger.info("Error reporting started")
    }
}
