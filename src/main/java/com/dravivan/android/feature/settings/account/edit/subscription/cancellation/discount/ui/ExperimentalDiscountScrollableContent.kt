/*
 * Builds the scrollable body of a subscription-cancellation discount offer screen in Compose. The
 * body stacks an orientation-specific header image, a title, a tinted price box, a teaser and a
 * terms line inside a ColumnedContentContainer, then adds a back arrow. The caller supplies the
 * price and end day as ready-made strings, and the back callback, and the composables only place
 * them into string resources. Promotion is the price box, called once with the price passed
 * through.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.BackArrowButton
import com.dravivan.android.core.common.compose.widget.ColumnedContentContainer
import com.dravivan.android.core.common.extensions.isPortrait

@Composable
fun ExperimentalDiscountScrollableContent(
    isCurrentMembershipAnnual: Boolean,
    discountedPrice: String,
    subscriptionEndDay: String,
    onNavigateBack: () -> Unit,
) {
    ColumnedContentContainer {
        // The header drawable follows orientation. The width comes from the screen width in dp,
        // not from the parent's constraints, and Crop trims any overflow so the image keeps its
        // aspect ratio at that width.
        Image(
            painter = painterResource(
                id = if (isPortrait()) {
                    R.drawable.discount_redesigned_header
                } else {
                    R.drawable.discount_redesigned_header_land
                },
            ),
            contentDescription = null,
            modifier = Modifier.width(width = LocalConfiguration.current.screenWidthDp.dp),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = stringResource(id = R.string.discount_screen_title),
            modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.large),
            style = HeadspaceTheme.typography.heading_M,
            textAlign = TextAlign.Center,
        )

        Promotion(
            isCurrentMembershipAnnual = isCurrentMembershipAnnual,
            discountedPrice = discountedPrice,
        )

        Text(
            text = stringResource(R.string.discount_screen_teaser),
            modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.medium),
            style = HeadspaceTheme.typography.body_M,
            textAlign = TextAlign.Center,
        )

        // The end day is inserted as-is into the terms template, so any date formatting must
        // happen before this composable is called.
        Text(
            text = stringResource(R.string.discount_screen_terms, subscriptionEndDay),
            modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.medium),
            style = HeadspaceTheme.typography.body_S,
            textAlign = TextAlign.Center,
        )
    }

    // The back arrow is emitted after the container as its sibling, not its child, so where it
    // lands depends on the caller's parent layout. Size is applied before the start padding, so
    // the padding eats into that fixed size.
    BackArrowButton(
        onBackPressed = onNavigateBack,
        modifier = Modifier.size(HeadspaceTheme.spacing.large_2xl)
            .padding(start = HeadspaceTheme.spacing.small),
        tint = HeadspaceStaticColors.warmGrey700,
    )
}

@Composable
fun Promotion(
    isCurrentMembershipAnnual: Boolean,
    discountedPrice: String,
) {
    // Modifier order matters here. The outer horizontal padding insets the tinted rounded
    // background from the screen edges, and the second padding then insets the text inside that
    // background. Swapping the two would move the tint to the full width.
    Column(
        modifier = Modifier.fillMaxWidth(fraction = 1f).padding(horizontal = HeadspaceTheme.spacing.large_xl)
            .background(
                color = HeadspaceTheme.colors.foregroundSuccess.copy(alpha = 0.08f),
                shape = HeadspaceTheme.shapes.m,
            )
            .padding(
                horizontal = HeadspaceTheme.spacing.medium,
                vertical = HeadspaceTheme.spacing.small,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The discounted price is shown exactly as received, inside the localized template, in the
        // success colour at full opacity over its 8% tint.
        Text(
            text = stringResource(R.string.discount_screen_your_price, discountedPrice),
            modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.small_xs),
            color = HeadspaceTheme.colors.foregroundSuccess,
            style = HeadspaceTheme.typography.heading_S,
            textAlign = TextAlign.Center,
        )
    }
}
