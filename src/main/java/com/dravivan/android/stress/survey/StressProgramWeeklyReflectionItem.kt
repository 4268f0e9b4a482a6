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

    /**
     * The chosen options, each with its rating (0 until rated): the same map as optionCounts.
     */
    val selections: MutableMap<String, Int> get() = optionCounts

    val selectedOptions: Set<String> get() = optionNames()

    /**
     * The "none" option, which can't be chosen together with any other.
     */
    val exclusiveOption: String get() = noneOption

    /**
     * The chosen options to be rated, in the order chosen; the exclusive option is not rated.
     */
    val items: List<String> get() = optionCounts.keys.filter { it != exclusiveOption }

    val score: Double get() = averageScore()

    val answers: List<String> get() = items
}
