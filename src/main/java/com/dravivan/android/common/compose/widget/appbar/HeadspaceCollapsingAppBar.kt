/*
 * Builds two collapsing app bars and their helpers. The first stacks layers in a
 * BoxWithConstraints, from back to front: expanded content, a scrolling column moved by the
 * collapsed state's scroll value, a background, a scrim shown mid-collapse, a pinned row with a
 * header, and a collapsed bar whose alpha and color follow a spring-animated copy of the collapsed
 * fraction. The second sizes a Surface from a scroll behavior's height offset, writes the offset
 * limit into that shared state on every composition, and cross-fades the title between a TopAppBar
 * and an area below it. A font-scale step adds height for large text, and a demo connects the
 * second bar to a Scaffold through nested scrolling.
 */
package com.dravivan.android.common.compose.widget.appbar

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.dravivan.android.core.common.compose.widget.BackArrowButton
import com.dravivan.android.core.common.compose.widget.CloseTextButton
import unnamed.colors
import unnamed.spacing
import android.content.res.Configuration
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import kotlin.math.roundToInt
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.common.compose.PreviewData
import unnamed.r60
import unnamed.yd

@Composable
fun HeadspaceCollapsingAppBar(
    modifier: Modifier = Modifier,
    collapsedState: HeadspaceCollapsingAppBarState = rememberHeadspaceCollapsingAppBarState(),
    animate: Boolean = true,
    scrimColor: Color = HeadspaceCollapsingAppBarDefaults.ScrimColor,
    startContent: @Composable () -> Unit,
    endContent: @Composable HeadspaceCollapsingAppBarScope.() -> Unit,
    pinnedHeader: @Composable () -> Unit,
    expandedContent: @Composable BoxScope.() -> Unit = {},
    scrollableContent: @Composable (PaddingValues) -> Unit,
    collapsedTitle: @Composable () -> Unit = {},
    collapsedContent: @Composable HeadspaceCollapsingAppBarScope.() -> Unit = {},
    background: @Composable (Modifier) -> Unit = {},
) {
    // The same scope instance is kept across recompositions and serves as receiver for
    // PinnedTitle, EndContent, endContent and collapsedContent.
    val scope = remember {
        HeadspaceCollapsingAppBarScopeInstance
    }
    // clipToBounds keeps the translated scrolling column and the drawn bar color from painting
    // outside this box.
    BoxWithConstraints(
        modifier
            .disableChildrenAccessibilityScroll()
            .clipToBounds()
    ) {
        val minHeight = HeadspaceCollapsingAppBarDefaults.contractedAppBarHeight()
        // Clamping to minHeight keeps the collapse range (maxHeight - minHeight) non-negative, so
        // scrollOffset is always zero or negative.
        val maxHeight = max(this.maxHeight, minHeight)
        // Example: with 600dp available and an 80dp minimum, scrollOffset is -520dp.
        val scrollOffset = minHeight - maxHeight

        expandedContent()
        Column(
            Modifier
                .verticalScroll(state = collapsedState.scrollState)
                .graphicsLayer {
                    // Trace at density 1 with a 600px box and an 80dp minimum: at scroll 0 the
                    // offset is -520, 600 - 520 > 0, so the column moves up 520px, and after 200px
                    // of scroll it moves up 320px. The else branch applies only once the offset
                    // reaches -600 or below, and it then pins the column a full box height up.
                    val offset = collapsedState.scrollState.value + scrollOffset.toPx()
                    translationY =
                        if (constraints.maxHeight + offset > 0f) offset else -constraints.maxHeight.toFloat()
                }
        ) {
            // The earlier height modifier fixes this spacer's height, so fillMaxSize only widens
            // it. It takes up the first part of the scroll range ahead of the content box.
            Spacer(
                Modifier
                    .height(HeadspaceCollapsingAppBarDefaults.initialVisibleContentHeight())
                    .fillMaxSize()
            )

            // The content box is exactly one collapse range tall. scrollableContent always
            // receives empty PaddingValues.
            Box(
                Modifier
                    .height(maxHeight - minHeight)
                    .fillMaxSize()
            ) {
                scrollableContent(PaddingValues())
            }
        }

        // Children that come later in the box draw on top, so the background covers the scrolling
        // column.
        background(Modifier)

        // Scrim
        if (collapsedState.fraction < 1f && collapsedState.fraction > 0f) {
            // Shown only while the fraction is strictly between 0 and 1. The alpha is read inside
            // graphicsLayer at draw time.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .scrim(scrimColor)
                        .graphicsLayer { alpha = collapsedState.fractionProvider() }
                        .focusable(true)
            )
        }

        // When the fraction is at most 0.01, a full-size focusable spacer covers the layers below
        // it.
        if (collapsedState.fraction <= 0.01f) {
            Spacer(
                Modifier
                    .fillMaxSize()
                    .focusable(true)
            )
        }

        // This pinned column draws above the scrim: first the start/title/end row, then
        // pinnedHeader under it.
        Column(Modifier.fillMaxSize()) {
            Row {
                Row(Modifier.defaultMinSize(minHeight = HeadspaceCollapsingAppBarDefaults.PinnedTopBarMinHeight)) {
                    startContent()
                }
                // The two weighted spacers split the leftover width equally, which centers
                // PinnedTitle between the start and end content.
                Spacer(Modifier.weight(1f))
                scope.PinnedTitle()
                Spacer(Modifier.weight(1f))
                scope.EndContent()
            }

            pinnedHeader()
        }

        // Both stiffness settings use medium-bouncy damping. animate = false only raises the
        // stiffness, so the fraction settles faster but still bounces.
        val animateSpec = spring<Float>(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = if (animate) Spring.StiffnessLow else Spring.StiffnessHigh
        )
        // The collapsed bar follows this lagging value, while the scrim and the spacer check above
        // use the raw fraction.
        val animatedFraction by animateFloatAsState(
            collapsedState.fraction,
            animationSpec = animateSpec
        )
        // Added last, so the collapsed bar draws over every other layer.
        Box(modifier = Modifier
            .graphicsLayer {
                alpha =
                    HeadspaceCollapsingAppBarDefaults.CollapsedAppBarAnimationSpec
                        .fractionProvider(animatedFraction)
            }
            .drawWithCache {
                // The color is read inside the cache block, so a change in animatedFraction
                // rebuilds the cache and recomputes it.
                val collapsedAppBarColor =
                    HeadspaceCollapsingAppBarDefaults.getCollapsedAppBarColor(
                        animatedFraction,
                        minHeight.toPx(),
                        constraints.maxHeight
                    )
                onDrawBehind {
                    // Only the top minHeight strip is painted, across the full width of the box.
                    drawRect(
                        collapsedAppBarColor,
                        size = Size(size.width, minHeight.toPx())
                    )
                }
            }) {

            // Collapsed Top App Bar
            Column(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // startContent is composed here a second time, so the same lambda appears both in
                // the pinned row and in the collapsed bar.
                Row(Modifier.defaultMinSize(minHeight = HeadspaceCollapsingAppBarDefaults.PinnedTopBarMinHeight)) {
                    startContent()
                }
                // Title
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Spacer(Modifier.weight(1f))
                    collapsedTitle()
                    Spacer(Modifier.weight(1f))
                    // Passed by position, this value becomes the row's minimum width. endContent
                    // and collapsedContent share this row in that order.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .defaultMinSize(HeadspaceCollapsingAppBarDefaults.PinnedTopBarMinHeight)
                    ) {
                        scope.endContent()
                        with(HeadspaceCollapsingAppBarScopeInstance) {
                            collapsedContent()
                        }
                    }
                }
            }
        }
    }
}

