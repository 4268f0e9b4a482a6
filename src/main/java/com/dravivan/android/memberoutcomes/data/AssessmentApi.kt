/*
 * Declares Retrofit endpoints for the member assessment service. Each returns an RxJava Single or
 * Completable for chart data, onboarding state or a monthly tip.
 */
package com.dravivan.android.memberoutcomes.data

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Number of chart entries requested when getChart is called without a limit.
 */
private const val CHART_COLUMNS_LIMIT = 12

@JvmSuppressWildcards
interface AssessmentApi {

    @GET("assessment/v1/user-assessments")
    fun getChart(
            @Query("date") date: String,
            @Query("limit") limit: Int = CHART_COLUMNS_LIMIT
    ): Single<ChartResponse>

    @GET("assessment/v1/user-onboarding")
    fun getSurveyOnboarding(): Single<SurveyOnboardingResponse>

    @PUT("assessment/v1/user-onboarding")
    fun setOnboardingCompleted(): Completable

    @GET("assessment/v1/tips")
    fun getTip(
            @Query("month") month: Int,
            @Query("score") scoreRange: String
    ): Single<SurveyMonthlyTip>

}
