package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.compose.widget.carousel.data.HeadspaceCarouselDataFaker

@Preview
@Composable
private fun HeadspaceCarouselPreview() {
    val data = HeadspaceCarouselDataFaker.entries
    HeadspaceCarousel(
        {
            // The index comes from the carousel. itemCount is set from the same entries list, so
            // indices below itemCount stay in range.
            val carouselData = HeadspaceCarouselDataFaker.entries[it]
            HeadspaceCarouselCardItem(
                imageId = carouselData.imageId,
                colorId = carouselData.backgroundColor,
                titleId = carouselData.titleId
            )
        },
        itemCount = data.size,
        scrollableThreshold = 160
    )
}
