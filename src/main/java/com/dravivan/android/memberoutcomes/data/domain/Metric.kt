/*
 * Lists the three metrics and maps API metric names onto them.
 */
package com.dravivan.android.memberoutcomes.data.domain

enum class Metric(val metricName: String) {
    STRESS("stress"),
    ANXIETY("anxiety"),
    DEPRESSION("depression");

    companion object {
        /**
         * Matches case-insensitively by lowercasing first, so "Stress" gives STRESS; a null or
         * unknown name returns null.
         */
        fun fromApiName(metricName: String?) = when (metricName?.lowercase()) {
            STRESS.metricName -> STRESS
            ANXIETY.metricName -> ANXIETY
            DEPRESSION.metricName -> DEPRESSION
            else -> null
        }
    }
}
