/*
 * Passes each assessment call straight to AssessmentApi and suspends until it returns.
 * getAssessments unwraps the data list of its response; setSurveyOnboardingCompleted drops
 * whatever the API returns.
 */
package com.dravivan.android.memberoutcomes.data.network

/**
 * The assessment endpoints, one call each; errors reach the caller as thrown exceptions.
 */
class AssessmentRemoteDataSource(private val assessmentApi: AssessmentApi) {

    suspend fun getAssessments(date: String): List<AssessmentNetwork> = assessmentApi.getAssessments(date).data

    suspend fun getAssessmentResult(surveyId: String): AssessmentNetwork = assessmentApi.getAssessmentResult(surveyId)

    suspend fun getSurveyOnboarding(metricName: String): AssessmentOnboardingResponseNetwork =
        assessmentApi.getSurveyOnboarding(metricName)

    suspend fun setSurveyOnboardingCompleted(metricName: String) {
        assessmentApi.setOnboardingCompleted(metricName)
    }
}
