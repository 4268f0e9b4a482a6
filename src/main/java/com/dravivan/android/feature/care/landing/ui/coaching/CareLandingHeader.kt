/*
 * Draws the yellow top banner of a care landing screen: a centered title and styled subtitle, then
 * a layered illustration and a bottom gap. CareLandingHeader stacks these in one column and hands
 * the artwork to ImageSection, which overlaps decorative drawables in a Box using fixed offsets.
 * Every image has a null content description, so only the two texts are read aloud.
 */
package com.dravivan.android.feature.care.landing.ui.coaching

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth

/**
 * The caller's modifier is applied to each text rather than to the column, so it takes effect
 * twice, and the yellow background always spans the full container width.
 */
@Composable
fun CareLandingHeader(
    modifier: Modifier = Modifier,
    titleText: String,
    subtitleText: AnnotatedString,
) {
    Column(
        modifier = Modifier
            .fillContainerMaxWidth()
            .background(HeadspaceStaticColors.yellow200, RectangleShape)
    ) {
        // Padding on an empty spacer becomes its size, so this gap is twice the large spacing
        // tall.
        Spacer(Modifier.padding(HeadspaceTheme.spacing.large))
        // The two padding calls add up: large_xl above the title, small_xs below it toward the
        // subtitle, and large_2xl on each side. That side inset matches the subtitle, so both
        // texts wrap to the same width.
        Text(
            text = titleText,
            modifier = modifier
                .fillContainerMaxWidth()
                .padding(top = HeadspaceTheme.spacing.large_xl, bottom = HeadspaceTheme.spacing.small_xs)
                .padding(horizontal = HeadspaceTheme.spacing.large_2xl),
            style = HeadspaceTheme.typography.heading_M,
            textAlign = TextAlign.Center,
            color = HeadspaceTheme.colors.foregroundStatic
        )
        Text(
            text = subtitleText,
            modifier = modifier
                .fillContainerMaxWidth()
                .padding(bottom = HeadspaceTheme.spacing.large_xl)
                .padding(horizontal = HeadspaceTheme.spacing.large_2xl),
            style = HeadspaceTheme.typography.body_M,
            textAlign = TextAlign.Center,
            color = HeadspaceTheme.colors.foregroundStatic
        )

        ImageSection()

        // This gap also leaves room for ImageSection's bubble column, which is drawn 42dp below
        // the image box.
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_xl))
    }
}

@Composable
fun ImageSection() {
    // Children paint in declaration order, each over the one before. Offsets only move where a
    // child is drawn and never enlarge the box.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.img_header_background),
            contentDescription = null,
            modifier = Modifier.fillContainerMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Image(
            painter = painterResource(R.drawable.img_header_phone),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
        // The bubble is aligned to the bottom center, then shifted 32dp right and 24dp up.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(32.dp, (-24).dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.img_blue_bubble_filled),
                contentDescription = null
            )
        }
        // The column is aligned to the bottom center, then moved 44dp left and 42dp down. The
        // negative spacing pulls the arrow 10dp up into the row, and the arrow is drawn over the
        // row because it comes later.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset((-44).dp, 42.dp),
            verticalArrangement = Arrangement.spacedBy((-10).dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Background comes before padding, so the XXL shape covers the 8dp inset. The trailing
            // spacer makes the right inner gap 16dp, against 8dp on the left.
            Row(
                modifier = Modifier
                    .background(HeadspaceTheme.colors.background, HeadspaceTheme.shapes.XXL)
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_thumbs_up_filled),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(8.dp))

                Image(
                    painter = painterResource(R.drawable.img_three_dots_triangle),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(8.dp))
            }

            // The column centers the padded width, so the visible arrow sits 12dp right of the
            // column's center line.
            Image(
                painter = painterResource(R.drawable.img_bubble_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 24.dp)
                    .zIndex(0f)
            )
        }
    }
}
