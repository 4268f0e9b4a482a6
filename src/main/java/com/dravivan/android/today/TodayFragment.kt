/*
 * Shows the Today tab: the fragment collects one-off view commands from its view model while
 * started and turns each one into an activity launch, a share sheet, a toast or a bottom drawer.
 * It also renders the state holder's state as Compose UI. TodayScreen picks a loading, error or
 * content view from the loadable page data. TodayScreenContent stacks an animated background, a
 * toolbar built from presenters split by kind, and banner presenters in one vertical scroll under
 * pull-to-refresh. A status bar strip fades in as the page scrolls, and its alpha feeds the choice
 * of status bar icon shade, which is reset to the system theme when the composition leaves.
 */
package com.dravivan.android.today

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.core.os.bundleOf
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.main.MainActivity
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.rowcontenttile.RowContentTileActivity
import com.dravivan.android.rowcontenttile.RowContentTileState
import com.dravivan.android.today.modules.drawer.TodayBottomDrawerFragment
import com.dravivan.android.contentshare.data.ContentShareBroadcastReceiver
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.shareTextMessageViaShareSheetWithResult
import kotlinx.coroutines.launch
import com.dravivan.android.core.common.base.BaseComposeFragment
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.ContentContainerWithManualPadding
import com.dravivan.android.core.common.compose.widget.HeadspaceErrorState
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.Unwrap
import com.dravivan.android.today.presenters.ToolbarKind
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.dravivan.android.today.modules.toolbar.ui.TodayToolbar
import com.dravivan.android.today.modules.background.ui.cutoutHeight
import unnamed.Presenter
import unnamed.TodayContent

/**
 * Ties the Today tab to TodayViewModel: viewModelClass names the view model type,
 * handleViewCommands reacts to commands, and Content draws the state.
 */
class TodayFragment : Hilt_TodayFragment<TodayViewModel>() {

    override val viewModelClass = TodayViewModel::class.java

