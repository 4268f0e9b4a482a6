/*
 * Gson model for a survey save reply; the nested "id" under "data" becomes surveyResponseId.
 */
package com.dravivan.android.common.survey

import com.google.gson.annotations.SerializedName

data class SaveSurveyResponse(
    @SerializedName("data") val data: SaveSurveyAnswer
) {
    data class SaveSurveyAnswer (
             @SerializedName("id")
             val surveyResponseId: String
    )
}
