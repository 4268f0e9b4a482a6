/*
 * Serializable survey outcome: the per-question results plus an optional reflection note that can
 * be changed.
 */
package com.dravivan.android.core.common.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyResult(
    val questions: List<QuestionResult>,
    var reflectionNote: String? = null
)
