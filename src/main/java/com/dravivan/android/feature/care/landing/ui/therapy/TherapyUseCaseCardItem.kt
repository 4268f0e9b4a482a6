/*
 * Maps a carousel index to the TherapyUseCases entry at that position and draws it as a card, so
 * an index outside the entries' range throws.
 */
package com.dravivan.android.feature.care.landing.ui.therapy

import androidx.compose.runtime.Composable

import com.dravivan.android.core.common.compose.widget.carousel.HeadspaceCarouselCardItem
import com.dravivan.android.feature.care.landing.ui.data.TherapyUseCases

val TherapyUseCaseCardItem: @Composable (Int) -> Unit = { index ->
    val content = TherapyUseCases.entries[index]
    HeadspaceCarouselCardItem(
        imageId = content.imageId,
        backgroundColor = content.backgroundColor,
        title = content.titleId
    )
}
