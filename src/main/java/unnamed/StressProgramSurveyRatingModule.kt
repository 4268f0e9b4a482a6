package unnamed

import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionType

/**
 * Picks the rating screen's resources for the reflection type.
 */
class StressProgramSurveyRatingModule {
    fun provideRatingScreenResources(
        resources: Map<StressProgramWeeklyReflectionType, StressProgramSurveyRatingScreenResources>,
        type: StressProgramWeeklyReflectionType
    ): StressProgramSurveyRatingScreenResources = resources.getValue(type)
}
