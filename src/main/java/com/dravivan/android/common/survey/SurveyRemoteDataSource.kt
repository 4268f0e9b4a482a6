package com.dravivan.android.common.survey

import com.dravivan.android.core.common.survey.SurveyResult

/**
 * The survey endpoints, one call each; errors reach the caller as thrown exceptions.
 */
class SurveyRemoteDataSource(private val surveyApi: SurveyApi) {

    suspend fun getSurvey(surveyId: String) = surveyApi.getSurvey(surveyId)

    suspend fun getSurveyInfo(surveyId: String) = surveyApi.getSurveyInfo(surveyId)

    suspend fun saveSurvey(surveyId: String, surveyResult: SurveyResult) = surveyApi.saveSurvey(surveyId, surveyResult)

    suspend fun getSurveyResponseInfo(surveyResponseId: String) = surveyApi.getSurveyResponseInfo(surveyResponseId)
}
