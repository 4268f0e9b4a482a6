/*
 * Renders a grid of tappable mode tiles from loadable data. Each tile hands a bundle built from
 * its own data to the caller's click callback. ModeButtonCollection waits for the list to load and
 * shows a skeleton grid while it does. Each loaded row goes to ModeButtonRow, which lays out one
 * or two ModeButton tiles side by side. The same onClick is passed through every level, so the
 * caller cannot tell which row was tapped except from the bundle's contents.
 */
package com.dravivan.android.explore.ui.shelves

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.Unwrap
import com.dravivan.android.mode.modules.modesbuttons.ui.models.ModeButtonData
import com.dravivan.android.mode.modules.modesbuttons.ui.models.ModeButtonRowData
import unnamed.ModeButtonItem

/**
 * The tile's size comes from the caller's modifier; rows give each tile weight 1f.
 */
@Composable
fun ModeButton(
    modifier: Modifier = Modifier,
    modeButtonData: ModeButtonData,
    onClick: (Bundle) -> Unit
) {

    // With indication set to null, a tap shows no ripple or highlight. The interaction source is
    // remembered so the same one is kept across recompositions. A new bundle is built from the
    // tile's data on every tap.
    Box(
        modifier = modifier
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = {
                    onClick(modeButtonData.toBundle())
                }
            ),
        contentAlignment = Alignment.TopCenter
    ) {

        // The image always fills the tile's width at height large_4x. Crop scaling fills that area
        // without distortion, and the clip rounds the corners with the small spacing radius.
        Image(
            painter = painterResource(modeButtonData.background()),
            contentDescription = null,
            modifier = Modifier
                .height(HeadspaceTheme.sizes.large_4x)
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(HeadspaceTheme.spacing.small)),
            contentScale = ContentScale.Crop
        )

        // The label is pinned to the vertical centre of the right edge, drawn on top of the image.
        Text(
            text = modeButtonData.modeName,
            modifier = Modifier
                .align(Alignment.CenterEnd),
            color = HeadspaceTheme.colors.foregroundInverseStatic,
            style = HeadspaceTheme.typography.label_L
        )
    }
}

@Composable
fun ModeButtonCollection(
    modifier: Modifier = Modifier,
    modeButtonRowList: LoadableData<List<ModeButtonItem.Row>>,
    onClick: (Bundle) -> Unit
) {
    // If loading fails, the empty error lambda leaves this area blank. While loading, the skeleton
    // grid is shown with the same modifier.
    modeButtonRowList.Unwrap(
        errorContent = {},
        loadingContent = {
            ButtonCollectionLoading(modifier)
        }
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty list gives an empty column. Every row receives the same onClick.
            it.forEach { row ->
                ModeButtonRow(
                    modeButtonRowData = row.modeButtonRowData,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
fun ModeButtonRow(modeButtonRowData: ModeButtonRowData, onClick: (Bundle) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left tile is always drawn.
        ModeButton(
            modifier = Modifier.weight(1f),
            modeButtonData = modeButtonRowData.left,
            onClick = onClick
        )
        // The spacer is added even when there is no right tile. In that case the left tile, as the
        // only weighted child, takes all the width except the spacer's small_xs.
        Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small_xs))
        // When right is present, both tiles have weight 1f, so they split the remaining width
        // evenly.
        if (modeButtonRowData.right != null) {
            ModeButton(
                modifier = Modifier.weight(1f),
                modeButtonData = modeButtonRowData.right,
                onClick = onClick
            )
        }
    }
}

/**
 * The skeleton reuses the real tile's height, corner shape and gaps, so the layout keeps its size
 * when the data arrives.
 */
@Composable
fun ButtonCollectionLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Two rows of two placeholder tiles
        for (row in 0..1) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small_xs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With 0..1 for both rows and columns, the grid has four placeholder boxes. Weight
                // 1f overrides fillMaxWidth, so the two boxes in a row share its width equally.
                for (column in 0..1) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(HeadspaceTheme.sizes.large_4x)
                            .placeholder(true, shape = RoundedCornerShape(HeadspaceTheme.spacing.small))
                            .weight(1f)
                    )
                }
            }
        }

    }
}
