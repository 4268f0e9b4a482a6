/*
 * Declares a singleton object with no members.
 */
package com.dravivan.android.core.common.usersurvey

object UserSurveyNonCourseActivityRecording
