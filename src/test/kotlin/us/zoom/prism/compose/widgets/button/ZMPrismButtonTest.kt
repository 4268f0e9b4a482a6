/*
 * Renders two ZmBasicButton instances inside ZMPrismTheme. Clicking the enabled one runs its
 * onClick, and the disabled one reports not enabled. The disabled handler adds 10 rather than 1,
 * so a total of 1 shows only the enabled handler ran.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.prism.compose.theme.ThemeMode
import us.zoom.prism.compose.theme.ZMPrismTheme

@RunWith(RobolectricTestRunner::class)
class ZMPrismButtonTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun enabledButtonClicksAndDisabledButtonDoesNot() {
        var clicks = 0
        compose.setContent {
            ZMPrismTheme(ThemeMode.FollowSystem) {
                Column {
                    ZmBasicButton(size = ButtonSize.Medium, text = "Join", onClick = { clicks++ })
                    ZmBasicButton(size = ButtonSize.Small, enabled = false, text = "Leave", onClick = { clicks += 10 })
                }
            }
        }
        // The buttons are found by their text.
        compose.onNodeWithText("Join").performClick()
        compose.onNodeWithText("Leave").assertIsNotEnabled()
        assertEquals(1, clicks)
    }
}
