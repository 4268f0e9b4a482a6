/*
 * Renders one card row on the care landing screen: an image beside a line of body text, both given
 * as resource ids, on a rounded strong background.
 */
package com.dravivan.android.feature.care.landing.ui.coaching

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun CareLandingUseCase(
    descriptionId: Int,
    imageId: Int,
    modifier: Modifier = Modifier,
) {
    // Merging descendants makes accessibility treat the card as a single node, and since the image
    // has a null description, that node announces only the text. Background comes before padding,
    // so the shape covers the inset.
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(
                HeadspaceTheme.colors.backgroundStrong,
                shape = HeadspaceTheme.shapes.m
            )
            .semantics(mergeDescendants = true) {}
            .padding(horizontal = HeadspaceTheme.spacing.large, vertical = HeadspaceTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights split the width 1:3. For example, 400dp left after the row's padding gives
        // the image 100dp, including its end padding, and the text 300dp.
        Image(
            painter = painterResource(imageId),
            contentDescription = null,
            modifier = Modifier
                .weight(1f, true)
                .padding(end = HeadspaceTheme.spacing.large)
        )

        Text(
            text = stringResource(descriptionId),
            modifier = Modifier.weight(3f, true),
            style = HeadspaceTheme.typography.body_S,
            textAlign = TextAlign.Start
        )
    }
}
