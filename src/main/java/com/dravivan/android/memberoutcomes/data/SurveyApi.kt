/*
 * Retrofit endpoints for one survey: fetching it, and posting a result as the request body,
 * returned as RxJava types.
 */
package com.dravivan.android.memberoutcomes.data

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SurveyApi {

    /**
     * With encoded set to true, Retrofit puts the survey id into the path without URL-encoding it,
     * so callers must pass an id that is already path-safe.
     */
    @POST("survey/v1/surveys/{surveyId}/responses")
    fun saveSurvey(
        @Path(value = "surveyId", encoded = true) surveyId: String,
        @Body body: SurveyResult
    ): Completable

    @GET("survey/v1/surveys/{surveyId}")
    fun getSurvey(
        @Path(value = "surveyId", encoded = true) surveyId: String
    ): Single<SurveyResponse>
}
