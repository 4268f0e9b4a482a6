/*
 * Survey kinds; getSurveyName returns one fixed name for every constant.
 */
package com.dravivan.android.survey.ui

enum class SurveyType {
    MEMBER_OUTCOMES;

    fun getSurveyName(): String = "stress"
}
