/*
 * Draws a horizontal slider by wrapping SliderValueHorizontal. It keeps the current position in
 * remembered state, uses the default track and draws a circular thumb. HeadspaceSlider updates
 * that state on every change and passes it on when a drag ends. HeadspaceSliderThumb watches the
 * shared interaction source and springs larger while pressed.
 */
package com.dravivan.android.core.common.compose.widget.slider

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Preview(showBackground = true)
@Composable
fun HeadspaceSliderPreview() {
    HeadspaceTheme {
        HeadspaceSlider(
            onValueChangeFinished = { },
            onValueChanged = { }
        )
    }
}

/**
 * Used for both width and height, so the CircleShape thumb draws as a true circle.
 */
private val SLIDER_THUMB_SIZE = 32.dp

@Composable
fun HeadspaceSlider(
    initialValue: Float = 5f,
    valueRange: ClosedFloatingPointRange<Float> = 0f..10f,
    steps: Int = 0,
    onValueChangeFinished: (Float) -> Unit,
    onValueChanged: (Float) -> Unit,
) {
    // initialValue is read only on first composition; remember has no key, so a later initialValue
    // does not move the slider.
    var sliderPosition by remember { mutableStateOf(initialValue) }

    // The caller's onValueChanged runs before the state update. onValueChangeFinished then reads
    // sliderPosition, which by then holds the last value from onValueChange.
    SliderValueHorizontal(
        value = sliderPosition,
        onValueChange = {
            onValueChanged(it)
            sliderPosition = it
        },
        onValueChangeFinished = { onValueChangeFinished(sliderPosition) },
        valueRange = valueRange,
        steps = steps,
        thumbSize = DpSize(SLIDER_THUMB_SIZE, SLIDER_THUMB_SIZE),
        track = { modifier, fraction, interactionSource, tickFractions, enabled ->
            DefaultTrack(modifier, fraction, interactionSource, tickFractions, enabled)
        },
        thumb = { modifier, offset, interactionSource, enabled, thumbSize ->
            HeadspaceSliderThumb(modifier, offset, interactionSource, enabled, thumbSize)
        }
    )
}

@Composable
fun HeadspaceSliderThumb(
    modifier: Modifier = Modifier,
    offset: Dp,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    thumbSize: DpSize,
    color: Color = HeadspaceStaticColors.white,
    scaleOnPress: Float = 1.2f,
    animationSpec: AnimationSpec<Float> = SpringSpec(dampingRatio = 0.3f)
) {
    var isPressed by remember { mutableStateOf(false) }
    var modifier = modifier
    // The press listener is attached only when scaleOnPress is above 1, so otherwise isPressed
    // stays false and the scale stays at 1f.
    if (scaleOnPress > 1f) {
        interactionSource.ListenOnPressed { isPressed = it }
    }

    val animatedScale by animateFloatAsState(
        targetValue = if (isPressed) scaleOnPress else 1f,
        animationSpec = animationSpec,
    )

    // graphicsLayer scales only the drawing, not the layout size. With the 1.2f default, a 32dp
    // thumb draws at about 38.4dp while pressed.
    modifier = modifier.graphicsLayer(
        scaleX = animatedScale,
        scaleY = animatedScale
    )

    // A disabled thumb keeps its color at 60% alpha.
    val backgroundColor = if (enabled) {
        color
    } else {
        color.copy(alpha = 0.6f)
    }

    // Fill and border share CircleShape so the outline follows the round fill.
    Spacer(
        modifier
            .background(backgroundColor, CircleShape)
            .border(
                BorderStroke(HeadspaceTheme.border.xs, HeadspaceTheme.colors.border),
                CircleShape
            )
    )
}
