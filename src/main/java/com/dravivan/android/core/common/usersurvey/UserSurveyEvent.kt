/*
 * Holds the name of a user survey event as a single immutable string value.
 */
package com.dravivan.android.core.common.usersurvey

data class UserSurveyEvent(
    val eventName: String
)
