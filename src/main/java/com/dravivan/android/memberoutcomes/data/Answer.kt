/*
 * Holds the text of one chosen answer inside a QuestionResult.
 */
package com.dravivan.android.memberoutcomes.data

data class Answer(
    val choice: String
)
