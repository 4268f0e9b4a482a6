/*
 * Forwards each survey call to SurveyApi and passes the resulting stream through an ErrorManager
 * transformer before returning it, with no caching or mapping of its own.
 */
package com.dravivan.android.memberoutcomes.data

import com.dravivan.android.core.common.error.ErrorManager

import io.reactivex.Completable
import io.reactivex.Single

class SurveyRemoteDataSource(
    private val surveyApi: SurveyApi,
    private val errorUtils: ErrorManager
) {
    /**
     * compose applies the Completable transformer here and the Single one in getSurvey, so both
     * calls get the same error handling.
     */
    fun saveSurvey(id: String, surveyResult: SurveyResult): Completable =
        surveyApi
            .saveSurvey(id, surveyResult)
            .compose(errorUtils.handleCompletableError())

    fun getSurvey(surveyId: String): Single<SurveyResponse> =
        surveyApi
            .getSurvey(surveyId)
            .compose(errorUtils.handleSingleError())
}
