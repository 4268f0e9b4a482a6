package com.dravivan.android.common.usersurvey

data class UserSurveyCustomVariables(
    val subscriptionType: String,
    val hsUserId: String,
    val language: String,
    val viewedSurvey: Boolean,
    val registrationDate: String
) {
    /**
     * These keys are used verbatim as Pririmex property names, so their spaces and case must
     * match the survey project.
     */
    companion object {
        const val SUBSCRIPTION_TYPE = "subscription_type"
        const val VIEWED_SURVEY = "viewed survey"
        const val USER_ID_KEY = "hsuserid"
        const val LANGUAGE_KEY = "App Language"
        const val REGISTRATION_DATE = "registration_date"
    }
}
