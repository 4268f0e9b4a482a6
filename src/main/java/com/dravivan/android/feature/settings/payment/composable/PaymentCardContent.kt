/*
 * Renders a payment method section: a card row with an update action, then a centered, underlined
 * help link. PaymentCardContent sets the outer padding and vertical spacing and passes the model
 * and update callback down to CardItem. CardItem draws the card image, the title and the expiry
 * beside an Update label. Both click callbacks default to empty lambdas, so the section renders
 * without any wiring. Taps are only forwarded to the caller, and no state is held here.
 */
package com.dravivan.android.feature.settings.payment.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth

import com.dravivan.android.feature.settings.payment.CardContentModel

@Composable
fun PaymentCardContent(
    cardContentModel: CardContentModel,
    onHelpClick: () -> Unit = {},
    onUpdateClicked: () -> Unit = {}
) {
    // All spacing, typography and colors below are read from this theme value.
    val theme = HeadspaceTheme
    // Bottom padding uses the larger large_5xl step, so the space below the help link is bigger
    // than the side margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = theme.spacing.large,
                end = theme.spacing.large,
                bottom = theme.spacing.large_5xl
            )
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This top gap uses the same large step as the gap between the card and the link.
        Spacer(modifier = Modifier.height(theme.spacing.large))
        CardItem(
            cardContentModel = cardContentModel,
            onUpdateClicked = onUpdateClicked
        )
        Spacer(modifier = Modifier.height(theme.spacing.large))
        // clickable comes after the width modifier, so the tap target spans the width that
        // modifier gives, not just the glyphs.
        Text(
            text = stringResource(id = R.string.payment_method_help),
            modifier = Modifier
                .fillContainerMaxWidth()
                .clickable { onHelpClick() },
            style = theme.typography.link_M.copy(textDecoration = TextDecoration.Underline),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun CardItem(
    modifier: Modifier = Modifier,
    cardContentModel: CardContentModel,
    onUpdateClicked: () -> Unit = {}
) {
    val theme = HeadspaceTheme
    // clip comes before background, so the RectangleShape fill still shows rounded corners.
    // padding comes last, so the inset sits inside the colored area.
    Box(
        modifier = modifier.fillContainerMaxWidth()
            .clip(RoundedCornerShape(theme.spacing.small))
            .wrapContentHeight()
            .background(color = theme.colors.backgroundStrong, shape = RectangleShape)
            .padding(theme.spacing.medium)
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(theme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same drawable is shown for every model. A null contentDescription marks it as
            // decorative for accessibility services.
            Image(
                painter = painterResource(R.drawable.img_mastercard),
                contentDescription = null
            )
            // Weight with fill=true takes all leftover row width, which pushes the Update label to
            // the trailing edge.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = cardContentModel.title,
                    style = theme.typography.heading_M
                )
                Spacer(modifier = Modifier.height(theme.spacing.small_2xs))
                // For example, an expiration of "12/27" is shown as "Exp 12/27".
                Text(
                    text = "Exp ${cardContentModel.expiration}",
                    style = theme.typography.body_S
                )
            }
            // Only this label's own bounds respond to taps, and each tap calls onUpdateClicked.
            Text(
                text = "Update",
                modifier = Modifier
                    .clickable { onUpdateClicked() },
                style = theme.typography.body_S.copy(textDecoration = TextDecoration.Underline)
            )
        }
    }
}
