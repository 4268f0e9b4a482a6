/*
 * Builds placeholder values: a STRESS assessment with false flags, no date, empty strings, zero
 * numbers and empty lists, and a one-item list holding it.
 */
@file:JvmName("AssessmentKt")

package com.dravivan.android.memberoutcomes.data.domain

fun getDefaultAssessment() = Assessment(
    Metric.STRESS,
    Metric.STRESS.metricName,
    false,
    false,
    null,
    "",
    Graph(
        0,
        0,
        0,
        listOf(), listOf(),
        ""
    ),
    getDefaultGraphModal(),
    getDefaultGraphModal()
)

fun getDefaultGraphModal() = GraphModal(
    "", "",
    "", "",
    0, 0,
    listOf(),
    ""
)

fun getDefaultSurveyChart() = listOf(
    getDefaultAssessment()
)
