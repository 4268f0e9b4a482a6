/*
 * Holds a list of question results, each a title with its answers.
 */
package com.dravivan.android.memberoutcomes.data

data class SurveyResult(
    val questions: List<QuestionResult>
)
