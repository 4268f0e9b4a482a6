/*
 * Lets callers invoke this object as a function to get the VariationType for
 * AffirmativeConsentVariation, or ask isEnabled.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType

class AffirmativeConsentExperiment(
    private val variationExperimenter: VariationExperimenter
) : () -> VariationType {
    /**
     * Calls invoke each time, so the answer follows the current variation; only Treatment gives
     * true.
     */
    fun isEnabled() = invoke() == VariationType.Treatment
    override fun invoke() = variationExperimenter(ExperimentVariation.AffirmativeConsentVariation)
}
