/*
 * Lists three video coaching callouts, each bundling an icon, a title and a description resource.
 * This is the same field shape as TherapyAccessInstructions and the CareLandingValueProp enum, so
 * one image-title-description layout can present any of them.
 */
package com.dravivan.android.feature.care.landing.ui.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.R

enum class VideoCoachingCallouts(
    @DrawableRes val imageId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int
) {
    COACH(
        imageId = R.drawable.ic_pencil,
        titleId = R.string.video_coaching_callout_coach_title,
        descriptionId = R.string.video_coaching_callout_coach_description
    ),
    MEET(
        imageId = R.drawable.ic_phone_chat,
        titleId = R.string.video_coaching_callout_meet_title,
        descriptionId = R.string.video_coaching_callout_meet_description
    ),
    GOAL(
        imageId = R.drawable.ic_steps,
        titleId = R.string.video_coaching_callout_goal_title,
        descriptionId = R.string.video_coaching_callout_goal_description
    )
}
