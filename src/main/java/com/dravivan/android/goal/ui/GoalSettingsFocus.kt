/*
 * Lists the goal focuses, each pairing a selection label and a variable text resource with a
 * numeric code and a string code.
 */
package com.dravivan.android.goal.ui

import com.dravivan.android.core.common.R

enum class GoalSettingsFocus(
    val selectionTextId: Int,
    val numericApiMapping: Int,
    val stringApiMapping: String,
    val variableTextId: Int
) {
    /**
     * Numeric codes run 1 to 5 in declaration order and are unique.
     */
    PRESENT(R.string.be_more_present, 1, "BE_MORE_PRESENT", R.string.be_more_present_variable),
    ANXIETY(R.string.manage_everyday_anxiety, 2, "MANAGE_EVERYDAY_ANXIETY", R.string.manage_everyday_anxiety_variable),
    STRESS(R.string.manage_stress, 3, "MANAGE_STRESS", R.string.manage_stress_variable),
    SLEEP(R.string.sleep_soundly, 4, "SLEEP_SOUNDLY", R.string.sleep_soundly_variable),
    RELAX(R.string.feel_more_relaxed, 5, "FEEL_MORE_RELAXED", R.string.feel_more_relaxed_variable);

    companion object
}
