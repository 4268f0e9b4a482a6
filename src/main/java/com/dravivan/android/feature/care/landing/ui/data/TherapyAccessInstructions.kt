/*
 * Describes four therapy access steps, each with an image, a title and a description resource.
 * Ordinals follow declaration order, so if a caller numbers the steps by position, reordering the
 * constants renumbers them.
 */
package com.dravivan.android.feature.care.landing.ui.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.R

enum class TherapyAccessInstructions(
    @DrawableRes val imageId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int
) {
    CHECK(
        imageId = R.drawable.ic_therapy_talk,
        titleId = R.string.therapy_instruction_coverage_title,
        descriptionId = R.string.therapy_instruction_coverage_description
    ),
    THERAPIST(
        imageId = R.drawable.img_therapy_therapist,
        titleId = R.string.therapy_instruction_therapist_title,
        descriptionId = R.string.therapy_instruction_therapist_description
    ),
    /**
     * MEET and GOAL reuse constant names from VideoCoachingCallouts, so code that uses both enums
     * has to keep the enum name on each reference.
     */
    MEET(
        imageId = R.drawable.ic_therapy_phone,
        titleId = R.string.therapy_instruction_meet_title,
        descriptionId = R.string.therapy_instruction_meet_description
    ),
    GOAL(
        imageId = R.drawable.ic_therapy_steps,
        titleId = R.string.therapy_instruction_goal_title,
        descriptionId = R.string.therapy_instruction_goal_description
    )
}
