/*
 * Enumerates recommendation origins, each with a readable label; there is currently one.
 */
package com.dravivan.android.common.tracking.events.contracts

enum class RecommendationSource(val source: String) {
    FEEDBACK_LOOP("feedback loop recommendations")
}
