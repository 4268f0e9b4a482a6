package com.dravivan.android.common.compose.widget.appbar

import android.content.res.Configuration
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import kotlin.math.roundToInt

import com.dravivan.android.common.compose.HeadspaceSpacing
import com.dravivan.android.common.compose.HeadspaceTheme
import com.dravivan.android.common.compose.PreviewData

import unnamed.r60
import unnamed.yd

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
    // At font scale 1.5 this is (0.5 / 0.25) rounded, or 2 steps of small_xs. At 1.1 it rounds to
    // 0. Below 1 it goes negative and the bar gets shorter.
    val fontScaleBasedHeight = calculateFontScaleBasedHeightIncrease(
        fontScale = configuration.fontScale
    )

    val systemStatusBarTop = with(LocalDensity.current) {
        WindowInsets.statusBars.getTop(this).toDp()
    }

    val extendedStartHeight = expandedHeight + systemStatusBarTop + fontScaleBasedHeight

    // The limit is negative because the offset only shrinks the bar. The status bar inset is
    // subtracted so collapsing stops at collapsedHeight plus the inset. For example, 120dp
    // expanded, a 24dp inset and font scale 1 give a 144dp start and a limit of -64dp, ending at
    // 80dp.
    scrollBehavior.state.heightOffsetLimit = -with(LocalDensity.current) {
        (extendedStartHeight - collapsedHeight - systemStatusBarTop).toPx()
    }

    // heightOffset is in pixels, so the start height is converted before adding it. With 0 offset
    // the bar shows its full start height.
    val height = with(LocalDensity.current) {
        (extendedStartHeight.toPx() + scrollBehavior.state.heightOffset).toDp()
    }

    val collapsedFraction = scrollBehavior.state.collapsedFraction

    // The shadow appears only when fully collapsed. Animating it avoids a visible jump at that
    // moment.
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
            // Drawn first so the foreground content sits on top of it inside the Box.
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
        // The title is composed twice and crossfades. Here it fades in as the bar collapses, while
        // the copy in CollapsingArea fades out. Alpha 0 still keeps its layout space.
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

        // Placed below the toolbar inside the same Column, so it is pushed down by the status bar
        // padding and toolbar height.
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
        title(
            Modifier
        )
    }
}

@Composable
fun HeadspaceCollapsingAppBarDemo(
    title: String = PreviewData.faker.artist().name(),
    subtitle: String = PreviewData.faker.cat().name()
) {
    HeadspaceTheme {
        val scrollBehavior = rememberAppBarScrollBehavior()

        // The scroll connection must be on the scrolling parent, or the bar's offset never
        // changes.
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

@Composable
private fun HeadspaceCollapsingAppBarPreview() {
    HeadspaceCollapsingAppBarDemo()
}

/**
 * Each 0.25 of font scale above 1 adds one small_xs of height.
 */
private const val FONT_SCALE_STEP = 0.25f
