/*
 * Lets callers invoke this object as a function to get the VariationType for
 * OnboardingExperiment4Variation.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType

class OnboardingExperiment4(
    private val variationExperimenter: VariationExperimenter
) : () -> VariationType {
    /**
     * Computed on every read by calling invoke; true only for Variation2.
     */
    val showMultiSelection: Boolean
        get() = invoke() == VariationType.Variation2

    override fun invoke() = variationExperimenter(ExperimentVariation.OnboardingExperiment4Variation)
}
