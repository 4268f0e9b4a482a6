/*
 * Renders one row of account details: a label above a value on the left and, when the item asks
 * for it, a tappable text on the right. Tapping that text hands the item back to the caller
 * through onListItemClick. The label, resolved from item.labelRes, is also fed into every test
 * tag, so each tag in a row is tied to that row's label. Values flagged as masked are shown as
 * bullets instead of their text.
 */
package com.dravivan.android.feature.settings.account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.feature.settings.account.AccountDetailsItem

@Composable
internal fun AccountDetailsListItem(
    modifier: Modifier = Modifier,
    item: AccountDetailsItem,
    onListItemClick: (AccountDetailsItem) -> Unit,
) {
    // Resolved once and reused both as visible text and as the argument of the three tag formats,
    // so two items with the same label get identical tags.
    val label = stringResource(item.labelRes)

    val labelModifier = Modifier.testTag(
        stringResource(
            R.string.account_details_label_tag,
            label,
        ),
    )

    val valueModifier = Modifier.testTag(
        stringResource(
            R.string.account_details_value_tag,
            label,
        ),
    )

    Row(
        modifier = modifier
            .fillContainerMaxWidth()
            .padding(
                horizontal = HeadspaceTheme.spacing.large_2xl,
                vertical = HeadspaceTheme.spacing.small,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the column all the width left after the optional button, so a long value
        // is cut by maxLines and the ellipsis rather than pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                modifier = labelModifier,
                color = HeadspaceTheme.colors.foregroundWeaker,
                style = HeadspaceTheme.typography.body_XS.copy(
                    color = HeadspaceTheme.colors.foregroundWeaker,
                ),
            )
            // Masking keeps the length: a value of 8 characters shows 8 bullets, and an empty
            // value shows nothing.
            Text(
                text = if (item.isMasked) {
                    // Replace every character of the value with a bullet
                    item.value.map { "•" }.joinToString(separator = "")
                } else {
                    item.value
                },
                modifier = valueModifier
                    .padding(top = HeadspaceTheme.spacing.small_3xs),
                overflow = TextOverflow.Ellipsis,
                maxLines = item.maxLines,
                style = HeadspaceTheme.typography.body_M,
            )
        }
        // buttonRes is resolved only inside this branch, so it is read only for items that show
        // the button.
        if (item.showButton) {
            val buttonText = stringResource(item.buttonRes)
            // The click passes the whole item rather than just its value, so the callback decides
            // what to do from the item itself.
            Text(
                text = buttonText,
                modifier = modifier
                    .padding(start = HeadspaceTheme.spacing.medium)
                    .padding(vertical = HeadspaceTheme.spacing.small)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .clickable { onListItemClick(item) }
                    .testTag(
                        stringResource(
                            R.string.account_details_button_tag,
                            label,
                        ),
                    ),
                color = HeadspaceStaticColors.blue200,
                style = HeadspaceTheme.typography.body_XS.copy(
                    textAlign = TextAlign.Right,
                ),
            )
        }
    }
}
