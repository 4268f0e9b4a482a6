/*
 * Reads the SocialSignUpVariation experiment on every call; the bucketing check counts only
 * Treatment as being in the experiment.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation

class SocialSignUpVariation(
    private val variationExperimenter: VariationExperimenter
) : () -> VariationType {
    /**
     * Control reads as false.
     */
    fun isBucketedIntoExperiment() =
        invoke() == VariationType.Treatment

    override fun invoke(): VariationType =
        variationExperimenter.invoke(ExperimentVariation.SocialSignUpVariation)

}
