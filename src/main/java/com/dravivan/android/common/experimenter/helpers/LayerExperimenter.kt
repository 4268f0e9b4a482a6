/*
 * Maps a layer parameter to a VariationType. Only the parameter named "variation_name" is looked
 * up; its string value is matched case-insensitively against the enum's names, and anything else
 * gives Control. The typed getters go through the override hook first and then ask the
 * ExperimenterManager.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.experimenter.LayerParameter

// This class allows us to call `layerExperimenter(...)`
class LayerExperimenter(private val experimenterManager: ExperimenterManager) :
    (LayerParameter<String>) -> VariationType {
    override fun invoke(parameter: LayerParameter<String>): VariationType {
        return when (parameter.parameterName) {
            "variation_name" -> {
                // A null value, or one matching no enum name, ends up as Control.
                getStringParameterResult(parameter).toVariationType()
            }
            else -> { // Control
                VariationType.Control
            }
        }
    }

    // No local overrides are applied; the manager's value is always used
    private fun getOverriddenLayerResult(
        parameter: LayerParameter<*>
    ): Any? {
        return null
    }

    /**
     * The safe cast and elvis mean the manager is only asked when the override gives no value of
     * the right type.
     */
    fun getBooleanParameterResult(
        parameter: LayerParameter<Boolean>
    ): Boolean = getOverriddenLayerResult(parameter) as? Boolean
            ?: experimenterManager.getBooleanLayerParameter(parameter)

    fun getStringParameterResult(
        parameter: LayerParameter<String>
    ): String? = getOverriddenLayerResult(parameter) as? String
            ?: experimenterManager.getStringLayerParameter(parameter)

    private fun String?.toVariationType(): VariationType {
        if (this != null) {
            VariationType.values().forEach {
                // Case is ignored, so "TREATMENT" gives Treatment, and the first match returns
                // from the function at once.
                if (this.equals(it.variationName, ignoreCase = true)) return it
            }
        }
        return VariationType.Control
    }
}
