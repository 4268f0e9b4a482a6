/*
 * ViewModel that reports itself as Screen.NotAScreen and, at construction, pushes a LoadingState
 * into the shared StateHolder. The title is a formatted string that takes the first-survey string
 * as its argument.
 */
package com.dravivan.android.stress.survey.loading

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.R
import unnamed.StateHolder
import com.dravivan.android.core.common.resource.StringProvider
import unnamed.SurveyData
import unnamed.LoadingState

class StressProgramSurveyLoadingViewModel(
    mindfulTracker: MindfulTracker, private val stateHolder: StateHolder,
    private val stringProvider: StringProvider, private val surveyData: SurveyData
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen
        get() = Screen.NotAScreen

    /**
     * Runs once per instance, so the loading title is set as soon as the ViewModel is created.
     */
    init {
        stateHolder.updateState {
            LoadingState(
                title = stringProvider.getFormatted(
                    R.string.stress_program_survey_loading_title,
                    stringProvider.get(R.string.stress_program_survey_first)
                )
            )
        }
    }
}
