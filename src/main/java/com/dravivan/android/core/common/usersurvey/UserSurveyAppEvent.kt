/*
 * App events whose strings are sent as the survey app_event property.
 */
package com.dravivan.android.core.common.usersurvey

enum class UserSurveyAppEvent(val value: String) {
    APP_LAUNCH("app_did_launch"),
    CONTENT_COMPLETE("content_completed"),
}
