package com.dravivan.android.common.tracking.events.contracts

/**
 * What a survey question event reports: the survey, the question and its position, and the answer
 * given with its result.
 */
data class SurveyAnalyticsMetadata(
    val name: String,
    val question: String? = null,
    val questionType: String? = null,
    val questionSequence: Int = 1,
    val answer: String = "",
    val result: String = "",
    val shorthandQuestion: String? = null,
)
