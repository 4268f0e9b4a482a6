/*
 * Defines typed experiment parameters, each naming a value inside an ExperimentLayer and giving a
 * default of type T, so a Boolean parameter can only carry a Boolean fallback; TestLayerParameter
 * alone accepts arbitrary values.
 */
package com.dravivan.android.common.experimenter

sealed class LayerParameter<T>(
    val parameterName: String,
    val default: T,
    val parentLayer: ExperimentLayer
) {
    class TestLayerParameter<T>(
        parameterName: String,
        default: T,
        parentLayer: ExperimentLayer
    ) : LayerParameter<T>(parameterName, default, parentLayer)

    // Sharing Layer Parameter Definitions
    object SharingEnabledAdvocate : LayerParameter<Boolean>(
        "sharing_enabled_advocate",
        false,
        ExperimentLayer.ContentSharing
    )

    object TomorrowsToday : LayerParameter<Boolean>(
        parameterName="mv_tomorrows_today_enabled",
        default = false,
        parentLayer = ExperimentLayer.TodayTabFeatures
    )
}
