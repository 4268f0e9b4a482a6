/*
 * A closed set of survey questions; WhyAreYouLeaving holds "why are you leaving".
 */
package com.dravivan.android.core.common.tracking.events.contracts

sealed class SurveyQuestion(val value: String) {
    object WhyAreYouLeaving: SurveyQuestion("why are you leaving")
}
