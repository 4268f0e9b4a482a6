/*
 * Renders one week of a stress program as a rounded card that lists a title and leaf-marked bullet
 * points, with a small colored label chip. Both pieces are built as composable lambdas inside
 * ContentContainer and then handed to HeadspaceOverlapBox, which decides how they are stacked. All
 * sizes, colors and text styles come from HeadspaceTheme, so the item changes with the theme.
 */
package com.dravivan.android.stress.overview.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.dravivan.android.R
import com.dravivan.android.common.compose.layout.HeadspaceOverlapBox
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.TextWithIcon

@Composable
fun StressProgramWeekOverviewItem(
    modifier: Modifier = Modifier,
    label: String,
    title: String,
    bulletPoints: Array<String>
) {
    // The value ContentContainer passes to its content is ignored, so the layout depends only on
    // this function's arguments.
    ContentContainer(modifier = modifier) { _ ->
        val topBoxElement: @Composable () -> Unit = {
            val boxModifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(HeadspaceTheme.spacing.medium))
                .background(HeadspaceTheme.colors.surfaceStrong)
                .padding(
                    HeadspaceTheme.spacing.large
                )

            Column(
                modifier = boxModifier,
                verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small_xs)
            ) {
                // This bottom padding adds to the spacedBy gap, so the title sits slightly further
                // from the first bullet than the bullets sit from each other.
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small_3xs),
                    style = HeadspaceTheme.typography.label_M
                )

                // Each string becomes one icon row, in array order, and an empty array leaves only
                // the title.
                bulletPoints.forEach { text ->
                    TextWithIcon(
                        iconResId = R.drawable.stress_overview_leaf_bullet,
                        iconTint = HeadspaceTheme.colors.statusSuccess,
                        text = text,
                        textStyle = HeadspaceTheme.typography.body_M,
                        spacingBetweenIconAndText = HeadspaceTheme.spacing.small_xs
                    )
                }
            }
        }

        // The start padding comes before the clip, so it insets the chip from the left edge
        // without being colored. The padding after the background gives the chip its inner space.
        val bottomBoxElement: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .padding(start = HeadspaceTheme.spacing.large)
                    .clip(RoundedCornerShape(HeadspaceTheme.spacing.small_2xs))
                    .background(HeadspaceTheme.colors.statusSuccess)
                    .padding(
                        horizontal = HeadspaceTheme.spacing.small_xs,
                        vertical = HeadspaceTheme.spacing.small_3xs
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = label,
                    color = HeadspaceTheme.colors.foregroundInverseStatic,
                    style = HeadspaceTheme.typography.label_XS
                )
            }
        }

        // The card lambda is passed as bottomLayer and the label chip as topLayer.
        HeadspaceOverlapBox(
            modifier = Modifier.fillMaxWidth(),
            bottomLayer = topBoxElement,
            topLayer = bottomBoxElement
        )
    }
}
