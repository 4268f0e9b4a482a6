/*
 * Immutable holder for the four user strings that UserSurveyManager generates.
 */
package com.dravivan.android.core.common.usersurvey

data class UserSurveyCustomVariables(
    val subscriptionType: String,
    val hsUserId: String,
    val language: String,
    val registrationDate: String
)
