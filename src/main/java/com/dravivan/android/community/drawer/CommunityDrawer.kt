/*
 * Shows a vertical column of actions for a community post, one row per item in list order, and
 * hands the tapped item back to the caller. CommunityDrawer picks a label and an icon for each
 * item type, and ActionItem draws each row as a full-width, padded, clickable TextWithIcon styled
 * from HeadspaceTheme. An empty list gives an empty column.
 */
package com.dravivan.android.community.drawer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.TextWithIcon

@Composable
fun CommunityDrawer(
    items: List<CommunityDrawerItem>,
    onItemClick: (CommunityDrawerItem) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The when covers every case of the sealed hierarchy, so a new CommunityDrawerItem subtype
        // will not compile here until it gets its own row. Each branch passes the original item to
        // onItemClick, so the caller keeps its postId.
        items.forEach { item ->
            when (item) {
                is CommunityDrawerItem.PostAction.Delete -> ActionItem(
                    onClick = { onItemClick(item) },
                    textResId = R.string.community_post_action_delete,
                    iconResId = R.drawable.ic_trash
                )

                is CommunityDrawerItem.PostAction.Report -> ActionItem(
                    onClick = { onItemClick(item) },
                    textResId = R.string.community_post_action_report,
                    iconResId = R.drawable.ic_flag
                )
            }
        }
    }
}

@Composable
fun ActionItem(
    onClick: () -> Unit,
    textResId: Int,
    iconResId: Int
) {
    // The string is resolved during composition, so textResId must be a valid string resource id.
    val text = stringResource(textResId)
    val icon = iconResId
    // clickable comes before padding in the modifier chain, so the tap area and the ripple cover
    // the padded row and not just the text. The remembered interaction source lives across
    // recompositions.
    TextWithIcon(
        text = text,
        iconResId = icon,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = HeadspaceTheme.colors.surfaceStronger),
                onClick = onClick
            )
            .padding(
                horizontal = HeadspaceTheme.spacing.large,
                vertical = HeadspaceTheme.spacing.small
            ),
        textColor = HeadspaceTheme.colors.foreground,
        textStyle = HeadspaceTheme.typography.label_M,
        spacingBetweenIconAndText = HeadspaceTheme.spacing.small_xs,
        iconSize = HeadspaceTheme.iconSize.XS
    )
}
