/*
 * Enumerates six coaching plan features, each mapped to one description string resource. Iterating
 * the entries follows declaration order, so moving a constant reorders any list built from them.
 */
package com.dravivan.android.feature.care.landing.ui.data

import androidx.annotation.StringRes
import com.dravivan.android.R

enum class CareLandingCoachingPlan(
    @StringRes val descriptionId: Int
) {
    LIVE_CHAT(
        descriptionId = R.string.care_landing_coaching_plan_live_chat
    ),
    PERSONALIZED_CARE(
        descriptionId = R.string.care_landing_coaching_plan_personalized_care
    ),
    LEARN_SKILLS(
        descriptionId = R.string.care_landing_coaching_plan_learn_skills
    ),
    GET_SUPPORT(
        descriptionId = R.string.care_landing_coaching_plan_get_support
    ),
    /**
     * The resource name for RECOMMENDED_CONTENT leaves out the word recommended.
     */
    RECOMMENDED_CONTENT(
        descriptionId = R.string.care_landing_coaching_plan_content
    ),
    SESSIONS(
        descriptionId = R.string.care_landing_coaching_plan_sessions
    );
}
