/*
 * Resolves layer parameters through ExperimenterManager, checking an override lookup before asking
 * the manager for a Boolean or String value. Used as a function, it turns the "variation_name"
 * parameter into a VariationType and answers Control for any other parameter without querying the
 * manager.
 */
package com.dravivan.android.core.common.experimenter.helpers

import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.LayerParameter

class LayerExperimenter(
    val experimenterManager: ExperimenterManager
) : (LayerParameter<String>) -> VariationType {

    private fun <T> getOverriddenLayerResult(parameter: LayerParameter<T>): T? {
        return null
    }

    private fun toVariationType(value: String): VariationType {
        // match the variation name ignoring case, falling back to Control
        return VariationType.values().firstOrNull {
            value.equals(it.variationName, true)
        } ?: VariationType.Control
    }

    fun getBooleanParameterResult(parameter: LayerParameter<Boolean>): Boolean {
        val overriddenResult = getOverriddenLayerResult(parameter)
        return overriddenResult ?: experimenterManager.getBooleanLayerParameter(parameter)
    }

    fun getStringParameterResult(parameter: LayerParameter<String>): String {
        val overriddenResult = getOverriddenLayerResult(parameter)
        return overriddenResult ?: experimenterManager.getStringLayerParameter(parameter)
    }

    override fun invoke(parameter: LayerParameter<String>): VariationType {
        // Only the variation_name parameter is read; for example, a returned "TREATMENT" maps to
        // Treatment and an unknown "variation_9" maps to Control.
        return if (parameter.parameterName == "variation_name") {
            val result = getStringParameterResult(parameter)
            toVariationType(result)
        } else {
            VariationType.Control
        }
    }
}
