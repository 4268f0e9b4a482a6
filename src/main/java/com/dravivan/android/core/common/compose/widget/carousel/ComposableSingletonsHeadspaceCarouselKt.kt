/*
 * Stores two composable lambdas. One draws the faker entry at a given index as a card. The other
 * builds a carousel over every entry, passing 160.dp, and uses the first lambda as its item
 * content.
 */
package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.widget.carousel.data.HeadspaceCarouselDataFaker

@Suppress("ktlint", "detekt")
internal object `ComposableSingletons$HeadspaceCarouselKt` {

    /**
     * Indexing entries throws for any index outside 0 until entries.size.
     */
    internal val lambda_1: @Composable (Int) -> Unit = { index ->
        val content: HeadspaceCarouselItemContent = HeadspaceCarouselDataFaker.entries[index]
        HeadspaceCarouselCardItem(
            content.imageId,
            content.backgroundColor,
            content.titleId,
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        HeadspaceCarousel(
            lambda_1,
            HeadspaceCarouselDataFaker.entries.size,
            160.dp,
        )
    }
}
