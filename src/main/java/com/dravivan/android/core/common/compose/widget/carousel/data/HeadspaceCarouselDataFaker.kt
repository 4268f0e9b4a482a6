/*
 * Supplies three fixed sample carousel items as enum constants, each implementing
 * HeadspaceCarouselItemContent with a drawable, a color and a title.
 */
package com.dravivan.android.core.common.compose.widget.carousel.data

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.widget.carousel.HeadspaceCarouselItemContent

enum class HeadspaceCarouselDataFaker : HeadspaceCarouselItemContent {

    CARE {
        override val imageId = R.drawable.ic_headspace_care
        // backgroundColor holds a color resource ID from R.color, not a resolved Color, so it must
        // be resolved before drawing.
        override val backgroundColor = R.color.yellow_400
        override val titleId = R.string.carousel_title_focus
    },

    RUN {
        override val imageId = R.drawable.ic_run_streak
        override val backgroundColor = R.color.red_400
        override val titleId = R.string.carousel_title_move
    },

    FACE {
        override val imageId = R.drawable.challenge_highlight_average
        override val backgroundColor = R.color.green_400
        override val titleId = R.string.carousel_title_move
    }
}
