/*
 * Shows the profile stats section: it reads the view model's state as lifecycle-aware Compose
 * state, asks the view model for stats once on entry, and hands the state to a stateless renderer.
 * The renderer picks a layout per state. Content and Loading share one column, with Loading drawn
 * as placeholders. Error shows a retry widget, and retry reloads on the IO dispatcher. The preview
 * drives the stateless renderer with fake data, so no view model is needed.
 */
package com.dravivan.android.profilehost.profilemodular.ui.stats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.PreviewData
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.di.composeViewModel
import com.dravivan.android.core.common.compose.widget.HeadspaceErrorState
import com.dravivan.android.profilehost.profilemodular.ui.runstreak.ProfileRunStreak
import com.dravivan.android.profilehost.profilemodular.ui.welcome.ProfileWelcome
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun ProfileStatsSection(
    args: ComposeScreenViewModelArgs,
    onWelcomeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // composeViewModel hands the view model's navigation to the screen once per composition.
    val viewModel = composeViewModel<ProfileStatsSectionViewModel>(args)

    // Collection only runs while the lifecycle is at least STARTED, so state changes are not
    // observed in the background.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()

    // The lambda reads state through the delegate when it runs, so isContentState reflects the
    // value at that moment, not at composition.
    GetStatsSideEffect {
        viewModel.getStats(isContentState = state is ProfileStatsSectionViewState.Content)
    }

    ProfileStatsSectionContent(
        state = state,
        onToggleClick = viewModel::onToggleClick,
        onWelcomeClick = onWelcomeClick,
        onRetryClick = {
            coroutineScope.launch(Dispatchers.IO) {
                // Called with no argument, so the view model's default for isContentState applies;
                // the job is tied to this composition and is cancelled when the section leaves it.
                viewModel.getStats()
            }
        },
        modifier = modifier,
    )
}

/**
 * The constant key means the effect is not restarted on recomposition, and later sideEffect
 * lambdas are ignored; it runs again only if this composable leaves and re-enters composition.
 */
@Composable
fun GetStatsSideEffect(sideEffect: suspend () -> Unit) {
    // Launch a coroutine on IO when this composable is initially composed
    LaunchedEffect(true) {
        // The inner launch is a child of the effect's scope, so leaving composition cancels the
        // load as well.
        launch(Dispatchers.IO) {
            sideEffect()
        }
    }
}

/**
 * Stateless, so it can be previewed and tested by passing a state and callbacks directly.
 */
@Composable
fun ProfileStatsSectionContent(
    state: ProfileStatsSectionViewState,
    onToggleClick: () -> Unit,
    onWelcomeClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loading reuses the Content layout but passes no callbacks, so the ContentState defaults make
    // toggle and welcome clicks do nothing while placeholders show.
    when (state) {
        is ProfileStatsSectionViewState.Content ->
            ContentState(
                modifier = modifier,
                isEmpty = state.data.isEmpty,
                stats = state.data.stats,
                runStreakData = state.data.runStreakData,
                isPlaceholder = false,
                onToggleClick = onToggleClick,
                onWelcomeClick = onWelcomeClick,
            )

        is ProfileStatsSectionViewState.Loading ->
            ContentState(
                modifier = modifier,
                isEmpty = state.data.isEmpty,
                stats = state.data.stats,
                runStreakData = state.data.runStreakData,
                isPlaceholder = true,
            )

        is ProfileStatsSectionViewState.Error -> {
            // The error view ignores any data and offers only a retry, with a fixed message from
            // resources.
            HeadspaceErrorState(
                onRetryClick = onRetryClick,
                modifier = modifier,
                text = stringResource(id = R.string.stats_load_failed),
            )
        }

        else -> {
            // Nothing is shown for other states
        }
    }
}

/**
 * The test tag is resolved from a string resource, so tests must look up the same resource to find
 * this column.
 */
@Composable
private fun ContentState(
    modifier: Modifier,
    isEmpty: Boolean,
    stats: List<ProfileStatsSectionViewState.StatData>,
    runStreakData: ProfileStatsSectionViewState.RunStreakData?,
    isPlaceholder: Boolean = false,
    onToggleClick: () -> Unit = {},
    onWelcomeClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.testTag(stringResource(R.string.profile_stats_test_tag)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty result shows only the welcome card; stats and run streak data are dropped even
        // if present.
        if (isEmpty) {
            ProfileWelcome(onCardClick = onWelcomeClick)
        } else {
            ProfileStatList(
                modifier = Modifier.fillMaxSize(),
                stats = stats,
                isPlaceholder = isPlaceholder,
            )

            // runStreakData is nullable and is passed on as is, so ProfileRunStreak decides what a
            // null looks like; the top padding separates it from the list.
            ProfileRunStreak(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(
                            top = HeadspaceTheme.spacing.large,
                        ),
                data = runStreakData,
                onToggleClick = onToggleClick,
                isPlaceholder = isPlaceholder,
            )
        }
    }
}

/**
 * Uses random faker values, so the text changes between preview renders.
 */
@Preview(name = "Content")
@Composable
fun ProfileStatsSectionContentPreview() {
    val stats =
        listOf(
            ProfileStatsSectionViewState.StatData(
                imageResId = R.drawable.ic_average_meditation_length,
                title = PreviewData.faker.cat().name(),
                value = PreviewData.faker.cat().breed(),
                isEmpty = false,
            ),
            ProfileStatsSectionViewState.StatData(
                imageResId = R.drawable.ic_total_meditation_time,
                title = PreviewData.faker.cat().name(),
                value = PreviewData.faker.cat().breed(),
                isEmpty = false,
            ),
            ProfileStatsSectionViewState.StatData(
                imageResId = R.drawable.ic_sessions_completed,
                title = PreviewData.faker.cat().name(),
                value = PreviewData.faker.cat().breed(),
                isEmpty = false,
            ),
        )

    val runStreakData =
        ProfileStatsSectionViewState.RunStreakData(
            isVisible = true,
            hasProgress = true,
            currentProgress = PreviewData.faker.cat().breed(),
            userQuote = PreviewData.faker.cat().name(),
        )

    // isEmpty is not passed, so whatever ProfileStatsData derives or defaults decides whether the
    // list or the welcome card appears here.
    ProfileStatsSectionContent(
        state =
            ProfileStatsSectionViewState.Content(
                ProfileStatsSectionViewState.ProfileStatsData(
                    stats = stats,
                    runStreakData = runStreakData,
                ),
            ),
        onToggleClick = {},
        onWelcomeClick = {},
        onRetryClick = {},
    )
}
