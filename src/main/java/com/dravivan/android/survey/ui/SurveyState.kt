/*
 * Keeps a survey screen's state as LiveData fields, reading surveyId, surveyType and
 * assessmentMetric from the SavedStateHandle during construction in declaration order.
 * pageNumberText is derived from currentPage and totalPages, and the nested sealed classes define
 * the one-off events and the screen variants the fields carry.
 */
package com.dravivan.android.survey.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.core.common.survey.CustomVariableData
import com.dravivan.android.memberoutcomes.data.SurveyOnboardingResponse
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.domain.Metric

class SurveyState(savedStateHandle: SavedStateHandle) {
    val surveyId: String = savedStateHandle.require<String>("surveyId")

    init {
        val surveyType: SurveyType = savedStateHandle.require<SurveyType>("surveyType")
    }

    val assessmentMetric: Metric = savedStateHandle.require<Metric>("assessmentMetric")
    val totalPages = MutableLiveData<Int>()
    val currentPage = MutableLiveData<Int>()
    val diagnosticsId = MutableLiveData<String>()
    val isNextEnabled = MutableLiveData<Boolean>()
    val isPreviousEnabled = MutableLiveData<Boolean>()
    /**
     * isLoading, title and isSubmitting start with values; the other MutableLiveData fields hold
     * null until they are first set.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    val title = MutableLiveData<String>("")
    val pageNumberText = MediatorLiveData<String>()
    val isSubmitting = MutableLiveData<Boolean>(false)
    val screenState = MutableLiveData<ScreenState>()

    /**
     * events is kept apart from the state fields and carries the SurveyEvent values declared
     * below.
     */
    val events = SingleLiveEvent<SurveyEvent>()

    init {
        // Both currentPage and totalPages are sources so that a change to either refreshes the
        // text; MediatorLiveData only forwards source changes while it has an active observer.
        pageNumberText.addSource(currentPage) { pageNumberText.value = formatPageNumber(currentPage, totalPages) }
        pageNumberText.addSource(totalPages) { pageNumberText.value = formatPageNumber(currentPage, totalPages) }
    }

    companion object {
        /**
         * Unset values print as 0, so a currentPage of 3 with totalPages unset gives "3/0".
         */
        fun formatPageNumber(currentPage: MutableLiveData<Int>, totalPages: MutableLiveData<Int>) = "${currentPage.value ?: 0}/${totalPages.value ?: 0}"
    }

    sealed class SurveyEvent {
        object Dismissed : SurveyEvent()
        object SurveyCompleted : SurveyEvent()

        class SubmitResponse(val response: SurveyOnboardingResponse?, val assessmentMetric: Metric) : SurveyEvent()
        class ShowInfo(val assessmentMetric: Metric) : SurveyEvent()
        class AssessmentSelected(val assessmentMetric: Metric) : SurveyEvent()
        class NavigateToNext(val isFirst: Boolean, val isLast: Boolean, val assessmentMetric: Metric) : SurveyEvent()
    }

    sealed class ScreenState {
        data class IntroScreen(val data: CustomVariableData) : ScreenState()
        data class IntermissionScreen(val state: CustomVariableData) : ScreenState()
        object Hidden : ScreenState()
        data class ResultsScreen(val surveyIdFilter: List<String>, val assessments: List<Assessment>) : ScreenState()
    }
}
