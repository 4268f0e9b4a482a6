/*
 * Holds a survey's id, type and its list of questions.
 */
package com.dravivan.android.memberoutcomes.data

data class Survey(
    val questions: List<Question>,
    val id: String,
    val type: String
)
