/*
 * Buckets the user into the sleep sampling experiment and keeps the resolved variant on the
 * instance, so currentVariation holds the result of the last getVariant call.
 */
package com.dravivan.android.common.experimenter.experiment

import com.dravivan.android.common.experimenter.Experiment
import com.dravivan.android.common.experimenter.ExperimenterManager
import com.optimizely.ab.config.Variation

class SleepSamplingExperiment(val experimenterManager: ExperimenterManager) {
    /**
     * Stays CONTROL until getVariant first completes.
     */
    var currentVariation: SleepSamplingVariation = SleepSamplingVariation.CONTROL

    enum class SleepSamplingVariation(val variant: String){
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2"),
        CONTROL("control")
    }

    suspend fun getVariant(): SleepSamplingVariation {
        // Overwritten on every call, even with CONTROL when the key matches nothing.
        currentVariation = valueOf(
            wrapper = experimenterManager.coBucketIntoExperiment(
                experiment = Experiment.SleepSampling,
                saveToDB = true
            )
        )
        return currentVariation
    }

    /**
     * A null Variation, a null key, or a key equal to no variant string all yield CONTROL.
     */
    fun valueOf(wrapper: Variation?) =
        wrapper?.key?.let { key ->
            SleepSamplingVariation.values().find { it.variant == key }

        } ?: SleepSamplingVariation.CONTROL
}
