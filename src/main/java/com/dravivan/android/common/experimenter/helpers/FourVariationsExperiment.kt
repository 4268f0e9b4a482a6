/*
 * Maps a Statsig experiment result to one of four variation types, and can be called as a plain
 * function.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.StatsigExperimenter

class FourVariationsExperiment : (StatsigExperimenter.ExperimentResult?) -> VariationType {
    override operator fun invoke(variationStatsig: StatsigExperimenter.ExperimentResult?): VariationType {
        // A null result, a null value or any other string, such as "control" or "variation_4",
        // falls back to Control.
        return when (variationStatsig?.variableValue) {
            "variation_1" -> VariationType.Variation1
            "variation_2" -> VariationType.Variation2
            "variation_3" -> VariationType.Variation3
            else -> VariationType.Control
        }
    }
}
