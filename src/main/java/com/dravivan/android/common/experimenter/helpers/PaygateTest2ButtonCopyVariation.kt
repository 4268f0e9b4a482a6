/*
 * Reads the paygate button-copy experiment and turns it into a VariationType, and can be called as
 * a no-argument function.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation
import com.dravivan.android.common.experimenter.ExperimenterManager

class PaygateTest2ButtonCopyVariation(
    private val experimenterManager: ExperimenterManager,
    private val fourVariationsExperiment: FourVariationsExperiment
) : () -> VariationType {
    override operator fun invoke(): VariationType {
        // Each call queries the manager again; the mapping, including the Control fallback, comes
        // from FourVariationsExperiment.
        return fourVariationsExperiment(
            experimenterManager.getExperimentVariableStatsig(ExperimentVariation.PaygateTest2ButtonCopyExperimentVariation)
        )
    }
}
