/*
 * Draws the Today tab's bottom drawer: a surface with only its top corners rounded, holding a
 * handle above a body chosen by the kind of drawer content. TodayTabDrawer builds this frame and
 * passes the same DrawerContent and hide callback to TodayTabDrawerContent, which picks the
 * matching drawer. The handle click and each drawer body share one hideDrawer, so closing is left
 * to the caller.
 */
package com.dravivan.android.today.modules.drawer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.bottomSheet.Handle
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.today.modules.drawer.DrawerContent

@Composable
internal fun TodayTabDrawer(
    drawerContent: DrawerContent,
    hideDrawer: () -> Unit,
) {
    ContentContainer {
        Surface(
            shape = RoundedCornerShape(
                topStart = HeadspaceTheme.radius.l,
                topEnd = HeadspaceTheme.radius.l,
            ),
            color = HeadspaceTheme.colors.surface,
        ) {
            Column(
                modifier = Modifier,
            ) {
                // The Column keeps the handle above the body, and tapping it hides the drawer.
                Handle(
                    onHandleClick = hideDrawer,
                )
                TodayTabDrawerContent(drawerContent, hideDrawer)
            }
        }
    }
}

@Composable
internal fun TodayTabDrawerContent(
    drawerContent: DrawerContent,
    hideDrawer: () -> Unit,
) {
    // Any DrawerContent kind other than these three falls to the empty branch, so the drawer then
    // shows only the handle.
    when(drawerContent){
        is DrawerContent.TimeOfDayContent -> TimeOfDayDrawer(drawerContent, hideDrawer)
        is DrawerContent.SettingsContent -> ContentSettingsDrawer(drawerContent, hideDrawer)
        is DrawerContent.GuidesContent -> GuidesDrawer(drawerContent, hideDrawer)
        else -> {}
    }
}
