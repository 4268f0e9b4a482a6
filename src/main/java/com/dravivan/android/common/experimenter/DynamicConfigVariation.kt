/*
 * Describes one dynamic config value by its config and variable keys, its expected KClass and a
 * fallback default; the constructor does not check that default matches clazz.
 */
package com.dravivan.android.common.experimenter

import kotlin.reflect.KClass

sealed class DynamicConfigVariation(
    val configKey: String,
    val variableKey: String,
    val clazz: KClass<*>,
    val default: Any,
) {
    
    class TestDynamicConfigVariation(
        configKey: String,
        variableKey: String,
        clazz: KClass<*>,
        default: Any
    ): DynamicConfigVariation(
        configKey = configKey,
        variableKey = variableKey,
        clazz = clazz,
        default = default,
    )
}
