/*
 * Declares a single object type used as the remembered recording value.
 */
package com.dravivan.android.common.usersurvey

object UserSurveyNonCourseActivityRecording
