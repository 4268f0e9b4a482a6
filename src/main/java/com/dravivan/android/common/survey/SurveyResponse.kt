/*
 * Envelope whose single data property carries the Survey from a response.
 */
package com.dravivan.android.common.survey

data class SurveyResponse(
    val data: Survey
)
