/*
 * Renders a titled list from a loadable state by handing Unwrap one composable per state: a
 * loading skeleton, the loaded title and rows, or an error view. Within this composable, the
 * caller's refresh callback is wired only to the error view's retry, so a reload depends on the
 * caller supplying a new loadableState.
 */
package com.dravivan.android.today.modules.smallitemlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspaceErrorState
import com.dravivan.android.core.common.extensions.getResponsiveFont
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.Unwrap
import com.dravivan.android.today.modules.common.ui.PlaceholderCapsule

import unnamed.SmallItemListState

@Composable
fun SmallItemList(
    loadableState: LoadableData<SmallItemListState>,
    modifier: Modifier = Modifier,
    refresh: () -> Unit
) {

    // The caller's modifier is applied to the outer Column in the loading and success branches but
    // not to the error view.
    loadableState.Unwrap(
        LoadingContent = {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small)
            ) {
                // Stands in for the title: a bar whose height is the medium spacing passed through
                // getResponsiveFont, spanning 40% of the width.
                PlaceholderCapsule(
                    modifier = Modifier
                        .height(HeadspaceTheme.spacing.medium.getResponsiveFont())
                        .fillMaxWidth(0.4f)
                )

                // Three placeholder rows are drawn regardless of how many items eventually load.
                repeat(3) {
                    ListItemLoading()
                }
            }
        },
        SuccessContent = {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small)
            ) {
                Text(
                    text = it.title,
                    style = HeadspaceTheme.typography.heading_S
                )
                // One ListItem per entry, in list order; an empty list leaves only the title.
                it.items.forEach { item ->
                    ListItem(state = item)
                }
            }
        },
        FailureContent = {
            HeadspaceErrorState(onRetryClick = refresh)
        }
    )
}
