/*
 * Hosts the cancellation winback offer on the shared cached Flutter engine and relays two
 * purchase-related view model states to observers tied to this activity. On creation it
 * initializes the engine if needed, relaunching MainActivity in a fresh task when it does. It then
 * loads the feature before the Flutter activity attaches. Both states are observed until
 * onDestroy, which removes the observers, resets both view models and clears the current feature.
 */
package com.dravivan.android.flutter.host

import android.content.Intent
import android.os.Bundle
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.flutter.pigeon.HSFeatures
import com.dravivan.android.main.MainActivity
import dagger.hilt.android.EntryPointAccessors
import io.flutter.embedding.android.FlutterActivity
import unnamed.DiscountObserver
import unnamed.UpgradeObserver

class FlutterDiscountHostActivity : FlutterActivity() {

    private val featureManager by lazy {
        FlutterEngineManagerEntryPoint.flutterFeatureManager(applicationContext)
    }

    private var fromDeepLink = false

    private val discountViewModel by lazy {
        FlutterEngineManagerEntryPoint.purchaseViewModel(applicationContext)
    }

    private val upgradeViewModel by lazy {
        FlutterEngineManagerEntryPoint.upgradeViewModel(applicationContext)
    }

    private val discountObserver = DiscountObserver(this)

    private val upgradeObserver = UpgradeObserver(this)

    /**
     * FlutterActivity takes an engine already stored in FlutterEngineCache under this id rather
     * than creating its own, so every host here shares that engine.
     */
    override fun getCachedEngineId(): String = "CACHED_FLUTTER_ENGINE_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        val entryPoint = EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java)
        val flutterManager = entryPoint.flutterEngineManager

        // Initialize the Flutter engine if needed and re-open the main app
        if (!flutterManager.isInitialized()) {
            flutterManager.initialize()
            // Re-open the main app in a new task
            val re_entryIntent = MainActivity.createIntent(context = this)
            re_entryIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(re_entryIntent)
        }
        // Read before the feature load because the load passes this flag as its argument; it
        // defaults to false when the extra is missing.
        fromDeepLink = intent.getBooleanExtra("fromDeeplink", false)
        // Runs before super.onCreate, so the feature is chosen before the activity attaches to the
        // cached engine.
        loadCancellationWinbackFeature()
        super.onCreate(savedInstanceState)

        // observeForever is not tied to the activity lifecycle, so these observers stay registered
        // until onDestroy removes them.
        discountViewModel.state.observeForever(discountObserver)
        upgradeViewModel.state.observeForever(upgradeObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        discountViewModel.state.removeObserver(discountObserver)
        upgradeViewModel.state.removeObserver(upgradeObserver)
        discountViewModel.reset()
        upgradeViewModel.reset()
        // Clearing this makes the next host's currentFeature check fail, so it loads its own
        // feature instead of assuming this one is shown.
        featureManager.currentFeature = null
    }

    override fun onResume() {
        super.onResume()
        // Another host may have switched the shared engine while this one was paused, so the
        // feature is reloaded when it is no longer current.
        loadCancellationWinbackFeature()
    }

    private fun loadCancellationWinbackFeature() {
        if (featureManager.currentFeature != HSFeatures.CANCELLATION_WINBACK_OFFER) {
            featureManager.load(
                HSFeatures.CANCELLATION_WINBACK_OFFER,
                mapOf("isFromDeepLink" to fromDeepLink)
            )
        }
    }
}
