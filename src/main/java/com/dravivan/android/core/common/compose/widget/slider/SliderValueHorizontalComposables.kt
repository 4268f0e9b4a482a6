/*
 * Supplies track and thumb slot lambdas that use the slider's default drawing. Each factory
 * returns a composable lambda with that slot's parameter list. The lambda passes every argument,
 * in the same order, to DefaultTrack or DefaultThumb with no extra styling values.
 */
package com.dravivan.android.core.common.compose.widget.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

internal object SliderValueHorizontalComposables {
    /**
     * Unlike the themed track, this passes no colors or spacing, so DefaultTrack gets only the
     * five slot arguments and supplies the rest itself.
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
            enabled
        )
    }

    fun thumb(): @Composable (
        modifier: Modifier,
        offset: Dp,
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        thumbSize: DpSize
    ) -> Unit = { modifier, offset, interactionSource, enabled, thumbSize ->
        DefaultThumb(
            modifier,
            offset,
            interactionSource,
            enabled,
            thumbSize
        )
    }
}
