/*
 * Maps experiment variation strings to one of three statuses.
 */
package com.dravivan.android.core.interfaces.care

enum class ExperimentVariationStatus(
    val variation: String
) {
    CONTROL("control"),
    TREATMENT("treatment"),
    EXCLUDED("excluded");

    companion object{
        fun toExperimentVariationStatus(variation: String): ExperimentVariationStatus {
            // Matching is exact and case-sensitive, so an unlisted value such as "Control" falls
            // back to EXCLUDED.
            return entries.find { it.variation == variation } ?: EXCLUDED
        }
    }
}
