/*
 * Holds the name of one user survey event.
 */
package com.dravivan.android.common.usersurvey

data class UserSurveyEvent(
    val eventName: String
)
