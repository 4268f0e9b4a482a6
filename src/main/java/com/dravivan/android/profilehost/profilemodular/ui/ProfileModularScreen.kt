/*
 * Builds the profile screen as one scrolling list of sections, with a toolbar and a status bar
 * overlay drawn over it. ProfileModularScreen gets two view models from the same args. It collects
 * the profile state and the family plan visibility from them, then hands those values and the view
 * model callbacks to a stateless container. The container stacks the list, the toolbar and the
 * status bar in one Box, and the list and the status bar share a single LazyListState. The list
 * content adds one item per section in a fixed order, and most sections are given the args so they
 * can build their own stateful content.
 */
package com.dravivan.android.profilehost.profilemodular.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.di.composeViewModel
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.TransparentStatusBar
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry
import com.dravivan.android.profilehost.profilemodular.ui.activityhistory.ActivityHistoryStateful
import com.dravivan.android.profilehost.profilemodular.ui.familyplan.FamilyPlanStateful
import com.dravivan.android.profilehost.profilemodular.ui.header.ProfileHeader
import com.dravivan.android.profilehost.profilemodular.ui.myprogress.MyProgressStateful
import com.dravivan.android.profilehost.profilemodular.ui.referrals.GuestPassCardStateful
import com.dravivan.android.profilehost.profilemodular.ui.stats.ProfileStatsSection
import com.dravivan.android.profilehost.profilemodular.ui.toolbar.StickyProfileToolbar
import com.dravivan.android.profilehost.profilemodular.viewmodels.Profile
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel

@Composable
fun ProfileModularScreen(viewModelArgs: ComposeScreenViewModelArgs) {
    val viewModel = composeViewModel<ProfileModularViewModel>(viewModelArgs)
    // Collects only while the lifecycle is at least STARTED, so the screen stops reading profile
    // updates while it is in the background.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()

    val familyPlanViewModel = composeViewModel<FamilyPlanViewModel>(viewModelArgs)
    // Reading .value here makes the screen recompose whenever the family plan state changes. Only
    // isVisible is kept, and it serves as the "has a family plan" flag.
    val hasUserFamilyPlan =
        familyPlanViewModel.stateHolder.state
            .collectAsStateWithLifecycle()
            .value
            .isVisible

    // The container receives only plain values and lambdas. The method references keep each click
    // bound to this ProfileModularViewModel instance.
    ProfileModularScreenContainer(
        viewModelArgs = viewModelArgs,
        profileState = state,
        onSettingsClick = viewModel::onSettingsClick,
        onContentClick = viewModel::onContentClick,
        onWelcomeClick = viewModel::onWelcomeClick,
        hasUserFamilyPlan = hasUserFamilyPlan,
    )
}

@Composable
private fun ProfileModularScreenContainer(
    viewModelArgs: ComposeScreenViewModelArgs,
    profileState: Profile.State,
    onSettingsClick: () -> Unit,
    onContentClick: (ActivityHistoryEntry) -> Unit,
    onWelcomeClick: () -> Unit,
    hasUserFamilyPlan: Boolean,
) {
    HeadspaceTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // This list state is created once for the list and passed to TransparentStatusBar as
            // well, so the status bar can follow the list's scroll position.
            val listState = rememberLazyListState()

            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .testTag(stringResource(R.string.profile_view_test_tag)),
                state = listState,
                contentPadding =
                    WindowInsets.navigationBars
                        .only(WindowInsetsSides.Bottom)
                        .asPaddingValues(),
            ) {
                profileModularScreenContent(
                    viewModelArgs = viewModelArgs,
                    profileState = profileState,
                    onContentClick = onContentClick,
                    onWelcomeClick = onWelcomeClick,
                    hasUserFamilyPlan = hasUserFamilyPlan,
                )
            }
            // Box draws later children above earlier ones, so the toolbar and then the status bar
            // are drawn over the scrolling list.
            StickyProfileToolbar(onSettingsClick)

            TransparentStatusBar(
                zeroTransparencyOffset = dimensionResource(R.dimen.profile_header_additional_height),
                listState = listState,
            )
        }
    }
}

