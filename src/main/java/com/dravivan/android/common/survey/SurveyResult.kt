/*
 * Results for a survey's questions plus an optional reflection note, left mutable after
 * construction.
 */
package com.dravivan.android.common.survey

import android.annotation.SuppressLint

@SuppressLint("SerializedNameDetector")
data class SurveyResult(
    val questions: List<QuestionResult>,
    var reflectionNote: String? = null
)
