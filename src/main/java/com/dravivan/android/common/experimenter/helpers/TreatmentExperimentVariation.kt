/*
 * Maps the variable value of any two-arm experiment to Control or Treatment, with the experiment
 * passed in as the function argument.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation
import com.dravivan.android.common.experimenter.ExperimenterManager

class TreatmentExperimentVariation(
    private val experimenterManager: ExperimenterManager
) : (ExperimentVariation) -> ExperimentVariationType? {
    override operator fun invoke(experimentVariation: ExperimentVariation): ExperimentVariationType? {
        val variation = experimenterManager
            .getExperimentVariableStatsig(experimentVariation)

        // Only the exact strings "control" and "treatment" match; anything else, including a null
        // result, gives null.
        return when (variation?.variableValue) {
            "control" -> ExperimentVariationType.Control
            "treatment" -> ExperimentVariationType.Treatment

            else -> null
        }
    }
}
