package com.dravivan.android.feature.care.landing.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dravivan.android.feature.care.landing.ui.videocoaching.VideoCoachingUseCase

// List item content showing the video coaching use cases.
private val videoCoachingLambda: @Composable
/**
 * The LazyItemScope receiver lets this be passed straight as an item's content.
 */
LazyItemScope.() -> Unit = { VideoCoachingUseCase() }
