/*
 * Survey with its questions, id and type; properties carry no @SerializedName, so that lint check
 * is suppressed.
 */
package com.dravivan.android.common.survey

import android.annotation.SuppressLint

@SuppressLint("SerializedNameDetector")
data class Survey(
    val questions: List<Question>,
    val id: String,
    val type: String
)
