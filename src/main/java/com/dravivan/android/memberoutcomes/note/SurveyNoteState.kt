package com.dravivan.android.memberoutcomes.note

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.memberoutcomes.data.domain.Metric

/**
 * The survey's closing note page: the check-in it belongs to (the "ARGS_ASSESSMENT_METRIC"
 * argument), whether Next is enabled, the characters left, and the submit or skip the member asked
 * for.
 */
class SurveyNoteState(savedStateHandle: SavedStateHandle) {
    val assessment: Metric = savedStateHandle.get<Metric>(ARGS_ASSESSMENT_METRIC) ?: Metric.STRESS

    val isNextEnabled = MutableLiveData(false)
    val remainingCharacters = MutableLiveData(MAX_NOTE_LENGTH)
    val isSubmitting = MutableLiveData(false)
    val isLoading = MutableLiveData(false)

    val events = SingleLiveEvent<Event>()

    sealed class Event {
        /** Save the typed note with the answers. */
        object Submit : Event()
        /** Save the answers without a note. */
        object Skip : Event()
    }

    companion object {
        const val ARGS_ASSESSMENT_METRIC = "ARGS_ASSESSMENT_METRIC"
        const val MAX_NOTE_LENGTH = 250
    }
}
