/*
 * Lists survey kinds, each mapped to a name string.
 */
package com.dravivan.android.survey

/**
 * Types of surveys
 */
enum class SurveyType {
    MEMBER_OUTCOMES;

    val surveyName: String
        get() = when (this) {
            MEMBER_OUTCOMES -> "stress"
        }

}
