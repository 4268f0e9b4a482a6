/*
 * Names experiment layers with a keepDeviceValue flag that defaults to true. ContentSharing turns
 * the flag off, TodayTabFeatures keeps the default, and the test subtype must state it explicitly.
 */
package com.dravivan.android.common.experimenter

sealed class ExperimentLayer(
    val layerName: String,
    val keepDeviceValue: Boolean = true
) {

    // region Layers
    class TestExperimentLayer(
        layerName: String,
        keepDeviceValue: Boolean,
    ): ExperimentLayer(layerName, keepDeviceValue)

    object ContentSharing : ExperimentLayer(
        "content_sharing_android",
        keepDeviceValue = false
    )

    object TodayTabFeatures: ExperimentLayer(
        layerName = "today_tab_features_android",
    )
    // endregion
}
