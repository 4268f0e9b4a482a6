/*
 * Compose UI for a scrollable drawer of choices: PersonalDetailsDrawer draws one ActionItem row
 * per DrawerItem, labels each row from its string resource, shows a check mark on selected rows,
 * and reports a tap as the item's type paired with that same resource ID.
 */
package com.dravivan.android.feature.settings.details.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.feature.settings.details.DrawerItem
import com.dravivan.android.feature.settings.details.SheetItem

@Composable
fun ActionItem(
    name: String,
    onClick: () -> Unit = {},
    isPicked: Boolean = false
) {
    // The whole padded row is the tap target, and SpaceBetween pushes the check icon to the
    // opposite end from the label.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable(onClick = onClick)
            .padding(
                horizontal = HeadspaceTheme.spacing.large,
                vertical = HeadspaceTheme.spacing.small
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = name, style = HeadspaceTheme.typography.body_M)
        // The icon is left out when not picked; with a null description accessibility services
        // treat it as decorative.
        if (isPicked) Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null
        )
    }
}

@Composable
fun PersonalDetailsDrawer(
    drawerItems: List<DrawerItem>,
    onClick: (Pair<SheetItem, Int>) -> Unit = {}
) {
    val context = LocalContext.current
    // The test tag comes from a string resource, and verticalScroll lets a long list scroll inside
    // the drawer.
    Column(
        modifier = Modifier
            .testTag(stringResource(id = R.string.personal_details_drawer_test_tag))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rows keep the list's order; an empty list draws an empty column.
        drawerItems.forEach { item ->
            ActionItem(
                name = context.getString(item.value),
                onClick = { onClick(Pair(item.type, item.value)) },
                isPicked = item.selected
            )
        }
    }
}
