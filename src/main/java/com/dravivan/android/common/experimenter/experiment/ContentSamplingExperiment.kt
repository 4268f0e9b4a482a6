/*
 * Maps the content sampling bucketing result onto one of three fixed variants and falls back to
 * CONTROL when the result has no match.
 */
package com.dravivan.android.common.experimenter.experiment

import com.dravivan.android.common.experimenter.Experiment
import com.dravivan.android.common.experimenter.ExperimenterManager
import com.optimizely.ab.config.Variation

/**
 * This file contains the variants and util functions unique to the content sampling experiment
 */
enum class ContentSamplingExperiment(val variant: String){
    VARIATION_1("variation_1"),
    VARIATION_2("variation_2"),
    CONTROL("control");

    companion object {
        /**
         * Suspends while the user is bucketed with saveToDB set, then resolves the returned
         * Variation through valueOf.
         */
        suspend fun getVariant(experimenterManager: ExperimenterManager) =
            valueOf(
                experimenterManager.coBucketIntoExperiment(
                    experiment = Experiment.ContentSampling,
                    saveToDB = true
                )
            )
        /**
         * A key of "variation_2" gives VARIATION_2; a null variation, a null key or an unknown key
         * gives CONTROL.
         */
        fun valueOf(variation: Variation?) =
            variation?.key?.let { key ->
                values().find { it.variant == key }
            } ?: CONTROL
    }
}
