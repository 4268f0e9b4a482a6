/*
 * Hosts the Flutter UI on an engine supplied by FlutterEngineProvider, and routes launch intents
 * and new intents through IntentRouter. When the stored flutter.hs_is_junior flag is true,
 * deep-link data and extras are stripped from incoming intents, and resuming cancels notifications
 * that are neither ongoing nor foreground-service ones. configureFlutterEngine registers a method
 * channel with JuniorModeController, and cleanUpFlutterEngine detaches it again. Memory-trim
 * snapshots go to Dart through brazeIamHandler.
 */
package com.dravivan.android

import routing.IntentRouter
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import app.convert.NotificationBuilder
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import engine.FlutterEngineProvider
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import media.playback.ModeSwitchHandler
import platform.bridge.AndroidMemorySnapshot
import platform.bridge.BrazeIamChannelHandler
import app.braze.JuniorModeController

class MainActivity : FlutterFragmentActivity() {
    /**
     * This stays null until configureFlutterEngine runs; until then onTrimMemory sends nothing.
     */
    var brazeIamHandler: BrazeIamChannelHandler? = null

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        JuniorModeController.forceJuniorMode
        // The handler is detached before the reference is dropped, so the channel stops
        // dispatching calls to ModeSwitchHandler.
        JuniorModeController.channel?.setMethodCallHandler(null)
        JuniorModeController.channel = null
        super.cleanUpFlutterEngine(flutterEngine)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val messenger = flutterEngine.dartExecutor.binaryMessenger
        brazeIamHandler = BrazeIamChannelHandler(messenger)

        JuniorModeController.forceJuniorMode
        // The same listener is also installed at application start; this sets it again each time
        // an engine is configured.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(
            JuniorModeController.inAppMessageListener,
        )

        val channel = MethodChannel(messenger, "com.calretix/braze_iam")
        channel.setMethodCallHandler(ModeSwitchHandler())
        // The channel is stored so cleanUpFlutterEngine can detach it later.
        JuniorModeController.channel = channel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Debug builds only: replace the stored test-gate preferences with the ones
        // passed as intent extras.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            val gatePrefs =
                applicationContext.getSharedPreferences(
                    "FlutterSharedPreferences",
                    Context.MODE_PRIVATE,
                )
            val editor = gatePrefs.edit()

            // Every existing test-gate key is cleared first, so gates absent from the intent end
            // up unset instead of keeping old values.
            gatePrefs.all.keys
                .filter { it.startsWith("flutter.hs_test_gate_") }
                .forEach { editor.remove(it) }

            // Each prefixed extra is copied as a string; a non-string extra yields null, and
            // putString with null removes the key.
            intent
                ?.extras
                ?.keySet()
                ?.filter { it.startsWith("flutter.hs_test_gate_") }
                ?.forEach { key ->
                    editor.putString(key, intent.getStringExtra(key))
                }
            // commit writes synchronously, so the gates are stored before routing and Flutter
            // start below.
            editor.commit()
        }

        // IntentRouter sees the original intent, before the Junior check below may strip its data.
        IntentRouter.handleIntent(
            this,
            intent,
        )

        val prefs =
            applicationContext.getSharedPreferences(
                "FlutterSharedPreferences",
                Context.MODE_PRIVATE,
            )
        val isJuniorNative = prefs.getBoolean("flutter.hs_is_junior", false)
        // For example, a VIEW intent carrying a URI becomes a plain ACTION_MAIN intent with no
        // data and no extras.
        if (isJuniorNative && intent.data != null) {
            // Junior: drop the deep-link data so the launch opens the main entry point.
            intent.action = Intent.ACTION_MAIN
            intent.data = null
            intent.replaceExtras(Bundle()) // drop deep-link extras as well
        }

        // All intent edits happen before super.onCreate, which runs inside onCreateAfterSetup, so
        // the activity starts with the edited intent.
        onCreateAfterSetup(savedInstanceState)
    }

    fun onCreateAfterSetup(savedInstanceState: Bundle?) {
        // Make sure the engine exists before the Activity attaches to it.
        FlutterEngineProvider.getEngine(this)
        super.onCreate(savedInstanceState)
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        // This supplies the provider's engine instead of letting the activity create its own.
        return FlutterEngineProvider.getEngine(context)
    }

    override fun getCachedEngineId(): String {
        // getEngine is called first and its result discarded, so the engine is obtained before the
        // cached id is used.
        FlutterEngineProvider.getEngine(this)
        return "audio_service_engine"
    }

    // Keep the cached engine alive when this Activity is destroyed.
    override fun shouldDestroyEngineWithHost(): Boolean = false

    override fun onNewIntent(intent: Intent) {
        // Unlike in onCreate, here routing and stripping happen before the super call, so the
        // edited intent is what gets passed on.
        IntentRouter.handleIntent(this, intent)

        val prefs = applicationContext.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val isJunior = prefs.getBoolean("flutter.hs_is_junior", false)
        if (isJunior && intent.data != null) {
            intent.action = Intent.ACTION_MAIN
            intent.data = null
            intent.replaceExtras(Bundle()) // drop deep-link extras as well
        }
        super.onNewIntent(intent)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Any RuntimeException from capturing or sending the snapshot is swallowed, so it does not
        // propagate out of the callback.
        try {
            val snapshot: AndroidMemorySnapshot = NotificationBuilder.captureSnapshot(this, level)
            // The reply callback is empty, so any response is ignored.
            brazeIamHandler?.send(snapshot) { }
        } catch (e: RuntimeException) {
            // ignored
        }
    }

    override fun onResume() {
        super.onResume()

        // In Junior mode, dismiss every notification that is neither ongoing nor
        // a foreground-service notification whenever the app resumes.
        val prefs = applicationContext.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val isJunior = prefs.getBoolean("flutter.hs_is_junior", false)
        if (isJunior) {
            val nm = getSystemService(NotificationManager::class.java)
            // If either the manager or its list is null, nothing is cancelled.
            nm?.activeNotifications?.forEach { sbn ->
                val flags = sbn.notification.flags
                val isOngoing = (flags and Notification.FLAG_ONGOING_EVENT) != 0
                val isForegroundService = (flags and Notification.FLAG_FOREGROUND_SERVICE) != 0
                // For example, flags with only FLAG_ONGOING_EVENT set keep the notification, and
                // flags of 0 cancel it.
                if (!isOngoing && !isForegroundService) {
                    // Cancelling uses both tag and id, since a notification is identified by that
                    // pair.
                    nm.cancel(sbn.tag, sbn.id)
                }
            }
        }
    }
}
