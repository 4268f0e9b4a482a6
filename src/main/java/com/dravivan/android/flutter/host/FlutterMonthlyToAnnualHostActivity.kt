/*
 * Hosts the monthly-to-annual upgrade feature on the shared cached Flutter engine. When the engine
 * is not initialized, it initializes it and relaunches MainActivity in a new, cleared task. It
 * loads the feature before the activity attaches and observes the purchase view model's state
 * until onDestroy. That method removes the observer, resets the view model and clears the current
 * feature. onResume reloads the feature whenever another host has switched the engine to something
 * else.
 */
package com.dravivan.android.flutter.host

import android.content.Intent
import android.os.Bundle
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.flutter.pigeon.HSFeatures
import com.dravivan.android.main.MainActivity
import dagger.hilt.android.EntryPointAccessors
import io.flutter.embedding.android.FlutterActivity
import unnamed.MonthlyToAnnualObserver

class FlutterMonthlyToAnnualHostActivity : FlutterActivity() {

    private val featureManager by lazy {
        FlutterEngineManagerEntryPoint.flutterFeatureManager(applicationContext)
    }

    private val monthlyToAnnualViewModel by lazy {
        FlutterEngineManagerEntryPoint.purchaseViewModel(applicationContext)
    }

    /**
     * Registered on the purchase view model's state in onCreate and removed in onDestroy.
     */
    private val upgradeObserver = MonthlyToAnnualObserver(this)

    override fun getCachedEngineId(): String = "CACHED_FLUTTER_ENGINE_ID"

    override fun onCreate(savedInstanceState: Bundle?) {

        val entryPoint = EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java)
        val flutterManager = entryPoint.flutterEngineManager

        // Initialize the Flutter engine if needed and re-open the main app
        if (!flutterManager.isInitialized()) {
            flutterManager.initialize()
            // Re-open the main app in a new task
            val reEntryIntent = MainActivity.createIntent(context = this)
            reEntryIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(reEntryIntent)
        }
        // Load runs before super.onCreate so the engine already has this feature when the activity
        // attaches to it.
        if (featureManager.currentFeature != HSFeatures.MONTHLY_TO_ANNUAL_UPGRADE) {
            featureManager.load(HSFeatures.MONTHLY_TO_ANNUAL_UPGRADE)
        }

        super.onCreate(savedInstanceState)

        // observeForever ignores the lifecycle, so onDestroy has to remove this observer.
        monthlyToAnnualViewModel.state.observeForever(upgradeObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        monthlyToAnnualViewModel.state.removeObserver(upgradeObserver)
        monthlyToAnnualViewModel.reset()
        // Clearing the feature forces whichever host comes next to load its own feature.
        featureManager.currentFeature = null
    }

    override fun onResume() {
        super.onResume()
        if (featureManager.currentFeature != HSFeatures.MONTHLY_TO_ANNUAL_UPGRADE) {
            featureManager.load(HSFeatures.MONTHLY_TO_ANNUAL_UPGRADE)
        }
    }
}
