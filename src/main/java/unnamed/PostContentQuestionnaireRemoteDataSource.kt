package unnamed

import com.dravivan.android.common.survey.SurveyApi

/**
 * The survey API from which the post-content reflection's questionnaires come.
 */
class PostContentQuestionnaireRemoteDataSource(val surveyApi: SurveyApi) {
    suspend fun getQuestionnaire(surveyId: String) = surveyApi.getSurvey(surveyId)
}
