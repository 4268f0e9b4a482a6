/*
 * Turns each ContentSettingsItem of the drawer into one tappable row. The item's subtype decides
 * both its click action and its label, through two separate type checks on the same item. The
 * drawer only closes through the hideDrawer callback passed in, so the caller decides how hiding
 * happens.
 */
package com.dravivan.android.today.modules.drawer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.today.modules.drawer.DrawerContent
import com.dravivan.android.today.modules.settings.ContentSettingsItem

/**
 * The content settings drawer: one row per setting, in list order. A tap runs the setting's action
 * and then hides the drawer.
 */
@Composable
internal fun ContentSettingsDrawer(
    drawerContent: DrawerContent.SettingsContent,
    hideDrawer: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The vertical padding sits on the column, so it frames the list once instead of spacing every
    // row.
    Column(modifier = modifier.fillMaxWidth().padding(vertical = HeadspaceTheme.spacing.small)) {
        // An empty actionItems list gives an empty padded column. The same item listed twice gives
        // two rows with the same action.
        drawerContent.actionItems.forEach { item ->
            val actionOnClick = when (item) {
                is ContentSettingsItem.AddToFavoritesItem -> item.actionOnClick
                is ContentSettingsItem.RemoveFromFavoritesItem -> item.actionOnClick
                is ContentSettingsItem.SharingItem -> item.actionOnClick
            }
            // The clickable modifier comes before the padding in the chain, so taps land on the
            // whole padded row, not just its text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The setting's action runs first, while the drawer is still shown, and
                        // only then is the drawer asked to hide.
                        actionOnClick()
                        hideDrawer()
                    }
                    .padding(horizontal = HeadspaceTheme.spacing.large, vertical = HeadspaceTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label is picked by subtype, just as the action was above. The favorite and
                // unfavorite rows show their accessibility strings as visible text.
                when (item) {
                    is ContentSettingsItem.SharingItem -> ContentSettingsRowLambda()
                    is ContentSettingsItem.AddToFavoritesItem ->
                        Text(text = stringResource(R.string.accessibility_favorite_button), style = HeadspaceTheme.typography.body_M)
                    is ContentSettingsItem.RemoveFromFavoritesItem ->
                        Text(text = stringResource(R.string.accessibility_unfavorite_button), style = HeadspaceTheme.typography.body_M)
                }
            }
        }
    }
}
