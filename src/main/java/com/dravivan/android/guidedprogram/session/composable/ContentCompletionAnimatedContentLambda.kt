/*
 * Draws the completion overlay inside a captured BoxScope. A rectangle matching the parent's size
 * is filled with the success color at 0.9 alpha. A completed badge is centered on it, and its
 * appearance is driven by the transition state read from textVisibleState. On enter the badge
 * slides in from one full height below, and on exit a spring moves it back down by its full
 * height.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.IntOffset
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal class ContentCompletionAnimatedContentLambda(
    private val boxScope: BoxScope,
    private val textVisibleState: State<MutableTransitionState<Boolean>>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        with(boxScope) {
            // matchParentSize takes the parent Box's size after that box is measured, so the
            // overlay covers the content without making the box larger.
            Box(
                Modifier
                    .matchParentSize()
                    .background(
                        color = HeadspaceTheme.colors.statusSuccess.copy(alpha = 0.9F),
                        shape = RectangleShape
                    )
            ) {
                AnimatedVisibility(
                    visibleState = textVisibleState.value,
                    modifier = Modifier
                        .align(Alignment.Center),
                    enter = slideInVertically(initialOffsetY = ContentCompletionEnterOffset),
                    exit = slideOutVertically(
                        animationSpec = spring(stiffness = 400F, visibilityThreshold = IntOffset(1, 1)),
                        targetOffsetY = ContentCompletionExitOffset
                    ),
                    content = completedBadgeLambda
                )
            }
        }
    }
}
