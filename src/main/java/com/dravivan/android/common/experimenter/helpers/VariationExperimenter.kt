/*
 * Resolves an experiment variation to a VariationType through the ExperimenterManager. Only
 * variations whose variableKey is "variation_name" are looked up. getVariationResult asks the
 * manager for the variable and falls back to the variation's default. The result is then matched
 * case-insensitively against the enum's names, with Control for anything unmatched.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation
import com.dravivan.android.common.experimenter.ExperimenterManager

// This class allows us to call `variationExperimenter(...)`
class VariationExperimenter(private val experimenterManager: ExperimenterManager) :
    (ExperimentVariation) -> VariationType {
    override fun invoke(experimentVariation: ExperimentVariation): VariationType {
        return when (experimentVariation.variableKey) {
            "variation_name" -> {
                getVariationResult(experimentVariation).toVariationType()
            }
            else -> { // Control
                VariationType.Control
            }
        }
    }

    fun getVariationResult(experimentVariation: ExperimentVariation): Any? {
        experimenterManager.getLocalOverriddenExperiments(experimentVariation)
        val result =
            experimenterManager.getExperimentVariable(experimentVariation)

        // A missing result and a null variableValue both yield experimentVariation.default.
        return when {
            result?.variableValue != null -> {
                result.variableValue
            }

            else -> experimentVariation.default
        }
    }

    private fun Any?.toVariationType(): VariationType {
        return when (this) {
            is String -> {
                VariationType.values().find {
                    this.equals(it.variationName, ignoreCase = true)
                } ?: VariationType.Control
            }
            else -> { // Control
                return VariationType.Control
            }
        }
    }
}
