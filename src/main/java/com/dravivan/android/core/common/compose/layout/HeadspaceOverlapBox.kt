/*
 * Lays out two composables so that one overlaps the other. The bottom layer is pushed down by a
 * share of the top layer's height, and the top layer is then aligned inside the whole box. A
 * remembered MeasurePolicy measures both children with loose constraints and sizes the box to fit
 * both. It then places the bottom child and then the top child, taking them in the order the
 * content lambda emits them.
 */
package com.dravivan.android.core.common.compose.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Divisor applied to the top layer's height. The default of 2 shifts the bottom layer down by half
 * of it, and 0 throws ArithmeticException during measurement.
 */
private const val DEFAULT_TOP_LAYER_DELIMITER = 2

@Composable
fun HeadspaceOverlapBox(
    modifier: Modifier = Modifier,
    topLayerAlignment: Alignment = Alignment.Center,
    topLayerDelimiter: Int = DEFAULT_TOP_LAYER_DELIMITER,
    bottomLayer: @Composable () -> Unit,
    topLayer: @Composable () -> Unit
) {
    // Keyed on the delimiter and alignment, so the policy is rebuilt only when one of them
    // changes.
    val measurePolicy = remember(topLayerDelimiter, topLayerAlignment) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Dropping the minimums lets each child keep its own size instead of being
                // stretched to the box's minimum.
                val looseConstraints = constraints.copy(
                    minWidth = 0,
                    minHeight = 0
                )
                // Starts at minWidth and grows to the widest child: minWidth 0 with children 80
                // and 120 px wide gives 120.
                var boxWidth = constraints.minWidth
                val placeables = measurables.map { measurable ->
                    val placeable = measurable.measure(looseConstraints)
                    boxWidth = kotlin.math.max(
                        boxWidth,
                        placeable.width
                    )
                    placeable
                }
                // The first child comes from bottomLayer and the second from topLayer. Fewer than
                // two children throws here, and any extra children are measured but never placed.
                val bottomPlaceable = placeables[0]
                val topPlaceable = placeables[1]
                // The bottom layer is pushed down by this part of the top layer's height
                val halfOfTopLayerHeight = topPlaceable.height / topLayerDelimiter
                // Example: a 40 px top layer with delimiter 2 moves the bottom down 20 px, so a
                // 100 px bottom needs 120 px. The box never reports less than minHeight.
                val boxHeight = kotlin.math.max(
                    constraints.minHeight,
                    kotlin.math.max(
                        bottomPlaceable.height + halfOfTopLayerHeight,
                        topPlaceable.height
                    )
                )
                return layout(boxWidth, boxHeight) {
                    // The bottom layer always sits at the left edge, below the shifted part of the
                    // top layer.
                    bottomPlaceable.place(0, halfOfTopLayerHeight)
                    // Alignment is against the whole box, not the bottom layer. With TopCenter, a
                    // 40 px top layer spans y 0 to 40 while the bottom starts at 20.
                    val offset = topLayerAlignment.align(
                        IntSize(topPlaceable.width, topPlaceable.height),
                        IntSize(boxWidth, boxHeight),
                        layoutDirection
                    )
                    topPlaceable.place(offset)
                }
            }
        }
    }
    Layout(
        content = {
            bottomLayer()
            topLayer()
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Composable
@Preview
private fun HeadspaceOverlapBoxPreview() {
    // Uses the default Center alignment and delimiter.
    HeadspaceOverlapBox(
        bottomLayer = {
            Surface {
                Text(modifier = Modifier.padding(8.dp), text = "This surface background is transparent")
            }
        },
        topLayer = {
            Text(text = "12 days")
        }
    )
}
