/*
 * Stacks two composable layers so that the top layer overlaps the upper half of the bottom one. A
 * custom measure policy measures both children without the minimum limits. The width is the widest
 * child, but never less than minWidth. The height comes from the bottom layer shifted down by half
 * the top layer's height. Placement puts the bottom layer at the left edge, and the top layer by
 * the given alignment within the whole box.
 */
package com.dravivan.android.common.compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

@Composable
fun HeadspaceOverlapBox(
    modifier: Modifier = Modifier,
    topLayerAlignment: Alignment = Alignment.TopStart,
    bottomLayer: @Composable () -> Unit,
    topLayer: @Composable () -> Unit,

    ) {

    Layout(content = {
        bottomLayer()
        topLayer()
    }, modifier = modifier, measurePolicy = object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>, constraints: Constraints
        ): MeasureResult {
            // Zeroed minimums let each child be smaller than the box, while the maximums still cap
            // them.
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            // Starting from minWidth keeps the result within constraints; with min 100 and
            // children 60 and 150 wide, the width becomes 150.
            var boxWidth = constraints.minWidth
            val listOfPlaceables = measurables.map { measurable ->
                measurable.measure(looseConstraints).also {
                    boxWidth = maxOf(boxWidth, it.width)
                }
            }
            // Each layer is expected to emit one layout node, in order: index 0 is the bottom
            // layer and index 1 the top.
            val bottomLayerPlaceable = listOfPlaceables[0]
            val topLayerPlaceable = listOfPlaceables[1]
            // The bottom layer is pushed down by half of the top layer's height so the top layer overlaps it
            val halfTopLayerHeight = topLayerPlaceable.height / 2
            // Example: bottom 200px, top 80px gives half 40 and content height max(240, 80) = 240;
            // the result is never below minHeight.
            val boxHeight = maxOf(
                constraints.minHeight,
                maxOf(bottomLayerPlaceable.height + halfTopLayerHeight, topLayerPlaceable.height)
            )

            return layout(boxWidth, boxHeight) {
                bottomLayerPlaceable.place(
                    x = 0, y = halfTopLayerHeight
                )

                // Alignment is computed against the full box, so TopStart puts the top layer at
                // (0, 0), over the gap above the bottom layer.
                val offset = topLayerAlignment.align(
                    IntSize(topLayerPlaceable.width, topLayerPlaceable.height),
                    IntSize(boxWidth, boxHeight),
                    layoutDirection
                )
                topLayerPlaceable.place(offset)
            }
        }

    })

}

@Preview
@Composable
private fun HeadspaceOverlapBoxPreview() {
    HeadspaceOverlapBox(bottomLayer = {}) {

    }
}
