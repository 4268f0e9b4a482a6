/*
 * Builds a static, scrollable payment-information screen entirely from string resources and theme
 * values. It shows a heading and an intro paragraph, then a rounded, tinted card, then a closing
 * paragraph. The card is a row holding an icon beside a column of a heading and bullets. The only
 * state is the scroll position, held by rememberScrollState. The layout nests inward: an outer
 * full-size box positions a padded scrolling column, and that column contains the card.
 */
package com.dravivan.android.feature.settings.payment.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.text.BulletedItem
import com.dravivan.android.core.common.compose.widget.text.LeadingIcon

/**
 * Takes no arguments and exposes no callbacks, so every caller gets identical content and the only
 * interaction is scrolling.
 */
@Composable
fun PaymentInfoContent() {
    // Fills the available space and pins its child to the top center, so a column narrower than
    // the box is centered horizontally instead of sitting at the start edge.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Padding is applied before verticalScroll, so the insets stay fixed around the viewport
        // while the content scrolls inside it. No bottom padding is set, so the last paragraph can
        // reach the bottom edge.
        Column(
            modifier = Modifier
                .fillContainerMaxWidth()
                .padding(
                    start = HeadspaceTheme.spacing.large,
                    top = HeadspaceTheme.spacing.medium,
                    end = HeadspaceTheme.spacing.large
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.payment_info_heading),
                style = HeadspaceTheme.typography.heading_M
            )
            // The intro paragraph uses body_M. The outer column's small spacing separates it from
            // the heading and the card.
            Text(
                text = stringResource(id = R.string.payment_info_text_1),
                style = HeadspaceTheme.typography.body_M
            )
            // Clip comes before background so the fill takes the rounded corners. Padding comes
            // after background so the medium inset falls inside the colored area. The corner
            // radius reuses the small spacing value.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(HeadspaceTheme.spacing.small))
                    .background(
                        color = HeadspaceTheme.colors.backgroundStrong
                    )
                    .padding(HeadspaceTheme.spacing.medium)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top alignment keeps the icon level with the top of the heading, even when the
                // bullet list makes the text column much taller.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Uses a fixed 24 dp size that does not follow the theme spacing, tinted with
                    // the link foreground color.
                    LeadingIcon(
                        iconResId = R.drawable.ic_x_circle,
                        modifier = Modifier.size(24.dp),
                        iconTint = HeadspaceTheme.colors.foregroundLink
                    )
                    // Inside a Row, only the width of this square spacer separates the icon from
                    // the text, giving a small horizontal gap.
                    Spacer(modifier = Modifier.size(HeadspaceTheme.spacing.small))
                    // Uses the tighter small_2xs spacing between the heading and the bullets,
                    // unlike the small spacing of the outer column.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small_2xs),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.payment_info_charged_heading),
                            style = HeadspaceTheme.typography.heading_S
                        )
                        // Each of the four bullets reads its own string resource. Adding a point
                        // means adding a resource and another BulletedItem here.
                        BulletedItem(
                            text = stringResource(id = R.string.payment_info_charged_1),
                            style = HeadspaceTheme.typography.body_S
                        )
                        BulletedItem(
                            text = stringResource(id = R.string.payment_info_charged_2),
                            style = HeadspaceTheme.typography.body_S
                        )
                        BulletedItem(
                            text = stringResource(id = R.string.payment_info_charged_3),
                            style = HeadspaceTheme.typography.body_S
                        )
                        BulletedItem(
                            text = stringResource(id = R.string.payment_info_charged_4),
                            style = HeadspaceTheme.typography.body_S
                        )
                    }
                }
            }
            // The closing note uses the smaller body_S style, unlike the body_M intro above the
            // card.
            Text(
                text = stringResource(id = R.string.payment_info_text_2),
                style = HeadspaceTheme.typography.body_S
            )
        }
    }
}
