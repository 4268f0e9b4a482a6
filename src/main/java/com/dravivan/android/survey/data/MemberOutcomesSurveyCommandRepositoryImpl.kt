package com.dravivan.android.survey.data

import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.getSurveyDateAsString

class MemberOutcomesSurveyCommandRepositoryImpl(
    private val memberOutcomesRepository: MemberOutcomesRepository,
    private val timeUtils: TimeUtils
) {
    /**
     * The member's assessments as of today, once the survey of surveyId is sent; they hold every
     * metric, and the result screen keeps those of the surveys it shows.
     */
    suspend fun getAssessments(surveyId: String): List<Assessment> =
        memberOutcomesRepository.getAssessments(getSurveyDateAsString(timeUtils.getSystemTime()))
}
