/*
 * Defines the goals a user can pick, each tied to a title string, an illustration drawable and a
 * title colour resource. UI code can render a goal from a single enum value.
 */
package com.dravivan.android.kit.trial.goal.selection.ui.goals

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.dravivan.android.R

@Keep
enum class Goal(@StringRes val titleId: Int, @DrawableRes val imageId: Int, @ColorRes val titleColorId: Int) {
    STRESS_ANXIETY(R.string.manage_my_stress_and_anxiety, R.drawable.ic_stress_anxiety_goal, R.color.orange_500),
    BALANCE_LIFECYCLE(R.string.lead_more_balanced_lifestyle, R.drawable.ic_balanced_lifestyle_goal, R.color.green_600),
    HEALTHIER_RELATIONSHIP(R.string.build_healthier_relationships, R.drawable.ic_healthier_relationship_goal, R.color.pink_500),
    SLEEPING_HABITS(R.string.build_better_sleeping_habits, R.drawable.ic_sleeping_habits_goal, R.color.purple_500),
    MENTAL_CLARITY(R.string.have_more_mental_clarity, R.drawable.ic_mental_clarity_goal, R.color.blue_500),
    BASIC_OF_MEDITATION(R.string.learn_basics_of_meditation, R.drawable.ic_basic_of_meditation_goal, R.color.orange_500),
}
