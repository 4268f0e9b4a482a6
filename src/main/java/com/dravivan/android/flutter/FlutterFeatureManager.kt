package com.dravivan.android.flutter

import com.dravivan.android.flutter.pigeon.HSFeatureLaunchService
import com.dravivan.android.flutter.pigeon.HSFeatures

/**
 * The feature the shared Flutter engine shows. The hosts load their feature only when another one is
 * current, and clear it when they close so the next host loads its own.
 */
class FlutterFeatureManager(private val featureLaunchService: HSFeatureLaunchService) {

    var currentFeature: HSFeatures? = null

    fun load(feature: HSFeatures, args: Map<String?, Any?>? = null) {
        currentFeature = feature
        featureLaunchService.loadFeature(feature, args) {}
    }
}
