/*
 * Shows a centered heading above a carousel with one card per entry of VideoCoachingUseCases.
 * VideoCoachingUseCase builds the column and gives HeadspaceCarousel a page builder that indexes
 * into the enum entries. UseCaseCard turns one entry's image, background and title into a carousel
 * card item. The page count handed to the carousel is the number of entries, so every index the
 * builder receives falls inside the entries list.
 */
package com.dravivan.android.feature.care.landing.ui.videocoaching

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.carousel.HeadspaceCarousel
import com.dravivan.android.core.common.compose.widget.carousel.HeadspaceCarouselCardItem
import com.dravivan.android.feature.care.landing.ui.data.VideoCoachingUseCases

/**
 * The caller's modifier applies only to the outer column. The heading starts from a fresh
 * Modifier, so caller padding or sizing does not stack onto it.
 */
@Composable
fun VideoCoachingUseCase(modifier: Modifier = Modifier) {

    Column(
        modifier = modifier.fillContainerMaxWidth()
    ) {
        // The heading spans the full width and is padded on every side by the theme's medium
        // spacing, so TextAlign.Center centers it across the whole row.
        Text(
            text = stringResource(id = R.string.video_coaching_use_case_title),
            color = HeadspaceTheme.colors.foreground,
            style = HeadspaceTheme.typography.heading_M,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(HeadspaceTheme.spacing.medium)
        )

        // One carousel page per use case, each 160dp high
        HeadspaceCarousel(
            { index ->
                UseCaseCard(useCase = VideoCoachingUseCases.entries[index])
            },
            VideoCoachingUseCases.entries.size,
            160.dp,
        )
    }
}

/**
 * Passes the entry's fields through unchanged. titleId is handed over as the title, not resolved
 * to text here.
 */
@Composable
fun UseCaseCard(useCase: VideoCoachingUseCases) {
    HeadspaceCarouselCardItem(
        imageId = useCase.imageId,
        backgroundColor = useCase.backgroundColor,
        title = useCase.titleId
    )
}
