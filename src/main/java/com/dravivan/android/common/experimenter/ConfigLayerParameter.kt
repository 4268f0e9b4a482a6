/*
 * Names a config parameter and the experiment layer it belongs to; the only subtype declared here
 * is a test one.
 */
package com.dravivan.android.common.experimenter

sealed class ConfigLayerParameter(
    val parameterName: String,
    val parentLayer: ExperimentLayer,
) {

    class TestConfigParameter(
        parameterName: String,
        parentLayer: ExperimentLayer,
    ): ConfigLayerParameter(
        parameterName = parameterName,
        parentLayer = parentLayer,
    )
}
