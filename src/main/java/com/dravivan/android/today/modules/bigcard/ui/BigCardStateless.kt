/*
 * Draws a skeleton card built only from placeholder capsules on a strong surface background: an
 * image block plus a stack of bars shaped like text and a button. BigCardStateless checks the
 * orientation and picks one of two ConstraintLayout arrangements: the image beside the text in
 * landscape, or above it in portrait. Each arrangement gives Descriptions its own constraint
 * modifier, and Descriptions lays out the bars in a padded column. Nothing here holds state, and
 * sizes come from fixed dp values, width fractions or theme spacing.
 */
package com.dravivan.android.today.modules.bigcard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.extensions.getResponsiveFont
import com.dravivan.android.core.common.extensions.isPortrait
import com.dravivan.android.today.modules.common.ui.PlaceholderCapsule

@Composable
fun BigCardStateless(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is passed to whichever layout is chosen, so it always lands on the
    // outer ConstraintLayout.
    if (isPortrait()) {
        PortraitBigCard(modifier)
    } else {
        LandscapeBigCard(modifier)
    }
}

@Composable
fun LandscapeBigCard(
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier.background(HeadspaceTheme.colors.surfaceStrong, RectangleShape)
    ) {
        val (headerImage, descriptions) = createRefs()
        PlaceholderCapsule(
            modifier = Modifier
                .width(160.dp)
                .constrainAs(headerImage) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // With top and bottom both linked to the parent, fillToConstraints stretches
                    // the 160dp-wide image to the card's full height instead of giving it a height
                    // of its own.
                    height = Dimension.fillToConstraints
                },
            cornerRadius = HeadspaceTheme.radius.sharp
        )
        Descriptions(modifier = Modifier.constrainAs(descriptions) {
            start.linkTo(headerImage.end)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // preferredWrapContent gives Descriptions its natural width but lets it shrink to fit
            // between the image's end and the parent's end.
            width = Dimension.preferredWrapContent
        })
    }
}

@Composable
fun PortraitBigCard(
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier.background(HeadspaceTheme.colors.surfaceStrong, RectangleShape)
    ) {
        val (headerImage, descriptions) = createRefs()
        PlaceholderCapsule(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(200.dp)
                .constrainAs(headerImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            cornerRadius = HeadspaceTheme.radius.sharp
        )
        // Unlike landscape, fillMaxWidth here spreads the text block across the whole card,
        // directly below the 200dp image.
        Descriptions(modifier = Modifier.fillMaxWidth(1f).constrainAs(descriptions) {
            start.linkTo(parent.start)
            top.linkTo(headerImage.bottom)
            end.linkTo(parent.end)
        })
    }
}

@Composable
fun Descriptions(
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.padding(HeadspaceTheme.spacing.large)) {
        // Bar heights go through getResponsiveFont, while spacer heights use the raw spacing
        // values.
        PlaceholderCapsule(
            modifier = Modifier
                .fillMaxWidth(0.30f)
                .height(HeadspaceTheme.spacing.small.getResponsiveFont())
        )
        Spacer(Modifier.height(HeadspaceTheme.spacing.small))
        PlaceholderCapsule(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .height(HeadspaceTheme.spacing.large.getResponsiveFont())
        )
        Spacer(Modifier.height(HeadspaceTheme.spacing.small))
        // This adds two body-line bars at 95% of the column width, each followed by a small_xs
        // gap, so the last gap sits just before the medium spacer.
        repeat(2) {
            PlaceholderCapsule(
                modifier = Modifier
                    .fillMaxWidth(0.95f)
                    .height(HeadspaceTheme.spacing.small.getResponsiveFont())
            )
            Spacer(Modifier.height(HeadspaceTheme.spacing.small_xs))
        }
        Spacer(Modifier.height(HeadspaceTheme.spacing.medium))
        // The Box stacks both capsules at its center, and the later one draws on top, so the short
        // capsule appears over the middle of the wider one.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            PlaceholderCapsule(
                modifier = Modifier
                    .height(HeadspaceTheme.spacing.large_xl)
                    .width(HeadspaceTheme.spacing.large_6xl),
                color = HeadspaceTheme.colors.foregroundWeakest
            )
            // The smaller capsule in a stronger color sits over the wider, weaker one.
            PlaceholderCapsule(
                modifier = Modifier
                    .height(HeadspaceTheme.spacing.small)
                    .width(HeadspaceTheme.spacing.large_xl),
                color = HeadspaceTheme.colors.interactiveStrongest
            )
        }
    }
}
