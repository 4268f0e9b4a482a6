/*
 * Six carousel entries that each supply an illustration, a title and a background color as
 * resource IDs through the HeadspaceCarouselItemContent properties. Code that takes
 * HeadspaceCarouselItemContent can read every entry the same way and resolve the IDs into visuals.
 */
package com.dravivan.android.feature.care.landing.ui.data

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.widget.carousel.HeadspaceCarouselItemContent

/**
 * Each constant overrides all three properties in its own body, so the IDs are fixed per entry.
 * The standard enum values() returns them in declaration order, from MANAGE_STRESS to
 * SLEEP_SOUNDLY.
 */
enum class VideoCoachingUseCases : HeadspaceCarouselItemContent {
    MANAGE_STRESS {
        override val imageId: Int = R.drawable.ic_sun_happy_face
        override val titleId: Int = R.string.video_coaching_use_case_manage_stress
        // Colors are taken from the core common R class, while images and titles come from the
        // app's R. That is why every backgroundColor line uses the fully qualified prefix.
        override val backgroundColor: Int = com.dravivan.android.core.common.R.color.yellow_500
    },

    LIFE_CHANGES {
        override val imageId: Int = R.drawable.ic_challenge_stairs
        override val titleId: Int = R.string.video_coaching_use_case_life_changes
        override val backgroundColor: Int = com.dravivan.android.core.common.R.color.green_700
    },

    RELATIONSHIP {
        override val imageId: Int = R.drawable.ic_rainbow_with_star
        override val titleId: Int = R.string.video_coaching_use_case_relationships
        override val backgroundColor: Int = com.dravivan.android.core.common.R.color.red_400
    },

    EMOTIONS {
        override val imageId: Int = R.drawable.ic_star
        override val titleId: Int = R.string.video_coaching_use_case_emotions
        override val backgroundColor: Int = com.dravivan.android.core.common.R.color.blue_200
    },

    GRIEF_AND_LOSS {
        override val imageId: Int = R.drawable.ic_umbrella_with_shadow
        override val titleId: Int = R.string.video_coaching_use_case_grief
        override val backgroundColor: Int = com.dravivan.android.core.common.R.color.blue_800
    },

    SLEEP_SOUNDLY {
        override val imageId: Int = R.drawable.ic_moon
        override val titleId: Int = R.string.video_coaching_use_case_sleep_soundly
        override val backgroundColor: Int = com.dravivan.android.core.common.R.color.indigo_700
    }
}
