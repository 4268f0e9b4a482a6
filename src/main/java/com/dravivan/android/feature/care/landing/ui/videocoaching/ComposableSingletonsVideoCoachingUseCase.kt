/*
 * Holds two prebuilt composable lambdas for the video coaching use cases. One draws
 * VideoCoachingUseCase with no inputs, and the other turns a carousel position into a card using
 * the image, background colour and title of the VideoCoachingUseCases entry at that index.
 */
package com.dravivan.android.feature.care.landing.ui.videocoaching

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dravivan.android.core.common.compose.widget.carousel.HeadspaceCarouselCardItem
import com.dravivan.android.core.common.compose.widget.carousel.HeadspaceCarouselItemContent
import com.dravivan.android.feature.care.landing.ui.data.VideoCoachingUseCases

public object ComposableSingletonsVideoCoachingUseCase {
    public val videoCoachingUseCase: ComposableLambda =
        composableLambdaInstance(
            1313844748,
            false,
            @Composable {
                    VideoCoachingUseCase()
                },
        )

    public val useCaseCarouselItem: ComposableLambda =
        composableLambdaInstance(
            -396218090,
            false,
            @Composable { position: Int ->
                    val content: HeadspaceCarouselItemContent = VideoCoachingUseCases.entries[position]
                    // The position indexes entries directly, so it must lie in 0 until
                    // entries.size: 0 shows the first declared use case, and an out-of-range value
                    // throws.
                    HeadspaceCarouselCardItem(
                        drawableRes = content.imageId,
                        backgroundColor = content.backgroundColor,
                        contentDescriptionRes = content.titleId,
                    )
                },
        )
}
