/*
 * Draws a full-width, pill-rounded progress bar that either shows indicatorProgress at once or
 * eases toward it. A remembered state starting at 0 holds the animation target. A LaunchedEffect
 * keyed on indicatorProgress copies each new value into that state after composition.
 * animateFloatAsState then follows the state with a linear tween.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun HeadspaceLinearProgressIndicator(
    modifier: Modifier = Modifier,
    indicatorProgress: Float,
    animate: Boolean = false,
    progressAnimDuration: Int = 5_000,
) {
    // Starting at 0f makes the first animated pass ramp up from an empty bar instead of appearing
    // already filled.
    val progressStateValue = remember { mutableStateOf(0f) }
    // With the default 5000 ms and a target of 0.5, the value climbs evenly from 0 to 0.5 over
    // five seconds. A later change restarts the tween from wherever the bar currently is.
    val linearProgressValueAnimation: State<Float> = animateFloatAsState(
        targetValue = progressStateValue.value,
        animationSpec = tween(durationMillis = progressAnimDuration, easing = LinearEasing),
    )

    // When animate is false, the raw indicatorProgress is shown, but the animated state behind it
    // keeps being updated.
    val progressValue = if (animate) linearProgressValueAnimation.value else indicatorProgress
    // Padding comes before the clip, so the rounded clip shapes only the bar inside the padding.
    LinearProgressIndicator(
        progress = progressValue,
        modifier = modifier
            .padding(HeadspaceTheme.spacing.small)
            .fillMaxWidth()
            .clip(RoundedCornerShape(HeadspaceTheme.radius.pill)),
        color = HeadspaceStaticColors.green200,
        backgroundColor = HeadspaceTheme.colors.surfaceStronger,
    )

    // Pushes the latest progress into the state that the animation follows.
    LaunchedEffect(indicatorProgress) {
        progressStateValue.value = indicatorProgress
    }
}

@HeadspacePreview
@Composable
fun HeadspaceLinearProgressIndicatorPreview() {
    HeadspaceLinearProgressIndicator(
        indicatorProgress = .5f,
        animate = false,
    )
}
