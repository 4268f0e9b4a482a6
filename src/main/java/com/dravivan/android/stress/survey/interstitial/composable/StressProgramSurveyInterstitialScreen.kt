/*
 * Lays out an interstitial page in a full-screen box: a column inside the content container holds
 * spacing, the centred header image cropped to its bounds, the title and the body, and the
 * optional close button and the primary footer are drawn over it at the top-start and
 * bottom-centre. Every string and the image come from resource ids on the content, and both clicks
 * go straight up to the caller.
 */
package com.dravivan.android.stress.survey.interstitial.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.PrimaryButtonFooter
import com.dravivan.android.stress.survey.interstitial.models.StressProgramSurveyInterstitialScreenContent

/**
 * An interstitial page: header image, title and body, the primary button at the bottom and, where
 * the content has one, a close button.
 */
@Composable
fun StressProgramSurveyInterstitialScreen(
    content: StressProgramSurveyInterstitialScreenContent,
    onPrimaryButtonClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    HeadspaceTheme {
        // A Box lets its children overlap and draws later ones on top, so the close button and the
        // footer sit above the column.
        Box(modifier = Modifier.fillMaxSize()) {
            ContentContainer {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_xl))
                    // A null content description marks the header image as decorative for
                    // accessibility services.
                    Image(
                        painter = painterResource(content.imageResId),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
                    Text(text = stringResource(content.titleResId), style = HeadspaceTheme.typography.heading_M)
                    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                    Text(text = stringResource(content.bodyResId), style = HeadspaceTheme.typography.body_M)
                }
            }
            // Content without a close button leaves the primary button as the only way on from
            // this page.
            if (content.hasCloseButton) {
                // Start padding of medium and top padding of large keep the button off the
                // screen's top-left edges.
                CloseIconButton(
                    onClick = onCloseClick,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = HeadspaceTheme.spacing.medium, top = HeadspaceTheme.spacing.large)
                )
            }
            // Declared last, so the footer draws over anything the content places at the bottom.
            PrimaryButtonFooter(
                modifier = Modifier.align(Alignment.BottomCenter),
                buttonText = stringResource(content.primaryButtonTextResId),
                onButtonClick = onPrimaryButtonClick
            )
        }
    }
}
