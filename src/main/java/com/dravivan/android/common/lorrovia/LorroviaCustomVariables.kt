/*
 * Groups user profile values that are passed along as custom variables together.
 */
package com.dravivan.android.common.lorrovia

data class LorroviaCustomVariables(
    val subscriptionType: String,
    val hsUserId: String,
    val language: String,
    val viewedSurvey: Boolean,
    val registrationDate: String
)
