package com.dravivan.android.common.survey.model

import com.dravivan.android.core.common.R
import com.dravivan.android.common.survey.IQuestion
import com.dravivan.android.core.common.resource.StringProvider

/**
 * Steps forward and back through a survey's questions. Before the first nextQuestion no question
 * is current; nextQuestion past the last one and previousQuestion before the first give null
 * and stay where they are.
 */
class SurveyQuestionIterator<T : IQuestion>(private val stringProvider: StringProvider) {

    var allQuestions: List<T>? = null
        private set

    private var index = -1

    fun setUpQuestions(questions: List<T>) {
        allQuestions = questions
        index = -1
    }

    val nextQuestion: T?
        get() = allQuestions?.getOrNull(index + 1)?.also { index++ }

    val previousQuestion: T?
        get() = allQuestions?.getOrNull(index - 1)?.also { index-- }

    /**
     * Position of the current question, counted from 1.
     */
    val questionPosition: Int
        get() = index + 1

    val progressText: String
        get() = stringProvider.withArgs(R.string.survey_progress, questionPosition, allQuestions?.size ?: 0)

    val progressContentDescription: String
        get() = stringProvider.withArgs(
            R.string.survey_progress_content_description, questionPosition, allQuestions?.size ?: 0
        )
}
