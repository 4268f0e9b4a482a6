package com.dravivan.android.core.common.compose.widget.slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * A horizontal slider whose track and thumb are drawn by the given slots: the track gets the
 * value's fraction of the range and the fractions of the steps' ticks, the thumb its offset from
 * the start. A tap or a drag moves the value, snapped to the steps, and a press shows on the
 * interaction source.
 */
@Composable
fun SliderValueHorizontal(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    thumbSize: DpSize = DpSize(20.dp, 20.dp),
    track: @Composable (Modifier, Float, MutableInteractionSource, List<Float>, Boolean) -> Unit,
    thumb: @Composable (Modifier, Dp, MutableInteractionSource, Boolean, DpSize) -> Unit,
) {
    val tickFractions = remember(steps) { if (steps <= 0) emptyList() else List(steps + 2) { it.toFloat() / (steps + 1) } }
    val span = valueRange.endInclusive - valueRange.start
    val fraction = if (span == 0f) 0f else ((value - valueRange.start) / span).coerceIn(0f, 1f)
    val onChange by rememberUpdatedState(onValueChange)
    val onFinished by rememberUpdatedState(onValueChangeFinished)
    BoxWithConstraints(modifier = modifier.fillMaxWidth().height(thumbSize.height)) {
        val thumbPx = with(LocalDensity.current) { thumbSize.width.toPx() }
        val usablePx = (constraints.maxWidth - thumbPx).coerceAtLeast(0f)
        // The x of a touch, less half a thumb, as a fraction of the usable width, snapped to the
        // nearest tick when there are steps.
        fun valueAt(x: Float): Float {
            val f = if (usablePx == 0f) 0f else ((x - thumbPx / 2) / usablePx).coerceIn(0f, 1f)
            val snapped = tickFractions.minByOrNull { kotlin.math.abs(it - f) } ?: f
            return valueRange.start + snapped * span
        }
        val gestures = if (!enabled) Modifier else Modifier
            .pointerInput(valueRange, steps, usablePx) {
                detectTapGestures(onPress = { position ->
                    val press = PressInteraction.Press(position)
                    interactionSource.tryEmit(press)
                    onChange(valueAt(position.x))
                    // A press that turns into a drag is cancelled here; the drag finishes it.
                    val released = tryAwaitRelease()
                    interactionSource.tryEmit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                    if (released) onFinished?.invoke()
                })
            }
            .pointerInput(valueRange, steps, usablePx) {
                var press: PressInteraction.Press? = null
                detectHorizontalDragGestures(
                    onDragStart = { position -> press = PressInteraction.Press(position).also { interactionSource.tryEmit(it) } },
                    onDragEnd = {
                        press?.let { interactionSource.tryEmit(PressInteraction.Release(it)) }
                        onFinished?.invoke()
                    },
                    onDragCancel = { press?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) } },
                ) { change, _ -> onChange(valueAt(change.position.x)) }
            }
        Box(modifier = gestures.fillMaxWidth().height(thumbSize.height)) {
            track(
                Modifier.align(Alignment.CenterStart).fillMaxWidth().padding(horizontal = thumbSize.width / 2),
                fraction,
                interactionSource,
                tickFractions,
                enabled
            )
            val offset = with(LocalDensity.current) { (usablePx * fraction).toDp() }
            thumb(
                Modifier.align(Alignment.CenterStart).offset(x = offset).size(thumbSize),
                offset,
                interactionSource,
                enabled,
                thumbSize
            )
        }
    }
}

/**
 * A line across the width, its part up to the fraction in the progress colour, with a dot at each
 * tick in the colour of the part it falls on.
 */
@Composable
fun DefaultTrack(
    modifier: Modifier,
    fraction: Float,
    interactionSource: MutableInteractionSource,
    tickFractions: List<Float>,
    enabled: Boolean,
    colorTrack: Color = Color(0xFFD9D9D9),
    colorProgress: Color = Color(0xFF3478F6),
    colorTickTrack: Color = Color(0xFFB0B0B0),
    colorTickProgress: Color = Color(0xFF1B4FB0),
    height: Dp = 4.dp,
) {
    val alpha = if (enabled) 1f else 0.6f
    Canvas(modifier = modifier.height(height)) {
        val y = size.height / 2
        val end = size.width * fraction
        drawLine(colorTrack.copy(alpha = alpha), Offset(0f, y), Offset(size.width, y), size.height, StrokeCap.Round)
        drawLine(colorProgress.copy(alpha = alpha), Offset(0f, y), Offset(end, y), size.height, StrokeCap.Round)
        tickFractions.forEach { tick ->
            val color = if (tick <= fraction) colorTickProgress else colorTickTrack
            drawCircle(color.copy(alpha = alpha), size.height / 4, Offset(size.width * tick, y))
        }
    }
}

/**
 * A plain round thumb, lighter while disabled.
 */
@Composable
fun DefaultThumb(
    modifier: Modifier,
    offset: Dp,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    thumbSize: DpSize,
    color: Color = Color(0xFF3478F6),
) {
    Box(modifier = modifier.background(if (enabled) color else color.copy(alpha = 0.6f), CircleShape))
}

/**
 * Calls onPressChange with true when the source is pressed and with false when it is released.
 */
@Composable
fun MutableInteractionSource.ListenOnPressed(onPressChange: (Boolean) -> Unit) {
    val isPressed by collectIsPressedAsState()
    val onChange by rememberUpdatedState(onPressChange)
    LaunchedEffect(isPressed) { onChange(isPressed) }
}
