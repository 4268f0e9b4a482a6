/*
 * Draws the subtitle of the video coaching section as a centered heading.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun VideoCoachingSubtitle() {
    // The text fills the width and gets large padding on every side, so centering is measured
    // within that padded width; style and color come from the theme's heading and foreground
    // values.
    Text(
        text = stringResource(R.string.video_coaching_subtitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(HeadspaceTheme.spacing.large),
        textAlign = TextAlign.Center,
        style = HeadspaceTheme.typography.heading_M,
        color = HeadspaceTheme.colors.foreground,
    )
}
