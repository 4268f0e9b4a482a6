/*
 * Puts the survey score, time period and name into trackingMap, and writes only the arguments that
 * are non-null.
 */
package com.dravivan.android.core.common.tracking.events.contracts

class SurveyContentContractObject(surveyScore: String? = null, date: String? = null, surveyName: String? = null) : ContractObject() {
    /**
     * Runs at construction. For example, with only surveyName given, it adds just survey_name and
     * no score or period keys.
     */
    init {
        surveyScore?.let {
            trackingMap.put(SURVEY_SCORE, surveyScore)
        }
        date?.let {
            trackingMap.put(SURVEY_TIME_PERIOD, date)
        }
        surveyName?.let {
            trackingMap.put("survey_name", surveyName)
        }
    }


    companion object {
        const val SURVEY_SCORE = "survey_score"
        const val SURVEY_TIME_PERIOD = "survey_time_period"
    }
}
