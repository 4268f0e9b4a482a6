/*
 * Passes each AssessmentApi call through the matching ErrorUtils transformer, Single or
 * Completable, so every request's errors reach one shared handler. It keeps no state and adds no
 * caching.
 */
package com.dravivan.android.memberoutcomes.data

import com.dravivan.android.common.utils.ErrorUtils
import io.reactivex.Completable
import io.reactivex.Single

class AssessmentRemoteDataSource(private val assessmentApi: AssessmentApi, private val errorUtils: ErrorUtils) {

        /**
         * No limit is passed here, so the interface default of 12 applies.
         */
        fun getChart(data: String): Single<ChartResponse> {
                return assessmentApi.getChart(data)
                        .compose(errorUtils.handleSingleError())
        }

        fun getSurveyOnboarding(): Single<SurveyOnboardingResponse> {
                return assessmentApi.getSurveyOnboarding()
                        .compose(errorUtils.handleSingleError())
        }

        fun getTip(month: Int, range: String): Single<SurveyMonthlyTip> {
                return assessmentApi.getTip(month, range)
                        .compose(errorUtils.handleSingleError())
        }

        /**
         * Uses the Completable transformer because this PUT has no response body to map.
         */
        fun setSurveyOnboardingCompleted(): Completable {
                return assessmentApi.setOnboardingCompleted()
                        .compose(errorUtils.handleCompletableError())
        }

}
