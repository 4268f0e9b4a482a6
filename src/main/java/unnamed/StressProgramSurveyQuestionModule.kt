package unnamed

import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionType

/**
 * Picks the question screen's resources for the reflection type.
 */
class StressProgramSurveyQuestionModule {
    fun provideQuestionResources(
        resources: Map<StressProgramWeeklyReflectionType, StressProgramSurveyQuestionResources>,
        type: StressProgramWeeklyReflectionType
    ): StressProgramSurveyQuestionResources = resources.getValue(type)
}
