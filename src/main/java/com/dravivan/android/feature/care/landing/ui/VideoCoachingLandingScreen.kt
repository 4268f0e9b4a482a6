/*
 * Renders the video coaching landing screen as a full-height scrollable list with a header, a
 * subtitle and a callout, and draws a status bar overlay over it. The stateful entry point binds
 * to CareLandingViewModel and routes two separate actions: the header's get-started button goes to
 * onContinueClick, and the callout's primary button goes to onMatchWithCoachClick. The stateless
 * layout is internal and takes both actions as plain lambdas, so it can be shown without a view
 * model. Inside it, one remembered list state is shared by the list and the overlay.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dravivan.android.feature.care.landing.ui.videocoaching.VideoCoachingUseCase
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.TransparentStatusBar
import com.dravivan.android.feature.care.landing.CareLandingViewModel
import com.dravivan.android.feature.care.landing.ui.videocoaching.VideoCoachingLandingHeader
import com.dravivan.android.feature.care.landing.ui.videocoaching.VideoCoachingCallout

// List item content showing the video coaching use cases.
private val videoCoachingLambda: @Composable
LazyItemScope.() -> Unit = { VideoCoachingUseCase() }

@Composable
internal fun VideoCoachingLandingScreenStateful(
    viewModel: CareLandingViewModel
) {
    // Keeps the view model state collected while the screen is active
    viewModel.stateHolder.state.collectAsStateWithLifecycle()

    VideoCoachingLandingScreenStateless(
        onGetStartedClick = viewModel::onContinueClick,
        onMatchCoachClick = viewModel::onMatchWithCoachClick
    )
}

@Composable
internal fun VideoCoachingLandingScreenStateless(
    onGetStartedClick: () -> Unit,
    onMatchCoachClick: () -> Unit
) {
    HeadspaceTheme {
        Box(Modifier.fillMaxSize()) {
            // Hoisted above the list so the overlay declared after it follows the same scroll
            // position.
            val lazyListState = rememberLazyListState()
            LazyColumn(
                state = lazyListState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = WindowInsets.navigationBars
                    .only(WindowInsetsSides.Bottom)
                    .asPaddingValues()
            ) {
                item {
                    VideoCoachingLandingHeader(
                        onGetStartedClick = onGetStartedClick
                    )
                }
                item {
                    VideoCoachingSubtitle()
                }
                item {
                    // The callout's primary button triggers the coach-matching action, not the
                    // get-started action passed to the header.
                    VideoCoachingCallout(
                        onPrimaryButtonClick = onMatchCoachClick
                    )
                }
            }

            // Declared last, so the Box draws it above the list. Its offset comes from the same
            // dimension resource the therapy page uses, so both screens apply the same value.
            TransparentStatusBar(
                zeroTransparencyOffset = dimensionResource(id = R.dimen.profile_header_additional_height),
                listState = lazyListState
            )
        }
    }
}
