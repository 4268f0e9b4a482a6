/*
 * Declares four Retrofit suspend endpoints under survey/v1: a survey by id, the info of a survey,
 * posting a filled-in survey as a new response, and reading one saved response. Each call returns
 * the parsed body directly. A non-2xx reply or a network error is thrown to the caller, who here
 * is SurveyRemoteDataSource.
 */
package com.dravivan.android.common.survey

import com.dravivan.android.core.common.survey.SaveSurveyResponse
import com.dravivan.android.core.common.survey.SurveyInfoNetwork
import com.dravivan.android.core.common.survey.SurveyResponse
import com.dravivan.android.core.common.survey.SurveyResponseInfo
import com.dravivan.android.core.common.survey.SurveyResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * encoded = true puts the ids into the path as given, so Retrofit does not percent-encode them.
 */
interface SurveyApi {

    @GET("survey/v1/surveys/{surveyId}")
    suspend fun getSurvey(@Path(value = "surveyId", encoded = true) surveyId: String): SurveyResponse

    @GET("survey/v1/surveys/{surveyId}/info")
    suspend fun getSurveyInfo(@Path(value = "surveyId", encoded = true) surveyId: String): SurveyInfoNetwork

    /**
     * The SurveyResult is serialized as the request body by the converter set on the Retrofit
     * instance.
     */
    @POST("survey/v1/surveys/{surveyId}/responses")
    suspend fun saveSurvey(
        @Path(value = "surveyId", encoded = true) surveyId: String,
        @Body body: SurveyResult
    ): SaveSurveyResponse

    /**
     * Keyed by the response id, not the survey id, which is why the path sits under responses.
     */
    @GET("survey/v1/responses/{surveyResponseId}")
    suspend fun getSurveyResponseInfo(
        @Path(value = "surveyResponseId", encoded = true) surveyResponseId: String
    ): SurveyResponseInfo
}
