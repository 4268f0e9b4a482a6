package com.dravivan.android.survey.singlechoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.survey.Choice
import com.dravivan.android.core.common.survey.Question
import com.dravivan.android.memberoutcomes.data.domain.Metric

/**
 * One single-choice question of a check-in, from the arguments the survey screen opens it with:
 * its 1-based number, the question and the check-in's metric; the choice the member made, and the
 * command to save it.
 */
class SurveySingleChoiceState(savedStateHandle: SavedStateHandle) {
    val number: Int = savedStateHandle.get<Int>(ARG_NUMBER) ?: 0
    val question: Question? = savedStateHandle.get<Question>(ARG_QUESTION)
    val assessmentMetric: Metric? = savedStateHandle.get<Metric>(ARG_ASSESSMENT_METRIC)

    /** The choices in the order of their positions. */
    val choices: List<Choice> = question?.answers?.choices.orEmpty().sortedBy { it.position }

    val selectedChoice = MutableLiveData<Choice?>()
    val viewCommands = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        class Save(val question: Question, val choice: Choice) : ViewCommand()
    }

    companion object {
        const val ARG_NUMBER = "ARG_NUMBER"
        const val ARG_QUESTION = "ARG_QUESTION"
        const val ARG_ASSESSMENT_METRIC = "ARG_ASSESSMENT_METRIC"
    }
}
