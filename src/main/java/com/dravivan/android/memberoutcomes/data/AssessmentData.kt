/*
 * Builds an onboarding response with an empty list, and formats survey dates as yyyy-MM-dd, giving
 * an empty string when formatting returns null.
 */
package com.dravivan.android.memberoutcomes.data

import com.dravivan.android.core.common.extensions.toStringFormat
import java.util.Date

fun getDefaultSurveyOnboardingResponse() = SurveyOnboardingResponse(
    listOf()
)

fun getSurveyDateAsString(date: Date): String {
    return date.toStringFormat("yyyy-MM-dd") ?: ""
}
