/*
 * Builds empty fallback values: an onboarding response with an empty list, and a chart in the
 * default status that is hidden and has no error title, message or missing data.
 */
package com.dravivan.android.memberoutcomes.data

fun getDefaultSurveyOnboardingResponse() = SurveyOnboardingResponse(listOf())

fun getDefaultSurveyChart() = ChartResponse(
    Chart(
        status = ChartStatus.Default.value,
        errorTitle = "",
        showChart = false,
        chartScoreZeroText = false,
        emptyStateMessage = "",
        missingData = mutableListOf()
    )
)
