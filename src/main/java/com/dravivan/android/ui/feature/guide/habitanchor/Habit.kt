/*
 * Declares a fixed set of daily habit objects and turns a habit key given as a string into the
 * phrase shown for it. The string mapping does not refer to the objects.
 */
package com.dravivan.android.ui.feature.guide.habitanchor

import androidx.annotation.Keep

@Keep
sealed class Habit {
    object BrushingTeethAm : Habit()
    object WakingUp : Habit()
    object TakingShower : Habit()
    object BrushingTeethPm : Habit()
    object EatingDinner : Habit()
    object GettingHome : Habit()
    object EatingBreakfast : Habit()
    object GoingToBed : Habit()

    companion object {
        /**
         * Only exact upper-case keys match; any other key falls through to the going-to-bed
         * phrase. Both teeth-brushing keys give the same text, so the phrase alone does not tell
         * morning from evening.
         */
        fun getHabitText(habit: String): String =
            when (habit) {
                "AFTER_TAKING_SHOWER" -> "after taking a shower"
                "AFTER_BRUSHING_TEETH_PM" -> "after brushing your teeth"
                "AFTER_EATING_DINNER" -> "after eating dinner"
                "AFTER_BRUSHING_TEETH_AM" -> "after brushing your teeth"
                "AFTER_WAKING_UP" -> "after waking up"
                "AFTER_EATING_BREAKFAST" -> "after eating breakfast"
                "AFTER_GETTING_HOME" -> "after getting home"
                else -> "before going to bed"
            }
    }
}
