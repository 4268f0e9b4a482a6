/*
 * Describes one dynamic-config value through its config and variable keys, its expected KClass and
 * a default value; TestDynamicConfigVariation is the sole variant.
 */
package com.dravivan.android.core.common.experimenter

import kotlin.reflect.KClass

sealed class DynamicConfigVariation(val configKey: String, val variableKey: String, val clazz: KClass<*>, val default: Any) {
    class TestDynamicConfigVariation(configKey: String, variableKey: String, clazz: KClass<*>, default: Any) : DynamicConfigVariation(configKey, variableKey, clazz, default)
}
