/*
 * Draws the top banner of the therapy landing screen: a cropped background image with a title, a
 * subtitle and a get-started button stacked over it. A Box layers the image under a Column of
 * text. The button passes taps straight to the caller's onGetStartedClick and keeps no state, so
 * the caller decides what the tap does.
 */
package com.dravivan.android.feature.care.landing.ui.therapy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton

/**
 * Stateless: every label comes from string resources, so the content changes only through those
 * resources or the callback.
 */
@Composable
fun TherapyLandingHeader(
    onGetStartedClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = HeadspaceTheme.spacing.large),
        contentAlignment = Alignment.TopCenter
    ) {
        // Emitted before the Column, so the Box draws it underneath. matchParentSize sizes it to
        // the Box after the other children are measured, and Crop scales the picture until it
        // covers that area, clipping the overflow. With a null description, screen readers treat
        // it as decoration.
        Image(
            painter = painterResource(id = R.drawable.bg_care_landingpage_header),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .fillMaxSize()
                .matchParentSize(), contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // The large_5xl top padding lowers the text onto the image, and the start and end padding
        // keep it off the banner's side edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = HeadspaceTheme.spacing.large,
                    end = HeadspaceTheme.spacing.large,
                    top = HeadspaceTheme.spacing.large_5xl
                )
                .align(Alignment.TopEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.fillMaxSize(),
                text = stringResource(R.string.therapy_header_title),
                textAlign = TextAlign.Start,
                style = HeadspaceTheme.typography.heading_L,
                color = HeadspaceTheme.colors.foregroundStatic,
            )
            Text(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = HeadspaceTheme.spacing.small_xs),
                text = stringResource(R.string.therapy_header_subtitle),
                textAlign = TextAlign.Start,
                style = HeadspaceTheme.typography.body_M,
                color = HeadspaceTheme.colors.foregroundStatic
            )
            // wrapContentSize keeps the button at its own width, so the Column's
            // CenterHorizontally centers it. The vertical padding separates it from the subtitle
            // and the banner's bottom.
            HeadspacePrimaryButton(
                buttonText = stringResource(R.string.therapy_header_button),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(vertical = HeadspaceTheme.spacing.large),
                onClick = onGetStartedClick,
            )
        }
    }
}
