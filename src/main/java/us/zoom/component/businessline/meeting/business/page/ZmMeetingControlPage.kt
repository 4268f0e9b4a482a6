/*
 * Defines a compose page that shows the base page's own content, then a full-size box holding two
 * labeled buttons pinned to opposite corners. The controller, host and optional parent page are
 * passed unchanged to ZmAbsComposePage.
 */
package us.zoom.component.businessline.meeting.business.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.widgets.button.ButtonVariation
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.proguard.ZmControlPageCtrl
import us.zoom.proguard.ZmComposePageHost

class ZmMeetingControlPage(private val controller: ZmControlPageCtrl,
                           private val host: ZmComposePageHost,
                           private val parentPage: ZmAbsComposePage?): ZmAbsComposePage(controller, host, parentPage) {
    companion object {
        private const val TAG = "ZmMeetingControlPage"
    }
    @Composable
    override fun MainPage() {
        // The base MainPage is called first, so its content is emitted before this page's box.
        super.MainPage()
        // With fillMaxSize, align places the children against the page's full bounds rather than a
        // box that shrinks to fit its content.
        Box(modifier = Modifier.fillMaxSize()) {
            ZmBasicButton(
                modifier = Modifier.align(Alignment.TopStart),
                variation = ButtonVariation.Default,
                text = "Control TopStart",
                onClick = {

                }
            )
            // BottomEnd sits diagonally opposite the first button's TopStart, so the two buttons
            // never overlap.
            ZmBasicButton(
                modifier = Modifier.align(Alignment.BottomEnd),
                variation = ButtonVariation.Default,
                text = "Control BottomEnd",
                onClick = {

                }
            )
        }

    }
}
