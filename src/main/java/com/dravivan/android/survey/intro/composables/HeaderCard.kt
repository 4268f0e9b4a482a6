/*
 * Draws a rounded, colored header card with a cropped illustration. Two previews each pair a
 * background color with a drawable. HeaderCard builds the card from one modifier chain on a Box
 * and places a full-size Image inside it.
 */
package com.dravivan.android.survey.intro.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth

/**
 * Uses a static color, so this preview does not take its background from the theme's palette.
 */
@Preview
@Composable
fun AnxietyHeaderCard() {
    HeaderCard(
        backgroundColor = HeadspaceStaticColors.yellow200,
        image = R.drawable.img_anxiety_header
    )
}

@Preview
@Composable
fun StressHeaderCard() {
    HeaderCard(
        backgroundColor = HeadspaceTheme.colors.primary,
        image = R.drawable.img_stress_header
    )
}

@Composable
fun HeaderCard(backgroundColor: Color, @DrawableRes image: Int) {
    Box(
        modifier = Modifier.size(240.dp).fillContainerMaxWidth()
            .clip(RoundedCornerShape(HeadspaceTheme.radius.l))
            .background(backgroundColor)
            .padding(HeadspaceTheme.spacing.small),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the image as decorative. Crop fills the padded area and
        // trims the edges when the drawable's aspect ratio differs from the box's.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
