package com.dravivan.android.core.common.utils

// Injectable function which returns the ID for the active flavor.
internal data class EnvironmentId(
    val stagingId: String,
    val productionId: String
) : (Flavor) -> String {

    /**
     * Integration uses stagingId; only production gets productionId.
     */
    override fun invoke(flavor: Flavor): String = when (flavor) {
        Flavor.PRODUCTION -> productionId
        Flavor.STAGING, Flavor.INTEGRATION -> stagingId
    }
}
