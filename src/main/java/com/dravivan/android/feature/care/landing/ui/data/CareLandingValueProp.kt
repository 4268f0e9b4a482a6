/*
 * Holds three value propositions, each bundling an image, a title and a description resource.
 * These three fields match the imageId, titleId and descriptionId parameters of the
 * CareLandingValueProp composable in the coaching package, so one entry can supply every required
 * argument to it.
 */
package com.dravivan.android.feature.care.landing.ui.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.R

enum class CareLandingValueProp(
    @DrawableRes val imageId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
) {
    PERSONALIZED_PLAN(
        imageId = R.drawable.ic_chat_bubble,
        titleId = R.string.care_landing_value_prop_plan_title,
        descriptionId = R.string.care_landing_value_prop_plan_description
    ),
    WHEN_AND_WHERE(
        imageId = R.drawable.ic_phone_message,
        titleId = R.string.care_landing_value_prop_time_title,
        descriptionId = R.string.care_landing_value_prop_time_description
    ),
    ON_YOUR_MIND(
        imageId = R.drawable.ic_challenge_heart,
        titleId = R.string.care_landing_value_prop_mind_title,
        descriptionId = R.string.care_landing_value_prop_mind_description
    )
}
