/*
 * Stores up to three survey values as tracking entries and skips any that are null; the date goes
 * under survey_time_period.
 */
package com.dravivan.android.common.tracking.events.contracts

class SurveyContentContractObject(
    surveyScore: String? = null,
    date: String? = null,
    surveyName: String? = null
) : ContractObject() {

    init {
        surveyScore?.let { trackingMap[SURVEY_SCORE] = it }
        date?.let { trackingMap["survey_time_period"] = it }
        surveyName?.let { trackingMap["survey_name"] = it }
    }

    companion object {
        const val SURVEY_SCORE = "survey_score"
    }


}
