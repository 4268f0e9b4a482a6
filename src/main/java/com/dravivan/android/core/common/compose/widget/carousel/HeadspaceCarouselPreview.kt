package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.widget.carousel.data.HeadspaceCarouselDataFaker

@Preview
@Composable
private fun HeadspaceCarouselPreview() {
    val data = HeadspaceCarouselDataFaker.entries
    HeadspaceCarousel(
        {
            // The index comes from the carousel. pageCount is set from the same entries list, so
            // indices below pageCount stay in range.
            val carouselData = HeadspaceCarouselDataFaker.entries[it]
            HeadspaceCarouselCardItem(
                imageId = carouselData.imageId,
                backgroundColor = carouselData.backgroundColor,
                title = carouselData.titleId
            )
        },
        pageCount = data.size,
        pageMaxWidth = 160.dp
    )
}
