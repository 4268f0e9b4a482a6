/*
 * Renders a flat, full-width card with a bold, centered product title and an optional price line.
 * ProductDiscount decides where the price goes: inside the row under the title when
 * isLargeFontScale() is false, otherwise as a full-width line below that row. Both placements draw
 * through DiscountPriceText, so the price looks the same in either spot. When discountPrice is
 * null, only the title is shown.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.extensions.isLargeFontScale

@Composable
fun ProductDiscount(
    productTitle: String,
    discountPrice: String? = null
) {
    // Zero elevation removes the shadow, so the card stands out only through its backgroundStrong
    // color.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(size = HeadspaceTheme.spacing.small),
        backgroundColor = HeadspaceTheme.colors.backgroundStrong,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = HeadspaceTheme.spacing.medium,
                    vertical = HeadspaceTheme.spacing.small_2xs
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title fills the width so that TextAlign.Center centers it across the card; its
            // top padding adds to the column's vertical padding.
            Text(
                text = productTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = HeadspaceTheme.spacing.small),
                style = HeadspaceTheme.typography.body_M,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The row is always composed, even when it stays empty because discountPrice is null
            // or the font scale is large.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // This check and the one below take opposite branches on the same
                // isLargeFontScale() call, so a non-null price is drawn in only one place.
                if (discountPrice != null && !isLargeFontScale()) {
                    DiscountPriceText(
                        modifier = Modifier
                            .alignBy(FirstBaseline)
                            .padding(vertical = HeadspaceTheme.spacing.small_xs)
                            .padding(end = HeadspaceTheme.spacing.small_xs),
                        discountPrice = discountPrice
                    )
                }
            }

            // With a large font scale the price goes on its own full-width line below the row
            if (discountPrice != null && isLargeFontScale()) {
                // No padding is added here, so only DiscountPriceText's own bottom padding
                // applies, and fillMaxWidth lets its centered text sit in the middle.
                DiscountPriceText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    discountPrice = discountPrice
                )
            }
        }
    }
}

/**
 * The bottom padding is appended after the caller's modifier, so any padding the caller passes
 * sits outside it.
 */
@Composable
fun DiscountPriceText(
    modifier: Modifier = Modifier,
    discountPrice: String
) {
    Text(
        text = discountPrice,
        modifier = modifier
            .padding(
                bottom = HeadspaceTheme.spacing.small
            ),
        color = HeadspaceTheme.colors.foregroundLink,
        style = HeadspaceTheme.typography.body_S,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
