/*
 * Closed set of survey questions, each holding its tracked string.
 */
package com.dravivan.android.common.tracking.events.contracts

sealed class SurveyQuestion(val value: String) {

    object WhyAreYouLeaving: SurveyQuestion("why are you leaving")
    object SelectYourGoal: SurveyQuestion("select your goal")
}
