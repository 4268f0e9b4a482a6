/*
 * Lays out a full-size screen where a vertically scrolling area fills everything above a block
 * pinned to the bottom, with a thin gradient strip drawn at the seam between them.
 * ConstraintLayout sizes the bottom block to its own content first. It then stretches the
 * scrolling box from the parent's top down to that block's top, so the scroll area shrinks as the
 * bottom block grows. Overscroll effects are switched off for the whole subtree, and a preview
 * renders the layout inside the theme.
 */
package com.dravivan.android.core.common.compose.layout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
@OptIn(ExperimentalFoundationApi::class)
fun ScrollableWithStickyBottom(
    scrollableContent: @Composable () -> Unit,
    stickyContent: @Composable () -> Unit,
) {
    // Providing null for the overscroll configuration removes the overscroll effect for every
    // scrollable in this subtree, including any inside the caller's content.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The scrolling area and the gradient strip both anchor to the sticky block's top, so
            // the sticky block's measured height decides where both end.
            val (scrollTextRef, gradientRef, stickyContentRef) = createRefs()
            // Because padding comes after verticalScroll in the chain, the medium bottom padding
            // is part of the scrolled content, leaving space after its end rather than a fixed
            // gap.
            Box(
                modifier = Modifier
                    .background(HeadspaceTheme.colors.background)
                    .verticalScroll(rememberScrollState())
                    .constrainAs(scrollTextRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(stickyContentRef.top)
                        // fillToConstraints sets the height to exactly the gap between the parent
                        // top and the sticky top; with a wrapped height, tall content could extend
                        // under the sticky block.
                        height = Dimension.fillToConstraints
                    }
                    .padding(bottom = HeadspaceTheme.spacing.medium),
                contentAlignment = Alignment.TopStart,
            ) {
                scrollableContent()
            }

            // Gradient strip between the scrollable content and the sticky content
            Box(
                modifier = Modifier
                    .height(HeadspaceTheme.spacing.small_xs)
                    .constrainAs(gradientRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The strip's bottom edge sits on the sticky block's top, so it overlaps
                        // the last small_xs of the scrolling area and is drawn over it because it
                        // is declared later.
                        bottom.linkTo(stickyContentRef.top)
                        height = Dimension.wrapContent
                    }
                    .fillMaxWidth()
                    .background(
                        brush = Brush.linearGradient(colors = HeadspaceTheme.colors.surfaceGradient),
                    ),
            )
            Box(
                modifier = Modifier
                    .background(HeadspaceTheme.colors.background)
                    .constrainAs(stickyContentRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // With a wrapped height pinned to the parent bottom, this block's height
                        // comes only from its content plus its small_xs top padding.
                        bottom.linkTo(parent.bottom)
                        height = Dimension.wrapContent
                    }
                    .padding(top = HeadspaceTheme.spacing.small_xs)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                stickyContent()
            }
        }
    }
}

@Preview
@Composable
fun ScrollableWithStickyBottomPreview() {
    // Repeated body text fills the upper area so the preview exercises scrolling above the sticky
    // line.
    HeadspaceTheme {
        ScrollableWithStickyBottom(
            scrollableContent = {
                Text(
                    text = "This is first copy. ".repeat(25),
                    style = HeadspaceTheme.typography.body_L.copy(color = HeadspaceTheme.colors.foregroundWeak),
                )
            },
            stickyContent = {
                Text(
                    text = "Sticky text",
                    modifier = Modifier.padding(top = HeadspaceTheme.spacing.small),
                    style = HeadspaceTheme.typography.body_L.copy(color = HeadspaceTheme.colors.foregroundWeak),
                )
            },
        )
    }
}
