/*
 * Renders one value-proposition block: an image, a title and a description stacked from the top
 * and centered horizontally. The caller passes all three as resource ids, and this function
 * resolves them with painterResource and stringResource. Spacing and text styles come from
 * HeadspaceTheme.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun CareLandingValueProp(
    @StringRes titleId: Int,
    @StringRes descriptionId: Int,
    @DrawableRes imageId: Int,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then fillMaxSize, so the column takes all the space
    // its parent allows. Arrangement.Top keeps the items at the top of that space instead of
    // centering them vertically.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip the image, so the title text
        // carries the meaning.
        Image(
            painterResource(id = imageId),
            contentDescription = null,
            modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small_xs)
        )
        // The title's bottom padding is the only gap between the title and the description,
        // because the description has no padding of its own.
        Text(
            text = stringResource(id = titleId),
            modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small),
            style = HeadspaceTheme.typography.heading_S,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = descriptionId),
            style = HeadspaceTheme.typography.body_S,
            textAlign = TextAlign.Center
        )
    }
}
