/*
 * Draws a header with a fixed blue background: a centred white title and subtitle, then an
 * illustration chosen by screen orientation, with a white back button laid over the top-left
 * corner. The public composable is the entry point and needs the caller's modifier for size and
 * placement. The two private parts rely on `BoxScope` for alignment. The illustration is only
 * drawn in portrait.
 */
package com.dravivan.android.groupmeditation.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.BackIconButton

/**
 * The caller's modifier has no default, so the caller sets the size. The blue background is
 * appended to that modifier.
 */
@Composable
fun BasecampGroupMeditationHeader(
    onBackPressed: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier.background(HeadspaceStaticColors.blue200),
    ) {
        // Box draws later children on top. The back button therefore comes after the full-size
        // text column, so it stays above it and can still be tapped.
        HeaderText()

        BackButton(onBackPressed)
    }
}

@Composable
private fun BoxScope.BackButton(onBackPressed: () -> Unit) {
    // `align` is available only because of the `BoxScope` receiver, which pins the button to the
    // top-left of the header.
    BackIconButton(
        modifier = Modifier
            .align(Alignment.TopStart)
            .padding(top = HeadspaceTheme.spacing.small_2xs),
        onBackPressed = onBackPressed,
        tint = HeadspaceStaticColors.white
    )
}

@Composable
private fun OrientationAwareBackground() {
    val configuration = LocalConfiguration.current
    // Every orientation other than landscape, including undefined, falls through to the portrait
    // illustration. Reading `LocalConfiguration` makes this recompose when the configuration
    // changes.
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        BackgroundLandscape()
    } else {
        BackgroundPortrait()
    }
}

@Composable
private fun BoxScope.HeaderText() {
    // Title, subtitle and the orientation-dependent background are stacked in one column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.TopCenter),
    ) {
        Text(
            text = stringResource(R.string.gm_basecamp_header),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = HeadspaceTheme.spacing.large_3xl)
                .padding(top = HeadspaceTheme.spacing.medium),
            style = HeadspaceTheme.typography.heading_S,
            color = HeadspaceStaticColors.white,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.gm_basecamp_subheader),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = HeadspaceTheme.spacing.large_3xl)
                .padding(top = HeadspaceTheme.spacing.medium),
            style = HeadspaceTheme.typography.body_M,
            color = HeadspaceStaticColors.white,
            textAlign = TextAlign.Center,
        )

        // Called after both texts, so the illustration is placed beneath them in the column.
        OrientationAwareBackground()
    }
}

@Composable
private fun BackgroundPortrait() {
    Box(
        modifier = Modifier.fillMaxSize().padding(top = HeadspaceTheme.spacing.large_2xl),
        contentAlignment = Alignment.TopStart
    ) {
        // `Crop` scales the image to fill the box while keeping its aspect ratio, and cuts off
        // whatever overflows.
        Image(
            painter = painterResource(id = R.drawable.ic_basecamp_group_meditation_header),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // `SrcIn` keeps only the drawable's alpha shape and fills it with the theme background
        // colour. The wedge at the bottom therefore matches the surface below the header.
        Image(
            painter = painterResource(id = R.drawable.ic_basecamp_gm_bottom_wedge),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().align(Alignment.BottomCenter),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(HeadspaceTheme.colors.background, blendMode = BlendMode.SrcIn)
        )
    }
}

@Composable
private fun BackgroundLandscape() {
    // Landscape shows no images, only a vertical gap under the subtitle.
    Spacer(Modifier.height(HeadspaceTheme.spacing.large_xl))
}
