package com.dravivan.android.stress.survey

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.resource.StringProvider

class StressProgramWeeklyReflectionItem(
    private val stringProvider: StringProvider
) {
    private val noneOption by lazy { stringProvider(R.string.stress_program_survey_option_none) }
    /**
     * Maps option names to counts; callers fill it directly. For example, {a=2, b=4} averages to
     * 3.0.
     */
    val optionCounts = mutableMapOf<String, Int>()

    // Average of the stored counts; 0.0 when nothing has been recorded
    fun averageScore() = (optionCounts.map { it.value }.takeIf { it.isNotEmpty() } ?: listOf(0))
        .average()

    /**
     * Returns a new set, so later changes to optionCounts don't alter it.
     */
    fun optionNames(): Set<String> = optionCounts.keys.toSet()
}
