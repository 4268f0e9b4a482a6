/*
 * Declares the Retrofit endpoints for user assessments and onboarding; every call suspends, so
 * callers must run it from a coroutine.
 */
package com.dravivan.android.memberoutcomes.data.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

private const val CHART_COLUMNS_LIMIT = 12

interface AssessmentApi {

    /**
     * Callers that omit limit get CHART_COLUMNS_LIMIT, so at most 12 columns per assessment.
     */
    @GET("assessment/v1/user-assessments")
    suspend fun getAssessments(
        @Query("date") date: String,
        @Query("limit") limit: Int = CHART_COLUMNS_LIMIT
    ): AssessmentsResponseNetwork

    /**
     * With encoded = true, surveyId goes into the path as given, without percent-encoding.
     */
    @GET("assessment/v1/user-assessments/{surveyId}")
    suspend fun getAssessmentResult(@Path(value = "surveyId", encoded = true) surveyId: String): AssessmentNetwork

    @GET("assessment/v1/user-onboarding")
    suspend fun getSurveyOnboarding(@Query("metric") metricName: String): AssessmentOnboardingResponseNetwork

    /**
     * Returns the raw Response, so callers read the HTTP status themselves.
     */
    @PUT("assessment/v1/user-onboarding")
    suspend fun setOnboardingCompleted(@Query("metric") metricName: String): Response<Unit>
}
