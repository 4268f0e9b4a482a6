/*
 * Pairs a question title with the answers given to it.
 */
package com.dravivan.android.memberoutcomes.data

data class QuestionResult(
    val answers: List<Answer>,
    val title: String
)
