/*
 * Shows a subscription's detail entries as a padded, left-aligned vertical list. Each
 * DetailItem.Item is drawn by SubscriptionDetailsListItem with the same displayedState and bottom
 * spacing.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.SubscriptionDetails
import unnamed.DetailItem

@Composable
internal fun SubscriptionDetailsCoachingSubscription(
  subscriptionDetails: SubscriptionDetails,
) {
  Column(
    modifier = Modifier.padding(horizontal = HeadspaceTheme.spacing.large_2xl),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Entries are drawn in list order. Any other DetailItem kind is skipped, so an empty list or
    // one with no Item entries leaves an empty column.
    subscriptionDetails.items.forEach { item ->
      when (item) {
        is DetailItem.Item -> SubscriptionDetailsListItem(
          modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.large),
          item, subscriptionDetails.displayedState
        )
        else -> {}
      }
    }
  }
}
