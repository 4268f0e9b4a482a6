/*
 * On each invoke, asks VariationExperimenter for OnboardingExperiment1Variation and returns its
 * VariationType, with nothing cached.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation

import unnamed.ij1

class OnboardingExperiment1(private val variationExperimenter: VariationExperimenter) : ij1<VariationType> {
    override fun invoke(): VariationType =
        variationExperimenter(ExperimentVariation.OnboardingExperiment1Variation)
}
