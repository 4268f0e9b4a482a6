/*
 * Ties a named configuration parameter to its ExperimentLayer; TestConfigParameter is the only
 * variant of this sealed hierarchy.
 */
package com.dravivan.android.core.common.experimenter

sealed class ConfigLayerParameter(
        val parameterName: String,
        val parentLayer: ExperimentLayer
    ) {
    class TestConfigParameter(
        parameterName: String,
        parentLayer: ExperimentLayer
    ) : ConfigLayerParameter(parameterName, parentLayer)
}
