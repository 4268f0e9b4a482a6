/*
 * Callable as a plain function: each call asks the VariationExperimenter about the modular profile
 * experiment, and nothing is cached between calls, so the answer is not fixed at construction.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType

/**
 * Treatment of the modular profile experiment gives Treatment; every other variation gives Control.
 */
class ModularProfileVariation(
    private val variationExperimenter: VariationExperimenter
) : () -> ModularProfileVariationType {
    /**
     * Only an exact Treatment match counts.
     */
    override fun invoke() =
        if (variationExperimenter(ExperimentVariation.ModularProfileVariation) == VariationType.Treatment) {
            ModularProfileVariationType.Treatment
        } else {
            ModularProfileVariationType.Control
        }
}
