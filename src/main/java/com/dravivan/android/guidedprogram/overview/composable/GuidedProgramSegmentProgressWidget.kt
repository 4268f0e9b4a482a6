/*
 * Draws one guided-program segment as a rounded card with a small colored label tag layered over
 * it. The card lists the segment title, a check icon when the segment is completed, and its focus
 * items separated by dividers. The public widget places the card in the bottom layer and the label
 * in the top layer of an overlap box, and picks their colors and placeholder sizing. The private
 * helpers only render what they are passed. Placeholder mode fixes the card height, uses a
 * stronger surface color and removes the label's padding.
 */
package com.dravivan.android.guidedprogram.overview.composable

import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.Divider
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.HeadspaceOverlapBox
import com.dravivan.android.core.common.compose.modifier.conditional
import com.dravivan.android.core.common.compose.widget.text.BulletedItem
import com.dravivan.android.core.common.extensions.toColor

/**
 * The accentColor and textColor strings are parsed with toColor. When accentColor is null, or
 * either parse yields null, the label falls back to the theme's foregroundWeaker background or
 * foregroundInverseStatic text.
 */
@Composable
fun GuidedProgramSegmentProgressWidget(
    modifier: Modifier = Modifier,
    label: String,
    title: String,
    focuses: List<String>,
    accentColor: String?,
    isPlaceholder: Boolean,
    isSegmentCompleted: Boolean,
    textColor: String = "",
    labelShape: Shape = HeadspaceTheme.shapes.XS
) {
    // Merging descendants makes accessibility services treat the card and label as one node, read
    // together.
    HeadspaceOverlapBox(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        bottomLayer = {
            SegmentFocusesCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .conditional(isPlaceholder) {
                        // Only placeholder cards get a fixed height, so a card without real
                        // content still takes up space. Otherwise the height follows the title and
                        // focus rows.
                        height(HeadspaceTheme.spacing.large_8xl)
                    },
                title = title,
                focuses = focuses,
                isSegmentCompleted = isSegmentCompleted,
                backgroundColor = if (isPlaceholder) {
                    HeadspaceTheme.colors.surfaceStronger
                } else {
                    HeadspaceTheme.colors.surfaceStrong
                }
            )
        },
        topLayer = {
            Label(
                modifier = Modifier
                    .padding(
                        start = HeadspaceTheme.spacing.large
                    ),
                text = label,
                backgroundColor = accentColor?.toColor()
                    ?: HeadspaceTheme.colors.foregroundWeaker,
                isPlaceholder = isPlaceholder,
                textColor = textColor.toColor() ?: HeadspaceTheme.colors.foregroundInverseStatic,
                shape = labelShape,
            )
        }
    )
}

/**
 * Weight 1f gives the title all the width the icon leaves, so long titles wrap and the check icon
 * stays at the row's end.
 */
@Composable
private fun SegmentTitle(
    title: String,
    isSegmentCompleted: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = HeadspaceTheme.typography.label_M
        )
        if (isSegmentCompleted) {
            // The spacer is added only together with the icon, so incomplete segments have no
            // trailing gap.
            Spacer(modifier = Modifier.size(HeadspaceTheme.spacing.small_3xs))
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = stringResource(id = R.string.completed),
                tint = HeadspaceTheme.colors.statusSuccess
            )
        }
    }
}

@Composable
private fun Label(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    isPlaceholder: Boolean,
    textColor: Color = HeadspaceTheme.colors.foregroundInverseStatic,
    shape: Shape = HeadspaceTheme.shapes.XS,
) {
    // Clipping before background makes the fill follow the label shape instead of a rectangle.
    Box(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .conditional(!isPlaceholder) {
                // Placeholder labels skip this padding, so their size comes only from the text.
                padding(
                    horizontal = HeadspaceTheme.spacing.small_xs,
                    vertical = HeadspaceTheme.spacing.small_3xs
                )
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            style = HeadspaceTheme.typography.label_XS
        )
    }
}

@Composable
private fun SegmentFocusesCard(
    modifier: Modifier = Modifier,
    title: String,
    focuses: List<String>,
    isSegmentCompleted: Boolean,
    backgroundColor: Color
) {
    // The order clip, background, then padding keeps the padding inside the colored, rounded area.
    Column(
        modifier = modifier
            .clip(HeadspaceTheme.shapes.l)
            .background(backgroundColor)
            .padding(HeadspaceTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small_xs),
        horizontalAlignment = Alignment.Start
    ) {
        SegmentTitle(
            title = title,
            isSegmentCompleted = isSegmentCompleted
        )
        focuses.forEachIndexed { index, focus ->
            BulletedItem(
                text = focus,
                style = HeadspaceTheme.typography.body_M
            )
            // A divider goes between items but not after the last one, so three focuses give two
            // dividers and one focus gives none. Because of spacedBy, each divider also gets
            // spacing above and below it.
            if (index != focuses.lastIndex) Divider()
        }
    }
}
