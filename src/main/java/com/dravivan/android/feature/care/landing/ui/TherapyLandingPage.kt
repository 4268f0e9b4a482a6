/*
 * Renders the therapy landing page as a scrollable list of four sections, with a status bar
 * overlay on top. The stateful entry point binds to CareLandingViewModel, keeps its state flow
 * collected and passes only the continue callback down. The stateless layout owns the scroll state
 * and shares it between the list and the overlay. The header and the price section both receive
 * that same callback, so either button leads to onContinueClick. The preview renders the stateless
 * layout with a no-op callback.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspacePreviewsThemed
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.TransparentStatusBar
import com.dravivan.android.feature.care.landing.CareLandingViewModel
import com.dravivan.android.feature.care.landing.ui.therapy.TherapyAccessInstructions
import com.dravivan.android.feature.care.landing.ui.therapy.TherapyLandingHeader
import com.dravivan.android.feature.care.landing.ui.therapy.TherapyLandingPrice
import com.dravivan.android.feature.care.landing.ui.therapy.TherapyUseCase

@Composable
internal fun TherapyLandingPageStateful(
    viewModel: CareLandingViewModel
) {
    // The collected value is not read here. Collection follows the lifecycle: it stops when the
    // screen drops below STARTED and resumes once it is visible again.
    viewModel.stateHolder.state.collectAsStateWithLifecycle()

    TherapyLandingPageStateless(
        onGetStartedClick = viewModel::onContinueClick
    )
}

@Composable
private fun TherapyLandingPageStateless(
    onGetStartedClick: () -> Unit
) {
    HeadspaceTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Created inside the Box, above both children, so the overlay sees the same scroll
            // position that the list reports.
            val state = rememberLazyListState()

            // The top inset is left out of the padding, so the header draws behind the status bar,
            // where the overlay declared below covers it. The horizontal and bottom safe-drawing
            // insets keep the content clear of cutouts and the navigation bar.
            LazyColumn(
                modifier = Modifier.fillContainerMaxWidth(),
                state = state,
                contentPadding = WindowInsets.safeDrawing
                    .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                    .asPaddingValues()
            ) {
                item {
                    TherapyLandingHeader(onGetStartedClick)
                }
                item {
                    TherapyUseCase()
                }

                item {
                    TherapyAccessInstructions()
                }

                item {
                    TherapyLandingPrice(onGetStartedClick)
                }
            }

            // Declared after the list, so the Box draws it on top. It receives the list state,
            // plus a dimension resource as zeroTransparencyOffset, to relate its appearance to how
            // far the list has scrolled.
            TransparentStatusBar(
                zeroTransparencyOffset = dimensionResource(id = R.dimen.profile_header_additional_height),
                listState = state
            )
        }
    }
}

@HeadspacePreviewsThemed
@Composable
private fun TherapyLandingPagePreview() {
    TherapyLandingPageStateless(onGetStartedClick = {})
}
