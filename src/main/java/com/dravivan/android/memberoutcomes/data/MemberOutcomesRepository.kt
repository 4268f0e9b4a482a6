package com.dravivan.android.memberoutcomes.data

import com.dravivan.android.common.survey.SurveyRemoteDataSource
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.survey.SaveSurveyResponse
import com.dravivan.android.core.common.survey.SurveyInfoNetwork
import com.dravivan.android.core.common.survey.SurveyResponse
import com.dravivan.android.core.common.survey.SurveyResponseInfo
import com.dravivan.android.core.common.survey.SurveyResult
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.domain.AssessmentOnboardingPage
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.memberoutcomes.data.network.AssessmentNetwork
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource
import java.util.Date

/**
 * The member's surveys and assessments: the surveys and their answers go to the survey service,
 * the assessments (one per metric, with its chart) and their onboarding to the assessment service.
 */
class MemberOutcomesRepository(
    private val surveyRemoteDataSource: SurveyRemoteDataSource,
    private val assessmentRemoteDataSource: AssessmentRemoteDataSource,
    private val prefsDataSource: SharedPrefsDataSource,
    private val userRepository: UserRepository
) {

    suspend fun getSurvey(surveyId: String): SurveyResponse = surveyRemoteDataSource.getSurvey(surveyId)

    suspend fun getSurveyInfo(surveyId: String): SurveyInfoNetwork = surveyRemoteDataSource.getSurveyInfo(surveyId)

    suspend fun coSaveSurvey(surveyId: String, surveyResult: SurveyResult): SaveSurveyResponse =
        surveyRemoteDataSource.saveSurvey(surveyId, surveyResult)

    suspend fun getSurveyResponseInfo(surveyResponseId: String): SurveyResponseInfo =
        surveyRemoteDataSource.getSurveyResponseInfo(surveyResponseId)

    suspend fun getSurveyOnboardingV2(metric: Metric): List<AssessmentOnboardingPage> =
        assessmentRemoteDataSource.getSurveyOnboarding(metric.metricName).data.toDomainObjects()

    suspend fun setSurveyOnboardingCompleted(metric: Metric) =
        assessmentRemoteDataSource.setSurveyOnboardingCompleted(metric.metricName)

    /**
     * Every assessment of the member as of the given day (yyyy-MM-dd).
     */
    suspend fun getAssessments(date: String): List<Assessment> =
        assessmentRemoteDataSource.getAssessments(date).toDomainObjects()

    suspend fun getAssessmentResult(surveyId: String): AssessmentNetwork =
        assessmentRemoteDataSource.getAssessmentResult(surveyId)

    /**
     * The profile shows its orange dot while an assessment is open to take: available and not
     * completed yet. The answer is kept in the preferences.
     */
    suspend fun getProfileOrangeDot(): Boolean {
        val orangeDot = getAssessments(getSurveyDateAsString(Date())).any { it.isAvailable && !it.isCompleted }
        prefsDataSource.write(Preferences.ProfileOrangeDot, orangeDot)
        return orangeDot
    }

    /**
     * A survey of this metric was sent: its first completion is recorded and the orange dot goes.
     */
    fun completeSurvey(metric: Metric) {
        prefsDataSource.write(Preferences.MyProgressSurveyFirstCompletion(metric.metricName), true)
        prefsDataSource.write(Preferences.ProfileOrangeDot, false)
    }

    /**
     * On logout: what this repository keeps of the member goes.
     */
    fun clearUserData() {
        Metric.values().forEach { prefsDataSource.remove(Preferences.MyProgressSurveyFirstCompletion(it.metricName)) }
        prefsDataSource.remove(Preferences.ProfileOrangeDot)
        prefsDataSource.remove(Preferences.LastAssessmentAcknowledged)
    }
}
