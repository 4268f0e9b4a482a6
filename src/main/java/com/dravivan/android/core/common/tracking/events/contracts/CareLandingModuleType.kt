/*
 * Lists care landing modules, each paired with its tracking string.
 */
package com.dravivan.android.core.common.tracking.events.contracts

enum class CareLandingModuleType(val type: String) {
    HEADER("header"),
    HELP("help"),
    SUPPORT("support"),
    INFO("info"),
    PRICE("price")
}
