package com.dravivan.android.stress.survey.recap

import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule

/**
 * The weekly recap's state: one survey item per reflection type, the program whose segment the
 * recap closes, its content modules and the loading flags.
 */
data class StressProgramWeeklyRecapState(
    val surveyItems: List<SurveyItem> = emptyList(),
    val programMetaData: GuidedProgramMetaData? = null,
    val contentModules: List<GuidedProgramModule> = emptyList(),
    val isContentLoading: Boolean = false,
    val isAnimationEnd: Boolean = false,
    val isCtaLoading: Boolean = false
) {
    /**
     * A reflection type's card: its title, average score and either the rated answers or the text
     * shown when nothing was rated.
     */
    data class SurveyItem(val title: String, val score: String, val body: SurveyBody) {
        sealed class SurveyBody {
            data class ListBody(val question: String, val listItems: List<String>) : SurveyBody()
            data class EmptyAnswer(val text: String) : SurveyBody()
        }
    }
}

/**
 * What the recap screen tells its fragment: the reflection is finished, or a message to show.
 */
sealed class ViewEvent {
    object ContinueEvent : ViewEvent()
    class ErrorEvent(val messageResId: Int) : ViewEvent()
}
