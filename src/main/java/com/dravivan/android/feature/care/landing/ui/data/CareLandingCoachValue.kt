/*
 * Lists three coach qualities, each holding only a string resource id for its description.
 * Iterating the entries yields them in declaration order.
 */
package com.dravivan.android.feature.care.landing.ui.data

import androidx.annotation.StringRes
import com.dravivan.android.R

enum class CareLandingCoachValue(
    @StringRes val descriptionId: Int
) {
    CERTIFIED(
        descriptionId = R.string.care_landing_coach_value_certified_description
    ),
    TRAINED(
        descriptionId = R.string.care_landing_coach_value_trained_description
    ),
    PRACTICE(
        descriptionId = R.string.care_landing_coach_value_practice_description
    )
}
