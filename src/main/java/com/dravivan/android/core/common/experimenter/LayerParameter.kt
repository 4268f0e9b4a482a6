/*
 * Names typed parameters read from experiment layers: each object pairs a parameter name with a
 * default value and the ExperimentLayer it belongs to. Several parameters can share one layer;
 * TodayTabFeatures and FuzzySearch each hold two.
 */
package com.dravivan.android.core.common.experimenter

/**
 * T is declared out, so a LayerParameter<Boolean> can be used where a LayerParameter<Any> is
 * expected.
 */
sealed class LayerParameter<out T>(val parameterName: String, val default: T, val parentLayer: ExperimentLayer) {

    object TomorrowsToday : LayerParameter<Boolean>("mv_tomorrows_today_enabled", false, ExperimentLayer.TodayTabFeatures)

    object TomorrowsTodayLayoutVariationUrl : LayerParameter<String>("today_tab_layout_variation_url", "", ExperimentLayer.TodayTabFeatures)

    object FuzzySearchEnabled : LayerParameter<Boolean>("fuzzy_search_enabled", false, ExperimentLayer.FuzzySearch)

    object SearchV2Endpoint : LayerParameter<Boolean>("use_v2_endpoint", false, ExperimentLayer.FuzzySearch)

    object ShelvesEnabled : LayerParameter<Boolean>("is_shelves_enabled", false, ExperimentLayer.Explore)

    object DataDiscrepancyTrigger : LayerParameter<Boolean>("pie_dd_trigger", false, ExperimentLayer.DataDiscrepancy)

    /**
     * Takes any name, default and layer when constructed, and any T.
     */
    class TestLayerParameter<T>(parameterName: String, default: T, parentLayer: ExperimentLayer) : LayerParameter<T>(parameterName, default, parentLayer)

}