// Sample app bar with a back button, a close button, a colored header and twenty numbered rows
@Preview
@Composable
private fun HeadspaceCollapsingAppBarPreview() {
    HeadspaceCollapsingAppBar(
        startContent = {
            BackArrowButton(onClick = {})
        },
        endContent = {
            CloseTextButton(onClick = {})
        },
        pinnedHeader = {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(spacing.large_7xl + spacing.large)
                    .background(colors.primary)
            )
        },
        scrollableContent = { contentPadding ->
            LazyColumn(Modifier.fillMaxSize(), contentPadding = contentPadding) {
                // Twenty rows labeled 0 through 19.
                items(20) { index ->
                    Text(index.toString())
                }
            }
        }
    )
}

/**
 * Headspace Common Compose Library
 *
 * When having big font scale values, some of the Composables inside the App Bar expand in height,
 * making it impossible to fit them in the parent's collapse/expand height. To make room for them,
 * the bar gets [HeadspaceSpacing.small_xs] taller for every 25% of font scale above the default.
 */
private fun calculateFontScaleBasedHeightIncrease(fontScale: Float): Dp = ((fontScale - 1).div(FONT_SCALE_STEP)).roundToInt()
    .times(HeadspaceSpacing().small_xs)

/**
 * Headspace Common Compose Library
 *
 * [HeadspaceCollapsingAppBar] is a composable that shows a collapsing toolbar.
 *
 * @param title Title of the toolbar.
 * @param subtitle Subtitle of the toolbar.
 * @param backgroundContent Background of the toolbar.
 * @param navigationIcon Navigation icon of the toolbar.
 * @param actions Actions of the toolbar.
 * @param expandedHeight Height of the toolbar when it's expanded.
 * @param collapsedHeight Height of the toolbar when it's collapsed.
 * @param scrollBehavior Scroll behavior for the toolbar. Use rememberAppBarScrollBehavior
 */
