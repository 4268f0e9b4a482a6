/*
 * Draws one vertically stacked block, centered horizontally, made of an image, a title and a
 * description, all resolved from Android resource ids and styled with the shared theme's spacing
 * and type styles.
 */
package com.dravivan.android.feature.care.landing.ui.coaching

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Every id must name an existing resource of the matching kind, because painterResource and
 * stringResource resolve them during composition. The caller's modifier comes first and
 * fillMaxHeight is chained after it.
 */
@Composable
fun CareLandingValueProp(
    @StringRes titleId: Int,
    @StringRes descriptionId: Int,
    @DrawableRes imageId: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxHeight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative for accessibility services, so
        // the title and description carry the meaning.
        Image(
            painter = painterResource(id = imageId),
            contentDescription = null,
            modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small_xs)
        )
        Text(
            text = stringResource(id = titleId),
            style = HeadspaceTheme.typography.heading_S,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small)
        )
        // The description has no bottom padding, so any space below the block has to come from the
        // caller's modifier.
        Text(
            text = stringResource(id = descriptionId),
            style = HeadspaceTheme.typography.body_S,
            textAlign = TextAlign.Center
        )
    }
}
