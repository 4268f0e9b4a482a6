package com.dravivan.android.core.common.utils

// Injectable function which returns the active flavor for the given flavor name.
internal class FlavorProvider(
    private val flavorName: String
) : () -> Flavor {

    /**
     * Several store flavor names map to production; an unrecognised name throws
     * IllegalArgumentException instead of falling back.
     */
    override fun invoke(): Flavor = when (flavorName) {
        "staging",
        "stagingtestable" -> Flavor.STAGING
        "production" -> Flavor.PRODUCTION
        "amazon" -> Flavor.PRODUCTION
        "huawei" -> Flavor.PRODUCTION
        "integration" -> Flavor.INTEGRATION
        else -> throw IllegalArgumentException("Unknown flavor: $flavorName")
    }
}
