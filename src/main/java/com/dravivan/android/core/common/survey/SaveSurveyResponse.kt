/*
 * Serializable reply to saving a survey, nesting the saved response's identifier under data.
 */
package com.dravivan.android.core.common.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveSurveyResponse(
    val data: SaveSurveyAnswer
) {
    @Serializable
    data class SaveSurveyAnswer(
        @SerialName("id")
        val surveyResponseId: String
    )
}
