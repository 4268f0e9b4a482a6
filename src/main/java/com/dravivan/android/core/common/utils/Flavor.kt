package com.dravivan.android.core.common.utils

// Represents the possible flavors. Used for providing decoupled access to flavor-specific information.
// Whenever a new flavor is added, that flavor MUST be mapped to a Flavor here and any usages must handle it
// correctly.
internal enum class Flavor {
    STAGING,
    PRODUCTION,
    /**
     * EnvironmentId's when has no else branch, so a new entry stops it compiling.
     */
    INTEGRATION,
}
