/*
 * Wraps a Survey in a single field named data.
 */
package com.dravivan.android.memberoutcomes.data

data class SurveyResponse(
    val data: Survey
)
