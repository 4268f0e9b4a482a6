/*
 * Holds three composable lambdas, each kept once in an object: a track renderer and a thumb
 * renderer whose parameter lists match the slider's track and thumb slots, plus a ready-made
 * slider. Theme colors and dimensions are read inside each lambda when it composes, not when the
 * object is created.
 */
package com.dravivan.android.common.compose.widget.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.compose.LocalHeadspaceColors
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Shared composable lambdas for the slider's track, thumb and a default slider.
 */
internal object HeadspaceSliderSingletons {
    /**
     * Draws the track from the caller's fraction, ticks and enabled flag. The active and inactive
     * parts get the same theme colors, border for the fill and borderStronger for the outline. The
     * track height comes from the theme's small_xs dimension.
     */
    val lambda1: @Composable (Modifier, Float, MutableInteractionSource, List<Float>, Boolean) -> Unit =
        { modifier, fraction, interactionSource, ticks, enabled ->
            val inactiveTickColor = HeadspaceTheme.colors.borderStronger
            val activeTickColor = HeadspaceTheme.colors.borderStronger
            DefaultTrack(
                modifier = modifier,
                fraction = fraction,
                interactionSource = interactionSource,
                enabled = enabled,
                backgroundColor = HeadspaceTheme.colors.border,
                borderColor = inactiveTickColor,
                ticks = ticks,
                activeBackgroundColor = HeadspaceTheme.colors.border,
                activeBorderColor = activeTickColor,
                trackHeight = HeadspaceTheme.dimens.small_xs
            )
        }
    /**
     * Passes the caller's size, interaction source, enabled flag and thumb color straight through.
     * It adds a halo colored interactiveStaticLight, read from LocalHeadspaceColors, with a halo
     * radius of 1.1f.
     */
    val lambda2: @Composable (Modifier, Dp, MutableInteractionSource, Boolean, Color) -> Unit =
        { modifier, thumbSize, interactionSource, enabled, thumbColor ->
            val colors = LocalHeadspaceColors.current
            HeadspaceSliderThumb(
                modifier = modifier,
                thumbSize = thumbSize,
                interactionSource = interactionSource,
                enabled = enabled,
                color = thumbColor,
                haloColor = colors.interactiveStaticLight,
                haloRadius = 1.1f
            )
        }
    /**
     * Builds a slider from only its two callbacks, both no-ops, so value changes are dropped and
     * every other parameter keeps its default.
     */
    val lambda3: @Composable () -> Unit =
        { HeadspaceSlider(onValueChange = {}, onValueChangeFinished = {}) }
}
