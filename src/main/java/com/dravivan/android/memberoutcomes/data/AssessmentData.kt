package com.dravivan.android.memberoutcomes.data

import com.dravivan.android.core.common.extensions.toStringFormat
import java.util.Date

fun getDefaultSurveyOnboardingResponse() = SurveyOnboardingResponse(
    listOf()
)

fun Date.getSurveyDateAsString(): String {
    // Yields an empty string when toStringFormat returns null.
    return this.toStringFormat("yyyy-MM-dd") ?: ""
}