    /**
     * Collection is set up in init, so it is registered once per fragment instance;
     * repeatOnLifecycle(STARTED) runs the collector only between start and stop, cancels it on
     * stop and restarts it on the next start, so no command is handled while the fragment is
     * stopped.
     */
    init {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewCommandFlow.collect(::handleViewCommands)
            }
        }
    }

    /**
     * Each branch reads only its own command's fields and calls requireContext(), which throws
     * when the fragment is detached; collecting only while STARTED keeps these calls inside the
     * attached span.
     */
    private fun handleViewCommands(command: TodayTabStateHolder.TodayViewCommand) {
        when (command) {
            is TodayTabStateHolder.TodayViewCommand.PageForward -> {
                // Opens content details for the command's content id, type and section, passing
                // title, duration and source as named arguments.
                startActivity(
                    ContentInfoActivity.createIntent(
                        requireContext(),
                        command.contentId,
                        command.contentType,
                        command.sectionId,
                        title = command.title,
                        duration = command.duration,
                        source = command.source,
                    ),
                )
            }
            is TodayTabStateHolder.TodayViewCommand.ProgressSegment -> {
                // Opens ContentInfoActivity with null as the second argument and nothing taken
                // from the command.
                startActivity(ContentInfoActivity.createIntent(requireContext(), null))
            }
            is TodayTabStateHolder.TodayViewCommand.Exit -> {
                // Formats the content title into the share text, then hands the message and
                // subject to the share sheet along with ContentShareBroadcastReceiver's class and
                // viewModel::showErrorDialog as the last callback.
                val shareMessage = getString(
                    R.string.content_sharing_share_sheet_contents,
                    command.contentTitle,
                )
                val shareSubject =
                    getString(R.string.content_sharing_share_some_headspace)
                requireContext().shareTextMessageViaShareSheetWithResult(
                    shareMessage,
                    shareSubject,
                    ContentShareBroadcastReceiver::class.java,
                    viewModel::showErrorDialog,
                )
            }
            is TodayTabStateHolder.TodayViewCommand.Finish -> {
                // Shows the share-receiver error string as a long toast.
                Toast.makeText(
                    requireContext(),
                    R.string.content_sharing_receiver_error,
                    Toast.LENGTH_LONG,
                ).show()
            }
            is TodayTabStateHolder.TodayViewCommand.MediumSegment -> {
                // Unlike the other branches, this toast waits for RESUMED: withResumed suspends
                // until the lifecycle is at least resumed and then runs the block. Launching a
                // separate coroutine keeps that wait from blocking the collector, so later
                // commands are still handled meanwhile.
                lifecycleScope.launch {
                    lifecycle.withResumed {
                        Toast.makeText(
                            requireContext(),
                            R.string.thank_you_for_sharing,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
            is TodayTabStateHolder.TodayViewCommand.ShowStore -> {
                // Opens the command's URL with ACTION_VIEW; assigning flags replaces any flags
                // already on the intent with FLAG_ACTIVITY_NEW_TASK alone.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(command.url)).apply {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
            is TodayTabStateHolder.TodayViewCommand.ShowDrawer -> {
                // The new drawer gets drawerContent under the exact key "drawerContent" and is
                // shown in childFragmentManager, tagged with its simple class name.
                TodayBottomDrawerFragment().apply {
                    arguments = bundleOf("drawerContent" to command.drawerContent)
                }.show(childFragmentManager, TodayBottomDrawerFragment::class.java.simpleName)
            }
            is TodayTabStateHolder.TodayViewCommand.OpenCareTab -> {
                // Starts MainActivity on the Care tab through its newInstance intent factory.
                startActivity(MainActivity.newInstance(requireContext(), BottomTabPage.Care))
            }
            is TodayTabStateHolder.TodayViewCommand.PlayContent -> {
                // Starts the player with the command's content items and player metadata.
                startActivity(PlayerActivity.createIntent(requireContext(), command.contentItems, command.playerMetadata))
            }
            is TodayTabStateHolder.TodayViewCommand.ShowAll -> {
                // Sends the screen as three extras keyed by RowContentTileState constants: the
                // tiles' models mapped into an array, the mode info, and the dark-background flag.
                startActivity(
                    Intent(requireContext(), RowContentTileActivity::class.java)
                        .putExtra(RowContentTileState.ARG_TILES, command.screen.tiles.map { it.model }.toTypedArray())
                        .putExtra(RowContentTileState.ARG_MODE_INFO, command.screen.modeInfo)
                        .putExtra(RowContentTileState.ARG_DARK_BACKGROUND, command.screen.isDarkMode)
                )
            }
        }
    }

    /**
     * Collects the state only while the lifecycle is at least STARTED, and reads the latest value
     * again on restart; each new state recomposes with its pageContent.
     */
    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        val todayState by viewModel.stateHolder.state.collectAsStateWithLifecycle()
        HeadspaceTheme {
            // A swipe passes displaySwipeRefresh = true. Retry calls refresh() with defaults.
            TodayScreen(
                todayPageContent = todayState.pageContent,
                onPullRefresh = { viewModel.refresh(displaySwipeRefresh = true) },
                refresh = { viewModel.refresh() },
            )
        }
    }
}

/**
 * Takes the loadable page content and two callbacks; both callbacks default to no-ops, so a caller
 * that passes only content gets a screen whose retry and pull do nothing.
 */
@Composable
internal fun TodayScreen(
    todayPageContent: LoadableData<TodayContent>,
    refresh: () -> Unit = {},
    onPullRefresh: () -> Unit = {},
) {
    // All three states sit on one Surface painted with the theme background.
    Surface(
        color = HeadspaceTheme.colors.background,
    ) {
        // A loading state shows a progress indicator inside the surface. An error offers a retry
        // that calls refresh.
        todayPageContent.Unwrap(
            LoadingContent = { TodayScreenLoading() },
            FailureContent = {
                HeadspaceErrorState(onRetryClick = { refresh() })
            },
            SuccessContent = { pageContent ->
                TodayScreenContent(pageContent = pageContent, onPullRefresh = onPullRefresh)
            }
        )
    }
}

/**
 * isSwipeLoading from the content drives both the pull-refresh state and the indicator, so the
 * spinner stays up until new content reports false.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("MAGIC_NUMBER")
@Composable
internal fun TodayScreenContent(
    pageContent: TodayContent,
    onPullRefresh: () -> Unit
) {
    // The scroll state is hoisted here because both the scrolling Box and TransparentStatusBar
    // read it.
    val scrollState = rememberScrollState()
    // Pulling past the theme's large_7xl spacing fires onPullRefresh; refreshing comes from the
    // content, not from local state.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = pageContent.isSwipeLoading,
        onRefresh = onPullRefresh,
        refreshThreshold = HeadspaceTheme.spacing.large_7xl
    )
    // The pullRefresh modifier sits on the outer box so it receives nested scroll from the inner
    // scrolling box; later children draw on top, so the indicator and the status bar strip cover
    // the page.
    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)) {
        Box(
            modifier = Modifier.verticalScroll(state = scrollState)
        ) {
            // As the first child of the scrolled box, the animated background scrolls with the
            // page, and the column draws over it.
            pageContent.animatedBackgroundPresenter.PresenterScreen()
            // Only the top and horizontal system bar insets are padded, so content can run under
            // the bottom bar.
            Column(
                modifier = Modifier.padding(
                    WindowInsets.systemBars
                        .only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
                        .asPaddingValues()
                )
            ) {
                ContentContainer {
                    // Toolbar presenters come from pageContent.carousels, and pageContent.animate
                    // is passed as the dark-mode flag.
                    ToolbarItem(
                        toolbarData = pageContent.carousels,
                        isInDarkMode = pageContent.animate
                    )
                }
                // Banner presenters render in list order, each drawn with the padding that
                // ContentContainerWithManualPadding gives its lambda.
                pageContent.bannerModules.forEach { presenter ->
                    ContentContainerWithManualPadding { padding ->
                        presenter.PresenterScreen(padding)
                    }
                }
            }
        }
        // Aligned within the outer, unscrolled box, so it stays at the top while the page scrolls.
        PullRefreshIndicator(
            refreshing = pageContent.isSwipeLoading,
            state = pullRefreshState,
            modifier = Modifier.align(alignment = Alignment.TopCenter)
        )
        // Drawn last so the fading strip lies over the scrolled content; it is fully opaque once
        // the scroll reaches cutoutHeight().
        TransparentStatusBar(
            zeroTransparencyOffset = cutoutHeight(),
            scrollState = scrollState,
            screenInDarkMode = pageContent.animate
        )
    }
}

/**
 * Centres the progress indicator in a full-size box, taking its height and stroke width from theme
 * size and radius values.
 */
@Suppress("MAGIC_NUMBER")
@Composable
internal fun TodayScreenLoading() {
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .height(HeadspaceTheme.sizes.large_6x),
            color = HeadspaceTheme.colors.foreground,
            strokeWidth = HeadspaceTheme.radius.s,
        )
    }
}

/**
 * Splits presenters into leading and action slots by kind, keeping list order within each slot;
 * the lists are rebuilt on every recomposition, and each entry is a lambda that draws its
 * presenter later, inside TodayToolbar.
 */
@Composable
internal fun ToolbarItem(toolbarData: List<Presenter>, isInDarkMode: Boolean) {
    val leadingItems = mutableListOf<@Composable () -> Unit>()
    val actionsItems = mutableListOf<@Composable () -> Unit>()

    toolbarData.forEach { presenter ->
        when (presenter.kind) {
            ToolbarKind.Leading -> leadingItems.add { presenter.PresenterScreen() }
            ToolbarKind.Action  -> actionsItems.add { presenter.PresenterScreen() }
        }
    }
    HeadspaceTheme(isInDarkMode) {
        TodayToolbar(
            leadingItems = leadingItems,
            actionItems = actionsItems
        )
    }
}

/**
 * The strip's alpha rises linearly with scroll and is clamped to 0..1. For example, with a 100 px
 * offset, a 40 px scroll gives 0.4 and a 150 px scroll gives 1.
 */
@Composable
internal fun TransparentStatusBar(
    zeroTransparencyOffset: Dp,
    scrollState: ScrollState,
    screenInDarkMode: Boolean,
) {
    // scrollState.value is in pixels, so the Dp offset is converted with the current density
    // before dividing.
    val zeroTransparencyOffsetPx = with(LocalDensity.current) { zeroTransparencyOffset.toPx() }

    // derivedStateOf recomputes the alpha from the scroll value and signals readers only when the
    // result changes, so once the clamp holds it at 1, further scrolling triggers nothing.
    val backgroundAlpha by remember(scrollState) {
        derivedStateOf {
            (scrollState.value / zeroTransparencyOffsetPx).coerceIn(0f, 1f)
        }
    }
    Box(
        modifier = Modifier
            .windowInsetsTopHeight(WindowInsets.statusBars)
            .fillMaxWidth()
            .graphicsLayer { alpha = backgroundAlpha }
            .background(HeadspaceTheme.colors.background, RectangleShape)
    )
    // Reading the alpha here recomposes this composable while the alpha changes; past the offset
    // it stays at 1 and stops doing so.
    StatusBarIconsColor(
        screenInDarkMode = screenInDarkMode,
        backgroundAlpha = backgroundAlpha,
    )
}

/**
 * While the strip is under 60% opaque and the page's dark flag differs from the system theme, the
 * icons follow the page; otherwise they follow the system theme. Example: with a light system, a
 * dark page and alpha 0.3, the result is darkIcons = false; at alpha 0.7 it is darkIcons = true.
 */
@Composable
internal fun StatusBarIconsColor(
    screenInDarkMode: Boolean,
    backgroundAlpha: Float,
) {
    val systemUiController = rememberSystemUiController()
    val isSystemInDarkTheme = isSystemInDarkTheme()

    val changeIconColor =
        backgroundAlpha < 0.60f && isSystemInDarkTheme != screenInDarkMode

    val isDarkModeEnabled = if (changeIconColor) {
        screenInDarkMode
    } else {
        isSystemInDarkTheme
    }

    // Keyed on the chosen mode, so the status bar call runs on first composition and then only
    // when the choice flips, not on every alpha change.
    LaunchedEffect(key1 = isDarkModeEnabled) {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = !isDarkModeEnabled,
        )
    }

    // Restores the system theme's icon color when leaving the screen.
    DisposableEffect(Unit) {
        // With the Unit key the effect is set up once, so onDispose uses the isSystemInDarkTheme
        // value captured at first composition.
        onDispose {
            systemUiController.setStatusBarColor(
                color = Color.Transparent,
                darkIcons = !isSystemInDarkTheme,
            )
        }
    }
}
