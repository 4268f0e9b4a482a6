package unnamed

import com.dravivan.android.common.survey.SurveyApi

/**
 * The survey API through which post-content reflection answers reach the server. No caller in the
 * tree reads or sends through it yet.
 */
class PostContentQuestionnaireRemoteDataSource(val surveyApi: SurveyApi)
