package com.dravivan.android.guidedprogram.sleep

/**
 * One choice of a sleep assessment question, with whether the member picked it.
 */
data class SurveyAnswer(
    val questionId: String,
    val choiceId: String,
    val choiceText: String,
    val title: String,
    val shorthand: String,
    val selected: Boolean
)