@Composable
fun HeadspaceCollapsingAppBar(
    modifier: Modifier = Modifier,
    title: @Composable (modifier: Modifier) -> Unit = { },
    subtitle: @Composable () -> Unit = { },
    navigationIcon: @Composable () -> Unit = { },
    actions: @Composable RowScope.() -> Unit = { },
    backgroundContent: @Composable () -> Unit = { },
    expandedHeight: Dp = 120.dp,
    collapsedHeight: Dp = 56.dp,
    scrollBehavior: HeadspaceCollapsingAppBarScrollBehavior
) {
    val configuration = LocalConfiguration.current
    // With FONT_SCALE_STEP at 0.25, a font scale of 1.5 gives 2 steps and 1.3 gives round(1.2) = 1
    // step. Scales below 1 give negative steps; for example, 0.85 rounds -0.6 to -1, which
    // shortens the bar.
    val fontScaleBasedHeight = calculateFontScaleBasedHeightIncrease(
        fontScale = configuration.fontScale
    )

    val systemStatusBarTop = with(LocalDensity.current) {
        WindowInsets.statusBars.getTop(this).toDp()
    }

    // Starting height: for example, 120dp expanded, a 24dp status bar and font scale 1 give 144dp.
    val extendedStartHeight = expandedHeight + systemStatusBarTop + fontScaleBasedHeight

    // The status bar height cancels out, so the limit is -(expandedHeight + font increase -
    // collapsedHeight). For example, 120 - 56 = 64dp becomes -64dp in pixels. This state is
    // written during every composition.
    scrollBehavior.state.heightOffsetLimit = -with(LocalDensity.current) {
        (extendedStartHeight - collapsedHeight - systemStatusBarTop).toPx()
    }

    // The height shrinks by heightOffset. In the example, an offset equal to the -64dp limit gives
    // 144 - 64 = 80dp, which is the collapsed height plus the status bar.
    val height = with(LocalDensity.current) {
        (extendedStartHeight.toPx() + scrollBehavior.state.heightOffset).toDp()
    }

    val collapsedFraction = scrollBehavior.state.collapsedFraction

    // Elevation is applied only when the fraction is exactly 1f and animates back to 0dp at any
    // other value.
    val elevation by animateDpAsState(
        targetValue = if (collapsedFraction == 1f) yd.a else 0.dp
    )

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        elevation = elevation
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The background is composed first, so ForegroundContent draws over it.
            backgroundContent()

            ForegroundContent(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                subtitle = subtitle,
                navigationIcon = navigationIcon,
                actions = actions,
                collapsedFraction = collapsedFraction
            )
        }
    }
}

@Composable
private fun ForegroundContent(
    modifier: Modifier = Modifier,
    title: @Composable (modifier: Modifier) -> Unit = { },
    subtitle: @Composable () -> Unit = { },
    navigationIcon: @Composable () -> Unit = { },
    actions: @Composable RowScope.() -> Unit = { },
    collapsedFraction: Float = 0f
) {
    Column(
        modifier = modifier
    ) {
        // The title fades in as the bar collapses: alpha 0 when expanded, 1 when collapsed. The
        // fade only works if the title lambda applies the Modifier it receives, as the demo does
        // with `it`. The zero elevation leaves any shadow to the Surface.
        TopAppBar(
            title = {
                title(
                    Modifier.alpha(alpha = collapsedFraction)
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            navigationIcon = navigationIcon,
            actions = actions,
            backgroundColor = r60.f,
            elevation = 0.dp
        )

        // This area fades out as the bar collapses. For example, at fraction 0.25 the bar title
        // has alpha 0.25 and this area 0.75, so the same title lambda is cross-faded between two
        // places.
        CollapsingArea(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha = 1f - collapsedFraction),
            title = title,
            subtitle = subtitle
        )
    }
}

@Composable
private fun CollapsingArea(
    modifier: Modifier = Modifier,
    title: @Composable (modifier: Modifier) -> Unit,
    subtitle: @Composable () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        subtitle()
        Spacer(modifier = Modifier.height(HeadspaceSpacing().small_2xs))
        // The title gets a plain Modifier here because the parent's alpha already fades this area.
        title(
            Modifier
        )
    }
}

/**
 * The default title and subtitle come from the faker in PreviewData.
 */
@Composable
fun HeadspaceCollapsingAppBarDemo(
    title: String = PreviewData.faker.artist().name(),
    subtitle: String = PreviewData.faker.cat().name()
) {
    HeadspaceTheme {
        // The same behavior object feeds the Scaffold's nestedScroll connection and the bar, so
        // scroll events reach the state the bar reads its height from.
        val scrollBehavior = rememberAppBarScrollBehavior()

        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                HeadspaceCollapsingAppBar(
                    title = {
                        Text(
                            text = title,
                            modifier = it,
                            style = MaterialTheme.typography.heading_S
                        )
                    },
                    subtitle = {
                        Text(text = subtitle, style = MaterialTheme.typography.utility_L)
                    },
                    navigationIcon = {},
                    actions = {},
                    backgroundContent = {},
                    scrollBehavior = scrollBehavior
                )
            }
        ) {}
    }
}

/**
 * One height step for each 0.25 of font scale away from 1.
 */
private const val FONT_SCALE_STEP = 0.25f
