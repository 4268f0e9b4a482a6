/*
 * Pairs each of six use cases with a drawable and a description string. That gives a caller what
 * it needs to draw one icon-and-label item per entry.
 */
package com.dravivan.android.feature.care.landing.ui.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.R

enum class CareLandingUseCase(
    @DrawableRes val imageId: Int,
    @StringRes val descriptionId: Int,
) {
    MANAGE_STRESS(
        imageId = R.drawable.ic_sun_happy_face,
        descriptionId = R.string.care_landing_use_case_manage_stress
    ),
    EMOTIONS(
        imageId = R.drawable.ic_star,
        descriptionId = R.string.care_landing_use_case_emotions
    ),
    /**
     * The constant name is singular, but its string resource is named in the plural.
     */
    RELATIONSHIP(
        imageId = R.drawable.ic_rainbow_with_star,
        descriptionId = R.string.care_landing_use_case_relationships
    ),
    /**
     * This entry uses the same umbrella drawable as TherapyUseCases.GRIEF, so changing that asset
     * changes both.
     */
    GRIEF_AND_LOSS(
        imageId = R.drawable.ic_umbrella_with_shadow,
        descriptionId = R.string.care_landing_use_case_grief
    ),
    LIFE_CHANGES(
        imageId = R.drawable.ic_challenge_stairs,
        descriptionId = R.string.care_landing_use_case_life_changes
    ),
    SLEEP_SOUNDLY(
        imageId = R.drawable.ic_moon,
        descriptionId = R.string.care_landing_use_case_sleep_soundly
    );
}