/**
 * Defined on LazyListScope and internal, so other lazy lists in the module can reuse the same
 * section order. Each helper below adds exactly one item, and the call order here is the on-screen
 * order.
 */
internal fun LazyListScope.profileModularScreenContent(
    viewModelArgs: ComposeScreenViewModelArgs,
    profileState: Profile.State,
    onContentClick: (ActivityHistoryEntry) -> Unit,
    onWelcomeClick: () -> Unit,
    hasUserFamilyPlan: Boolean,
) {
    // The header is the only section fed from profileState. The other sections receive the args
    // and get their own state.
    header(userState = profileState.user)
    profileStats(viewModelArgs = viewModelArgs, onWelcomeClick = onWelcomeClick)
    myProgress(viewModelArgs = viewModelArgs)
    activityHistory(viewModelArgs = viewModelArgs, onContentClick = onContentClick)
    familyPlan(viewModelArgs = viewModelArgs)
    // Guest pass is skipped only when the user is B2B and also has a visible family plan. For
    // example, B2B with a family plan gives no card, B2B without one shows it, and a non-B2B user
    // always sees it.
    if (!profileState.user.isB2B || !hasUserFamilyPlan) guestPass(viewModelArgs = viewModelArgs)
    footer()
}

/**
 * Unlike the sections below, the header is not wrapped in a padded ContentContainer.
 */
private fun LazyListScope.header(userState: Profile.UserState) {
    item {
        ProfileHeader(state = userState)
    }
}

private fun LazyListScope.profileStats(
    viewModelArgs: ComposeScreenViewModelArgs,
    onWelcomeClick: () -> Unit,
) {
    item {
        ContentContainer(
            modifier =
                Modifier.padding(
                    horizontal = 0.dp,
                    vertical = HeadspaceTheme.spacing.medium,
                ),
        ) {
            ProfileStatsSection(
                args = viewModelArgs,
                onWelcomeClick = onWelcomeClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Besides the shared padding, this container carries a test tag taken from a string resource, so
 * tests can find the progress section.
 */
private fun LazyListScope.myProgress(viewModelArgs: ComposeScreenViewModelArgs) {
    item {
        ContentContainer(
            modifier =
                Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = HeadspaceTheme.spacing.medium,
                    ).testTag(stringResource(R.string.profile_progress_test_tag)),
        ) {
            MyProgressStateful(viewModelArgs = viewModelArgs)
        }
    }
}

private fun LazyListScope.activityHistory(
    viewModelArgs: ComposeScreenViewModelArgs,
    onContentClick: (ActivityHistoryEntry) -> Unit,
) {
    item {
        ContentContainer(
            modifier =
                Modifier.padding(
                    horizontal = 0.dp,
                    vertical = HeadspaceTheme.spacing.medium,
                ),
        ) {
            // Clicks on history entries go straight up to ProfileModularViewModel.onContentClick
            // through the lambda passed in from the screen.
            ActivityHistoryStateful(
                viewModelArgs = viewModelArgs,
                onContentClick = onContentClick,
            )
        }
    }
}

/**
 * Added no matter what hasUserFamilyPlan is. In this file that flag only affects whether guestPass
 * is added.
 */
private fun LazyListScope.familyPlan(viewModelArgs: ComposeScreenViewModelArgs) {
    item {
        ContentContainer(
            modifier =
                Modifier.padding(
                    horizontal = 0.dp,
                    vertical = HeadspaceTheme.spacing.medium,
                ),
        ) {
            FamilyPlanStateful(viewModelArgs = viewModelArgs)
        }
    }
}

private fun LazyListScope.guestPass(viewModelArgs: ComposeScreenViewModelArgs) {
    item {
        ContentContainer(
            modifier =
                Modifier.padding(
                    horizontal = 0.dp,
                    vertical = HeadspaceTheme.spacing.medium,
                ),
        ) {
            // The card fills the container width, matching the stats section, which also gets
            // fillMaxWidth.
            GuestPassCardStateful(viewModelArgs = viewModelArgs, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Added last in profileModularScreenContent, so it is always the final item in the list.
 */
private fun LazyListScope.footer() {
    item {
        Footer()
    }
}
