/*
 * Renders the drawer's settings list with a fake add action and a fake remove action, then taps
 * one row. A shared events list records the order in which the row's action and the drawer's hide
 * callback run.
 */
package com.dravivan.android.today.modules.drawer

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.today.modules.drawer.ui.TodayTabDrawerContent
import com.dravivan.android.today.modules.settings.ContentSettingsItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Today drawer's content settings: a tapped row runs its own action, then closes the drawer. */
@RunWith(RobolectricTestRunner::class)
class ContentSettingsDrawerTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aTappedSettingRunsItsActionAndHidesTheDrawer() {
        val events = mutableListOf<String>()
        // Each item's lambda is its own action; the drawer shows the Unfavorite label for the
        // remove item.
        val content = DrawerContent.SettingsContent(
            listOf(
                ContentSettingsItem.AddToFavoritesItem { events += "add" },
                ContentSettingsItem.RemoveFromFavoritesItem { events += "remove" },
            )
        )
        compose.setContent {
            // The trailing lambda is the hide callback the drawer calls once a row has run.
            HeadspaceTheme { TodayTabDrawerContent(content) { events += "hide" } }
        }

        compose.onNodeWithText("Unfavorite").performClick()

        // "remove" comes before "hide", and "add" never appears because only its sibling row was
        // tapped.
        assertEquals(listOf("remove", "hide"), events)
    }
}
