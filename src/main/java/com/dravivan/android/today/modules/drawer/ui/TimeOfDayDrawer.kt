/*
 * Renders a drawer where the user picks a time of day from a list. TimeOfDayDrawer draws a centred
 * title and then one TimeOfDayActionItem for each entry in drawerContent.actionItems. The row
 * equal to currentTimeOfDay is marked as selected. A tap passes the row's value to the content's
 * actionOnClick and then calls hideDrawer, so the choice is handed on before the drawer closes.
 */
package com.dravivan.android.today.modules.drawer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.CheckIcon
import com.dravivan.android.core.common.extensions.getResponsiveFont
import com.dravivan.android.today.modules.daytime.TimeOfDay
import com.dravivan.android.today.modules.drawer.DrawerContent

@Composable
internal fun TimeOfDayDrawer(
    drawerContent: DrawerContent.TimeOfDayContent,
    hideDrawer: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = HeadspaceTheme.spacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text =  stringResource(R.string.time_of_day_drawer_title),
            style = HeadspaceTheme.typography.label_L,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        // The selected row is found by equality with currentTimeOfDay. If that value matches none
        // of the items, no row shows a check. If several items are equal to it, each of them is
        // checked.
        drawerContent.actionItems.forEach {
            // In the lambda below, it is the TimeOfDay handed back by the row and shadows the loop
            // variable. The row passes its own timeOfDay, so both hold the same value.
            TimeOfDayActionItem(
                timeOfDay = it,
                isSelected = drawerContent.currentTimeOfDay == it,
                actionOnClick = {
                    drawerContent.actionOnClick(it)
                    hideDrawer()
                }
            )
        }
    }
}

@Composable
fun TimeOfDayActionItem(
    timeOfDay: TimeOfDay,
    isSelected: Boolean,
    actionOnClick: (TimeOfDay) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the whole padded row takes taps, not just its text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable { actionOnClick(timeOfDay) }
            .padding(
                horizontal = HeadspaceTheme.spacing.large,
                vertical = HeadspaceTheme.spacing.small
            )
    ) {
        // A selected row uses the label style and a success-tinted check pushed to the far end by
        // SpaceBetween. An unselected row shows only text in a body style with a weaker colour.
        if (isSelected) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(timeOfDay.nameRes),
                    style = HeadspaceTheme.typography.label_M,
                )
                CheckIcon(
                    modifier = Modifier.size(
                        HeadspaceTheme.iconSize.XS.getResponsiveFont()
                    ),
                    tint = HeadspaceTheme.colors.foregroundSuccess,
                )
            }
        } else {
            Text(
                text = stringResource(timeOfDay.nameRes),
                style = HeadspaceTheme.typography.body_M,
                color = HeadspaceTheme.colors.foregroundWeaker
            )
        }
    }
}
