/*
 * Maps an experiment variable to a VariationType by asking ExperimenterManager for the variable
 * and falling back to the variation's default. The value is then matched case-insensitively
 * against VariationType names. Keys other than "variation_name" always yield Control.
 */
package com.dravivan.android.core.common.experimenter.helpers

import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.ExperimenterManager

class VariationExperimenter(
    val experimenterManager: ExperimenterManager
) : (ExperimentVariation) -> VariationType {

    private fun toVariationType(value: Any?): VariationType {
        // A value that is not a String, including null, becomes Control, as does a string that
        // matches no variation name.
        return (value as? String)?.let { inputValue ->
            VariationType.values().firstOrNull {
                inputValue.equals(it.variationName, true)
            }
        } ?: VariationType.Control
    }

    fun getVariationResult(experimentVariation: ExperimentVariation): Any? {
        experimenterManager.getLocalOverriddenExperiments(experimentVariation)
        // The default is used when either the variable or its value is null.
        return experimenterManager.getExperimentVariable(
            experimentVariation
        )?.variableValue
            ?: experimentVariation.default
    }

    override fun invoke(experimentVariation: ExperimentVariation): VariationType {
        return if (
            experimentVariation.variableKey == "variation_name"
        ) {
            // get result from Experiments instead of Layers:
            val result = getVariationResult(experimentVariation)
            toVariationType(result)
        } else {
            VariationType.Control
        }
    }
}
