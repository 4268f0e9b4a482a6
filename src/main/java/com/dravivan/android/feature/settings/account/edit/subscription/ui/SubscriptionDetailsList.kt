/*
 * Renders subscription details as one lazy vertical list, with the coaching section first and the
 * content section second. A section appears only when its items list is non-null and non-empty.
 * Each entry goes through FilteredSubscriptionItem, which draws only Details entries. The two
 * sections share CancellationButton and differ only in label and click callback.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton

@Composable
fun SubscriptionDetailsList(
    contentSubscription: SubscriptionSection,
    coachingSubscription: SubscriptionSection,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(top = HeadspaceTheme.spacing.large),
    ) {

        coachingSubscription.items?.let { items ->
            if (items.isNotEmpty()) {
                // Each entry gets its own lazy row. A non-Details entry still takes a row slot but
                // draws nothing.
                items(items) { item -> FilteredSubscriptionItem(item = item) }
                // The optional cancel button and the divider share one lazy item, so they scroll
                // together as a single trailing row of the coaching section.
                item {
                    if (coachingSubscription.showCancelButton)
                        CancellationButton(
                            stringResource(R.string.drop_coaching_add_on_button),
                            coachingSubscription.onCancelClick
                        )

                    // The divider sits outside the showCancelButton check. It separates coaching
                    // from content whenever coaching has items, even if the button is hidden.
                    DividerSection()

                }
            }
        }

        contentSubscription.items?.let { items ->
            if (items.isNotEmpty()) {
                items(items) { item ->
                    FilteredSubscriptionItem(item)
                }
                // No divider follows here because the content section is the last block of the
                // list.
                item {
                    if (contentSubscription.showCancelButton)
                        CancellationButton(
                            stringResource(com.dravivan.android.core.common.R.string.cancel_subscription),
                            contentSubscription.onCancelClick
                        )
                }
            }
        }
    }
}

@Composable
fun CancellationButton(
    buttonLabel: String,
    onButtonClick: () -> Unit,
) {
    // Loading and disabled are fixed to false, so the button always shows as enabled. The larger
    // bottom padding spaces it from the row below.
    HeadspaceSecondaryButton(
        onClick = onButtonClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = HeadspaceTheme.spacing.large,
                end = HeadspaceTheme.spacing.large,
                bottom = HeadspaceTheme.spacing.large_xl
            ),
        andIsLoading = false,
        text = buttonLabel,
        isDisabled = false,
    )

}

@Composable
fun DividerSection() {
    // The Spacer below adds a medium gap under this rule before the next section's first row.
    Divider(
        thickness = HeadspaceTheme.spacing.small_3xs,
        color = HeadspaceTheme.colors.border
    )

    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
}

@Composable
fun FilteredSubscriptionItem(item: SubscriptionListItem) {
    // The else branch makes every other SubscriptionListItem subtype render as empty.
    when (item) {
        is SubscriptionListItem.Details ->
            SubscriptionDetailsListItem(
                item
            )

        else -> {}
    }
}
