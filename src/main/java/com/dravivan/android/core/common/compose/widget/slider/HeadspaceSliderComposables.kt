/*
 * Supplies the track and thumb slot lambdas for a themed slider, plus a preview. Each factory
 * returns a composable lambda whose parameters match one slider slot. The lambda passes those
 * parameters unchanged to DefaultTrack or HeadspaceSliderThumb and adds values taken from
 * HeadspaceTheme. Theme values are read each time the lambda runs inside composition, not when the
 * factory is called.
 */
package com.dravivan.android.core.common.compose.widget.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal object HeadspaceSliderComposables {
    /**
     * After the five slot arguments, this passes border and borderStronger twice each in
     * alternating order, then small_xs spacing. These arguments are positional, so reordering them
     * changes what DefaultTrack receives in each slot.
     */
    fun track(): @Composable (
        modifier: Modifier,
        value: Float,
        interactionSource: MutableInteractionSource,
        tickFractions: List<Float>,
        enabled: Boolean
    ) -> Unit = { modifier, value, interactionSource, tickFractions, enabled ->
        DefaultTrack(
            modifier,
            value,
            interactionSource,
            tickFractions,
            enabled,
            HeadspaceTheme.colors.border,
            HeadspaceTheme.colors.borderStronger,
            HeadspaceTheme.colors.border,
            HeadspaceTheme.colors.borderStronger,
            HeadspaceTheme.spacing.small_xs
        )
    }

    fun thumb(): @Composable (
        modifier: Modifier,
        offset: Dp,
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        thumbSize: DpSize
    ) -> Unit = { modifier, offset, interactionSource, enabled, thumbSize ->
        HeadspaceSliderThumb(
            modifier,
            offset,
            interactionSource,
            enabled,
            thumbSize,
            HeadspaceTheme.colors.interactiveStatic,
            1.1f
        )
    }

    // Slider with default value and settings, change callbacks ignored
    fun preview(): @Composable () -> Unit = {
        HeadspaceSlider(
            onValueChanged = {},
            onValueChangeFinished = {}
        )
    }
}
