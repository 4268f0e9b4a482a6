package com.dravivan.android.core.common.experimenter

/**
 * Container to track data about specific experiment layers
 *
 * @property layerName - name of the experiment layer
 * @property keepDeviceValue - whether to keep the device value
 */
sealed class ExperimentLayer(val layerName: String, val keepDeviceValue: Boolean = true) {
    class TestExperimentLayer(layerName: String, keepDeviceValue: Boolean) : ExperimentLayer(layerName, keepDeviceValue)
    object Explore : ExperimentLayer("android_explore_tab_exclusion_group")
    object DataDiscrepancy : ExperimentLayer("data_discrepancy_android")
    /**
     * FuzzySearch is the only layer here passing false for keepDeviceValue; every other object
     * takes the default true.
     */
    object FuzzySearch : ExperimentLayer("fuzzy_search_android", false)
    object TodayTabFeatures : ExperimentLayer("today_tab_features_android")
}
