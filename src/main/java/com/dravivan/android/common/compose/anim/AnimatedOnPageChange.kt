/*
 * Shows page content inside AnimatedContent keyed by the page index. When the index changes, the
 * old page slides out and the new one slides in, both in the same direction. Both slides share one
 * low-stiffness spring, so they move in step.
 */
package com.dravivan.android.common.compose.anim

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntOffset

@Composable
fun AnimatedOnPageChange(pageIndex: Int, content: @Composable AnimatedContentScope.(Int) -> Unit) {
    AnimatedContent(
        targetState = pageIndex,
        label = "AnimatedOnPageChange",
        transitionSpec = {
            val offset = spring(
                stiffness = Spring.StiffnessLow,
                visibilityThreshold = IntOffset.VisibilityThreshold
            )
            val direction = if (this.targetState > initialState) {
                // Moving to a higher index slides toward End. For example, going from page 1 to
                // page 2 uses End, and going from 2 to 1 falls to Start.
                AnimatedContentTransitionScope.SlideDirection.End
            } else {
                AnimatedContentTransitionScope.SlideDirection.Start
            }

            slideIntoContainer(
                direction,
                offset
            ) togetherWith slideOutOfContainer(towards = direction, offset)
        },
        content = content
    )
}
