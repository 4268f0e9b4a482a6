/*
 * Shows the MAIN_TAB feature on the shared cached Flutter engine. The feature is loaded before the
 * activity attaches and again on resume, each time only when another feature has replaced it.
 */
package com.dravivan.android.flutter.host

import android.os.Bundle
import com.dravivan.android.flutter.pigeon.HSFeatures
import io.flutter.embedding.android.FlutterActivity

class FlutterMainHostActivity : FlutterActivity() {

    private val featureManager by lazy {
        FlutterEngineManagerEntryPoint.flutterFeatureManager(applicationContext)
    }

    /**
     * FlutterActivity takes an engine from FlutterEngineCache under this id rather than creating
     * one.
     */
    override fun getCachedEngineId(): String = "CACHED_FLUTTER_ENGINE_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only load if not already set
        if (featureManager.currentFeature != HSFeatures.MAIN_TAB) {
            featureManager.load(HSFeatures.MAIN_TAB)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // The other host activities set a different feature on the same engine, so returning here
        // must switch it back.
        super.onResume()
        // Only load if not already set
        if (featureManager.currentFeature != HSFeatures.MAIN_TAB) {
            featureManager.load(HSFeatures.MAIN_TAB)
        }
    }
}
