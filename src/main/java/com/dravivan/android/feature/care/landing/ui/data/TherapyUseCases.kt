/*
 * Supplies five therapy topics as carousel items. Each constant implements
 * HeadspaceCarouselItemContent by overriding its image, title and background color ids, so code
 * that accepts that interface can take these entries directly.
 */
package com.dravivan.android.feature.care.landing.ui.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.widget.carousel.HeadspaceCarouselItemContent

/**
 * backgroundColor holds a color resource id, not a color value, and has to be resolved through
 * resources before it is drawn.
 */
enum class TherapyUseCases(
    @DrawableRes override val imageId: Int,
    @StringRes override val titleId: Int,
    @ColorRes override val backgroundColor: Int
) : HeadspaceCarouselItemContent {
    /**
     * Background colors come from the core common module's R class, while images and titles come
     * from the app's own R. That is why the color references are written fully qualified.
     */
    STRESS(
        imageId = R.drawable.ic_therapy_stress,
        titleId = R.string.therapy_use_case_stress,
        backgroundColor = com.dravivan.android.core.common.R.color.green_500
    ),
    RELATIONSHIPS(
        imageId = R.drawable.ic_therapy_relationships,
        titleId = R.string.therapy_use_case_relationships,
        backgroundColor = com.dravivan.android.core.common.R.color.yellow_500
    ),
    DEPRESSION(
        imageId = R.drawable.ic_therapy_depression,
        titleId = R.string.therapy_use_case_depression,
        backgroundColor = com.dravivan.android.core.common.R.color.blue_200
    ),
    GRIEF(
        imageId = R.drawable.ic_umbrella_with_shadow,
        titleId = R.string.therapy_use_case_grief,
        backgroundColor = com.dravivan.android.core.common.R.color.black
    ),
    SLEEP(
        imageId = R.drawable.ic_therapy_sleep,
        titleId = R.string.therapy_use_case_sleep,
        backgroundColor = com.dravivan.android.core.common.R.color.indigo_900
    )
}
