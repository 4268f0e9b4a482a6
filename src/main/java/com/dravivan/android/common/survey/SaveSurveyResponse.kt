package com.dravivan.android.common.survey

import unnamed.dm4

/**
 * Wraps the saved answer under the "data" key; the annotation key "id" differs from the property
 * name surveyResponseId.
 */
data class SaveSurveyResponse(
    @dm4("data") val data: SaveSurveyAnswer
) {
    data class SaveSurveyAnswer (
             @dm4("id")
             val surveyResponseId: String
    )
}
