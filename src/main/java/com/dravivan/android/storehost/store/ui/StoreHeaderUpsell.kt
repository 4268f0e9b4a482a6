/*
 * Draws a store upsell header whose close button sits above a column holding an optional hero
 * image, a centered title and value-prop text. StoreHeaderUpsell passes its string resource IDs to
 * UpsellValueProps, which picks the text layout from how many IDs it gets. The close callback goes
 * straight to the button.
 */
package com.dravivan.android.storehost.store.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.compose.widget.TextWithIcon
import com.dravivan.android.core.common.extensions.isPortrait

@Composable
fun StoreHeaderUpsell(
    title: String,
    @DrawableRes imageId: Int,
    @StringRes descriptions: List<Int>,
    onCloseClick: () -> Unit
) {
    // Box draws its children in order at the top-start corner by default, so CloseIconButton,
    // declared last, is drawn over the column content.
    Box {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In landscape the image is skipped, so the title becomes the first item shown.
            if (isPortrait()) {
                // With a null content description, accessibility services skip the image, and
                // FillWidth lets its height follow its aspect ratio.
                Image(
                    painter = painterResource(id = imageId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
            Column(modifier = Modifier.fillContainerMaxWidth()) {
                // The test tag comes from a shared string resource, so UI tests can find the title
                // by the same value.
                Text(
                    text = title,
                    modifier = Modifier
                        .testTag(stringResource(R.string.upsell_title_view_test_tag))
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = HeadspaceTheme.spacing.medium,
                            top = HeadspaceTheme.spacing.large_xl,
                            end = HeadspaceTheme.spacing.medium,
                            bottom = HeadspaceTheme.spacing.large_xl
                        ),
                    style = HeadspaceTheme.typography.heading_M,
                    textAlign = TextAlign.Center
                )
                UpsellValueProps(descriptions)
            }
        }
        // Small padding keeps the button off the edges of the image or title it overlaps.
        CloseIconButton(
            modifier = Modifier.padding(all = HeadspaceTheme.spacing.small),
            onClick = onCloseClick
        )
    }
}

@Composable
fun UpsellValueProps(@StringRes text: List<Int>) {
    Column(
        modifier = Modifier.testTag(stringResource(R.string.upsell_description_view_test_tag))
    ) {
        // Exactly one ID gives plain centered text with no icon. Otherwise every ID gets a
        // checkmarked row, so three IDs give three rows, and an empty list renders an empty
        // column.
        if (text.size == 1) {
            val stringId = text[0]
            Text(
                text = stringResource(stringId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = HeadspaceTheme.spacing.large_xl),
                style = HeadspaceTheme.typography.body_M,
                textAlign = TextAlign.Center
            )
        } else {
            // Each row is followed by a small Spacer, including the last one, which leaves a gap
            // below the list.
            text.forEach { stringId ->
                TextWithIcon(
                    text = stringResource(stringId),
                    iconResId = R.drawable.ic_check_thick_orange_24dp,
                    modifier = Modifier
                        .padding(horizontal = HeadspaceTheme.spacing.large_xl)
                        // Merge icon and text into a single accessibility node
                        .semantics(true) {},
                    iconTint = HeadspaceStaticColors.orange200,
                    textStyle = HeadspaceTheme.typography.body_M,
                    iconSize = HeadspaceTheme.iconSize.XS,
                    verticalAlignment = Alignment.Top
                )
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
            }
        }
    }
}
