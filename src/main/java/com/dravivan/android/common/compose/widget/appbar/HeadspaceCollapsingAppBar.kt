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
import com.dravivan.android.common.compose.widget.BackArrowButton
import com.dravivan.android.common.compose.widget.CloseTextButton
import unnamed.colors
import unnamed.spacing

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
    // The scope is a single shared object, so remember only keeps the same reference across
    // recompositions.
    val scope = remember {
        HeadspaceCollapsingAppBarScopeInstance
    }
    // clipToBounds keeps the translated column from drawing outside this box.
    BoxWithConstraints(
        modifier
            .disableChildrenAccessibilityScroll()
            .clipToBounds()
    ) {
        val minHeight = HeadspaceCollapsingAppBarDefaults.contractedAppBarHeight()
        // Clamping to minHeight keeps scrollOffset at or below zero and the Box height below at or
        // above zero.
        val maxHeight = max(constraints.maxHeight.dp, minHeight)
        val scrollOffset = minHeight - maxHeight

        expandedContent()
        Column(
            Modifier
                .verticalScroll(state = collapsedState.scrollState)
                .graphicsLayer {
                    // scrollOffset is zero or negative, so at scroll 0 the column starts shifted
                    // up by maxHeight - minHeight. For example, with maxHeight 800 and minHeight
                    // 56, the shift is -744 dp converted to px, and each scrolled pixel moves it
                    // back down by one.
                    val offset = collapsedState.scrollState.value + scrollOffset.toPx()
                    // Once the shift would carry the whole column above the top edge, it is pinned
                    // at exactly -constraints.maxHeight instead of moving further.
                    translationY =
                        if (constraints.maxHeight + offset > 0f) offset else -constraints.maxHeight.toFloat()
                }
        ) {
            Spacer(
                Modifier
                    .height(HeadspaceCollapsingAppBarDefaults.initialVisibleContentHeight())
                    .fillMaxSize()
            )

            Box(
                Modifier
                    .height(maxHeight - minHeight)
                    .fillMaxSize()
            ) {
                // The content receives empty padding. Its space comes from the Box height instead.
                scrollableContent(PaddingValues())
            }
        }

        background(Modifier)

        // Scrim
        if (collapsedState.fraction < 1f && collapsedState.fraction > 0f) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .scrim(HeadspaceCollapsingAppBarDefaults.ScrimColor)
                        .graphicsLayer { alpha = collapsedState.fractionProvider() }
                        .focusable(true)
            )
        }

        // Near full expansion, a focusable layer covers everything composed before it, because
        // later Box children sit above earlier ones.
        if (collapsedState.fraction <= 0.01f) {
            Spacer(
                Modifier
                    .fillMaxSize()
                    .focusable(true)
            )
        }

        Column(Modifier.fillMaxSize()) {
            Row {
                Row(Modifier.defaultMinSize(minHeight = HeadspaceCollapsingAppBarDefaults.PinnedTopBarMinHeight)) {
                    startContent()
                }
                // Equal weights on both sides center the pinned title between the start and end
                // content.
                Spacer(Modifier.weight(1f))
                scope.PinnedTitle()
                Spacer(Modifier.weight(1f))
                scope.EndContent()
            }

            pinnedHeader()
        }

        // Both settings use bouncy damping. Turning animate off only raises stiffness, so changes
        // settle faster.
        val animateSpec = spring<Float>(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = if (animate) Spring.StiffnessLow else Spring.StiffnessHigh
        )
        // animatedFraction springs toward fraction, so the collapsed bar lags behind the scroll
        // instead of tracking it exactly.
        val animatedFraction by animateFloatAsState(
            collapsedState.fraction,
            animationSpec = animateSpec
        )
        Box(modifier = Modifier
            .graphicsLayer {
                alpha =
                    HeadspaceCollapsingAppBarDefaults.CollapsedAppBarAnimationSpec
                        .fractionProvider(animatedFraction)
            }
            .drawWithCache {
                // drawWithCache reruns this block when animatedFraction changes, because it reads
                // that state, and on size changes. Otherwise the color is reused across draws.
                val collapsedAppBarColor =
                    HeadspaceCollapsingAppBarDefaults.getCollapsedAppBarColor(
                        animatedFraction,
                        minHeight.toPx(),
                        constraints.maxHeight
                    )
                onDrawBehind {
                    // Only a strip minHeight tall at the top is filled, not the whole box.
                    drawRect(
                        collapsedAppBarColor,
                        size = Size(size.width, minHeight.toPx())
                    )
                }
            }) {

            Row(Modifier.defaultMinSize(minHeight = HeadspaceCollapsingAppBarDefaults.PinnedTopBarMinHeight)) {
                startContent()
            }

            // Collapsed Top App Bar
            Column(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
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
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .defaultMinSize(HeadspaceCollapsingAppBarDefaults.PinnedTopBarMinHeight)
                    ) {
                        endContent()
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
                // Twenty rows are enough to make the list scroll in the preview.
                items(20) { index ->
                    Text(index.toString())
                }
            }
        }
    )
}
