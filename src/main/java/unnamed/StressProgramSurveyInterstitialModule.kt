/*
 * Each reflection type maps to exactly one interstitial.
 */
package unnamed

import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionType
import com.dravivan.android.stress.survey.interstitial.models.StressProgramSurveyInterstitialScreenContent

/**
 * Picks the interstitial shown before a reflection type's questions.
 */
class StressProgramSurveyInterstitialModule {
    /**
     * getValue throws when the map has no entry for the type, so every reflection type needs its
     * own content.
     */
    fun provideScreenContent(
        contents: Map<StressProgramWeeklyReflectionType, StressProgramSurveyInterstitialScreenContent>,
        type: StressProgramWeeklyReflectionType
    ): StressProgramSurveyInterstitialScreenContent = contents.getValue(type)
}
