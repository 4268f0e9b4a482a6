/*
 * Holds two composable lambdas that match the slider's track and thumb parameter lists. Because
 * they are vals in an object, the same instances are passed wherever a horizontal slider uses
 * them.
 */
package com.dravivan.android.common.compose.widget.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Shared composable lambdas for the horizontal slider's track and thumb.
 */
internal object SliderValueHorizontalSingletons {
    /**
     * Reuses the lambda stored in SliderValueHorizontalLambda1 instead of defining one here.
     */
    val lambda1: @Composable (Modifier, Float, MutableInteractionSource, List<Float>, Boolean) -> Unit =
        SliderValueHorizontalLambda1
    /**
     * Passes all five arguments unchanged to DefaultThumb and adds no halo settings.
     */
    val lambda2: @Composable (Modifier, Dp, MutableInteractionSource, Boolean, Color) -> Unit =
        { modifier, thumbSize, interactionSource, enabled, thumbColor ->
            DefaultThumb(
                modifier = modifier,
                thumbSize = thumbSize,
                interactionSource = interactionSource,
                enabled = enabled,
                color = thumbColor
            )
        }
}
