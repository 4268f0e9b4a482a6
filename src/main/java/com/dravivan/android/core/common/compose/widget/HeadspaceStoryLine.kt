/*
 * Draws one step of a vertical story: an icon column on the left and a title and description
 * column on the right, with an optional dashed line under the icon. The icon and dashed line share
 * a row with the text, and the dashed line's height follows the description text. The description
 * reports its measured pixel height into shared state after layout. The line reads that state, so
 * the line starts at zero height and takes its size on the recomposition that follows.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

@Composable
fun HeadspaceStoryLine(
    titleId: Int,
    descriptionId: Int,
    imageId: Int,
    modifier: Modifier = Modifier,
    titleIdTextStyle: TextStyle = HeadspaceTheme.typography.label_M,
    descriptionIdTextStyle: TextStyle = HeadspaceTheme.typography.body_M,
    imageSize: Dp = HeadspaceTheme.iconSize.L,
    showDottedLine: Boolean = false,
) {

    // Description height in pixels. It is written only by the description's layout callback and
    // read by the dashed line, and a new value triggers recomposition.
    var textHeight by remember { mutableIntStateOf(0) }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {

        Column(
            modifier = Modifier.padding(
                end = HeadspaceTheme.spacing.small,
                bottom = HeadspaceTheme.spacing.small_2xs
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon size is multiplied by the font scale, so a 24.dp size at fontScale 1.5
            // becomes 36.dp.
            Image(
                painterResource(id = imageId),
                contentDescription = null,
                // Icon scales with the user's font size setting
                modifier = Modifier.composed { size(imageSize * LocalDensity.current.fontScale) }
            )
            if (showDottedLine) {
                // Converts the pixel height to dp, so 300px at density 2.0 gives 150.dp. The top
                // padding lies inside that height, which makes the drawn line shorter than the
                // text by the small spacing.
                val density = LocalDensity.current
                DottedLine(
                    Modifier
                        .height(with(density) { textHeight.toDp() })
                        .padding(top = HeadspaceTheme.spacing.small)
                )
            }
        }

        Column(
            modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small_2xs),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(titleId),
                modifier = Modifier.padding(
                    top = HeadspaceTheme.spacing.small_xs,
                    bottom = HeadspaceTheme.spacing.small_xs
                ),
                style = titleIdTextStyle
            )
            Text(
                text = stringResource(descriptionId),
                modifier = Modifier.onGloballyPositioned { coordinates -> textHeight = coordinates.size.height },
                style = descriptionIdTextStyle,
            )
        }
    }
}

@Composable
private fun DottedLine(modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) {
        // Dashes and gaps are 15 pixels each, not dp, so they look smaller on denser screens.
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), 0f)

        // The canvas has no width set, so x=0 lies where the centered column places it, under the
        // icon. The round cap adds 5 pixels past each end.
        drawLine(
            color = HeadspaceStaticColors.warmGrey200,
            start = Offset(0f, 0f),
            end = Offset(0f, size.height),
            cap = StrokeCap.Round,
            pathEffect = pathEffect,
            strokeWidth = 10f
        )
    }
}

@MultipreviewAnnotations
@Composable
private fun HeadspaceStoryLineItemPreview() {
    HeadspaceTheme {
    }
}

@MultipreviewAnnotations
@Composable
private fun TextWithIconPreview() {
    HeadspaceTheme {
    }
}
