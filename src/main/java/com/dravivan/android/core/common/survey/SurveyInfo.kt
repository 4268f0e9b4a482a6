/*
 * Plain display flags plus survey identifiers; endTextIndex defaults to null when omitted.
 */
package com.dravivan.android.core.common.survey

data class SurveyInfo(
    val showIntroText: Boolean,
    val hideReflectionNote: Boolean,
    val showEndText: Boolean,
    val endTextIndex: Int? = null,
    val showResults: Boolean,
    val surveyIds: List<String>,
)
