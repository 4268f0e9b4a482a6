/*
 * On each invoke, asks VariationExperimenter for NmoRolloutExperimentVariation and returns its
 * VariationType, with nothing cached between calls.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation

import unnamed.ij1

class NmoRolloutVariation(private val variationExperimenter: VariationExperimenter) : ij1<VariationType> {
    override fun invoke(): VariationType =
        variationExperimenter(ExperimentVariation.NmoRolloutExperimentVariation)

    /**
     * Returns true only for Treatment, and queries the experimenter again on every call.
     */
    fun isNmoEnabled() = invoke() == VariationType.Treatment
}
