/*
 * Shows one subscription detail as a small, muted label above its value, both from the given
 * DetailItem.Item. The value sits in a FlowRow, so the optional badge can share its line or wrap
 * below it. A white badge with red text reading the canceled string is added only when the shown
 * state is CANCELED and the row's label resource is the type string.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravivan.android.R
import com.dravivan.android.core.common.R as CoreCommonR
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.badge.BadgeSize
import com.dravivan.android.core.common.compose.widget.badge.BadgeType
import com.dravivan.android.core.common.compose.widget.badge.HeadspaceBadge
import com.dravivan.android.core.common.extensions.isLargeFontScale
import com.dravivan.android.feature.settings.account.edit.subscription.DisplayedSubscriptionState

import unnamed.DetailItem

/**
 * The FlowRow used below needs the ExperimentalLayoutApi opt-in. Because subscriptionState
 * defaults to ACTIVE, callers that leave it out never get the badge.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SubscriptionDetailsListItem(
    modifier: Modifier = Modifier,
    item: DetailItem.Item,
    subscriptionState: DisplayedSubscriptionState = DisplayedSubscriptionState.ACTIVE,
) {
    Column(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
    ) {
        // The label is looked up from labelId; its bottom padding keeps it apart from the value
        // row.
        Text(
            text = stringResource(id = item.labelId),
            style = HeadspaceTheme.typography.body_XS,
            color = HeadspaceTheme.colors.foregroundWeaker,
            modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small_2xs),
        )

        // SpaceBetween pushes the badge to the far end when it fits beside the value; when space
        // is short, such as with large fonts, FlowRow moves it to the next line.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // A null value shows as empty text, so the label still appears; the end padding keeps
            // a gap before a badge on the same line.
            Text(
                text = item.value ?: "",
                style = HeadspaceTheme.typography.body_M,
                color = HeadspaceTheme.colors.foreground,
                modifier = Modifier.padding(end = HeadspaceTheme.spacing.small_xs),
            )
            // Only the subscription type row carries the canceled badge.
            if (subscriptionState == DisplayedSubscriptionState.CANCELED && item.labelId == CoreCommonR.string.type) {
                // The badge is Large when isLargeFontScale() is true and Medium otherwise.
                HeadspaceBadge(
                    badgeType = BadgeType.Default(stringResource(R.string.canceled)),
                    badgeSize = if (isLargeFontScale()) BadgeSize.Large else BadgeSize.Medium,
                    backgroundColor = HeadspaceStaticColors.white,
                    contentColor = HeadspaceStaticColors.red300,
                )
            }
        }
    }
}
