/*
 * Draws a top app bar whose height follows the height offset held in a shared scroll-behavior
 * state. The expanded size is the given expanded height plus the status bar and an extra amount
 * for large font scales. The bar shrinks to the collapsed height plus the status bar.
 * HeadspaceCollapsingAppBar turns these sizes into pixels, writes the offset limit into the state,
 * then reads the offset and collapsedFraction back to size its Surface and drive two opposite
 * fades. ForegroundContent stacks a TopAppBar over a CollapsingArea, and the demo attaches the
 * behavior's nested scroll connection to a Scaffold.
 */
package com.dravivan.android.core.common.compose.widget.appbar

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.PreviewData
import androidx.compose.ui.graphics.Color as ComposeColor
import unnamed.Elevations
import unnamed.TopAppBarScope
import kotlin.math.roundToInt

/**
 * Layout of this app bar when expanded:
 *
 * ┌──────────────────────────────┐
 * │┌────────────────────────────┐│
 * ││         status bar         ││
 * │└────────────────────────────┘│
 * │┌────────────────────────────┐│
 * ││   navigation   ┊  actions  ││
 * │└────────────────────────────┘│
 * │┌────────────────────────────┐│
 * ││          subtitle          ││
 * ││           title            ││
 * │└────────────────────────────┘│
 * └──────────────────────────────┘
 *
 * Scrolling collapses it down to [collapsedHeight] plus the status bar height, fading the
 * collapsing area out and the title in the top bar in.
 */
@Composable
fun HeadspaceCollapsingAppBar(
    modifier: Modifier = Modifier,
    title: @Composable (Modifier) -> Unit = {},
    subtitle: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable TopAppBarScope.() -> Unit = {},
    backgroundContent: @Composable () -> Unit = {},
    expandedHeight: Dp = 120.dp,
    collapsedHeight: Dp = 56.dp,
    scrollBehavior: HeadspaceCollapsingAppBarScrollBehavior,
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // At font scale 1 this is 0dp, so only the status bar is added to the expanded height.
    val fontScaleBasedHeightIncrease = calculateFontScaleBasedHeightIncrease(configuration.fontScale)
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Example: with a 24dp status bar and font scale 1, this is 120 + 24 + 0 = 144dp.
    val expandedHeightWithInsets = expandedHeight + statusBarHeight + fontScaleBasedHeightIncrease
    val expandedHeightPx = with(density) { expandedHeightWithInsets.toPx() }
    // This is the distance the bar can collapse, not a bar height. With the example numbers, 144 -
    // 56 - 24 = 64dp.
    val topAppBarHeight = with(density) { (expandedHeightWithInsets - collapsedHeight - statusBarHeight).toPx() }

    // The limit is written on every composition, so changes to the insets or font scale reach the
    // state. It is negative because the offset is added to the expanded height to shrink it.
    scrollBehavior.state.heightOffsetLimit = -topAppBarHeight

    // Example: 144dp plus an offset of -64dp gives 80dp, which is the 56dp collapsed height plus
    // the 24dp status bar.
    val appBarHeight = with(density) { (expandedHeightPx + scrollBehavior.state.heightOffset).toDp() }
    val collapsedFraction = scrollBehavior.state.collapsedFraction
    // Elevation is shown only when collapsedFraction is exactly 1. It animates between 0dp and the
    // app bar elevation rather than jumping.
    val tonalElevation by animateDpAsState(
        if (collapsedFraction == 1F) Elevations.appBar.dp else 0.dp
    )

    Surface(
        modifier
            .fillMaxWidth()
            .height(appBarHeight),
        elevation = tonalElevation,
    ) {
        Box(
            Modifier
                .fillMaxWidth()
        ) {

            // Box draws later children on top, so the background content sits beneath the bar's
            // foreground.
            backgroundContent()

            ForegroundContent(
                Modifier.fillMaxWidth(),
                title,
                subtitle,
                navigationIcon,
                actions,
                collapsedFraction
            )
        }
    }
}

@Composable
private fun ForegroundContent(
    modifier: Modifier = Modifier,
    title: @Composable (Modifier) -> Unit = {},
    subtitle: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable TopAppBarScope.() -> Unit = {},
    collapsedFraction: Float
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The title's alpha equals collapsedFraction, so it is invisible when expanded and opaque
        // when fully collapsed. statusBarsPadding keeps the row below the status bar.
        TopAppBar(
            title = { title(Modifier.alpha(collapsedFraction)) },
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            navigationIcon = navigationIcon,
            actions = actions,
            backgroundColor = ComposeColor.appBarBackground,
            elevation = 0.dp
        )

        // This area uses the opposite alpha, 1 - collapsedFraction. The same title lambda is
        // composed here and in the top bar, each with its own modifier.
        CollapsingArea(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(1f - collapsedFraction),
            title = title,
            subtitle = subtitle
        )
    }
}

@Composable
private fun CollapsingArea(
    modifier: Modifier = Modifier,
    title: @Composable (Modifier) -> Unit,
    subtitle: @Composable () -> Unit
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {

        subtitle()

        // Small gap between the subtitle and the title in the expanded area.
        Spacer(Modifier.height(HeadspaceTheme.spacing.small_2xs))

        title(Modifier)
    }
}

// The app bar height grows with the font scale so that larger text is not truncated.
// For every 25% of font scale above 100%, the height grows by the extra-small spacing.
private fun calculateFontScaleBasedHeightIncrease(fontScale: Float): Dp =
    ((fontScale - 1) / FONT_SCALE_STEP).roundToInt() * HeadspaceTheme.spacing.small_xs

/**
 * Step used to turn font scale into extra height. Example: scale 1.5 gives (0.5 / 0.25) = 2, so
 * the height grows by 2 × small_xs. Scale 0.85 gives -0.6, which rounds to -1 and shrinks the
 * height by small_xs.
 */
private const val FONT_SCALE_STEP = 0.25F

@Composable
fun HeadspaceCollapsingAppBarDemo(
    title: String = PreviewData.faker.artist().name(),
    subtitle: String = PreviewData.faker.cat().name(),
) {
    HeadspaceTheme {

        // The behavior is remembered across recompositions, so its state object and offset persist
        // while scrolling.
        val scrollBehaviour = rememberAppBarScrollBehavior()

        // Connects the behavior's nestedScrollConnection to the Scaffold, so nested scroll events
        // from the Scaffold's content can reach the behavior. The content here is empty.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
            topBar = {
                HeadspaceCollapsingAppBar(
                    title = {
                        Text(
                            modifier = it,
                            text = title,
                            style = HeadspaceTheme.typography.heading_S,
                        )
                    },
                    subtitle = {
                        Text(
                            text = subtitle,
                            style = HeadspaceTheme.typography.utility_L,
                        )
                    },
                    navigationIcon = {},
                    actions = {},
                    backgroundContent = {},
                    scrollBehavior = scrollBehaviour,
                )
            },
        ) {
        }
    }
}

/**
 * Preview entry point that renders the demo with its faker-generated title and subtitle.
 */
@Composable
@Preview
private fun HeadspaceCollapsingAppBarPreview() {
    HeadspaceCollapsingAppBarDemo()
}
