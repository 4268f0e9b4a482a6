/*
 * Defines a compose page that shows the base page's content, then one button centered along the
 * bottom edge of a full-size box. The constructor arguments go unchanged to ZmAbsComposePage.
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
import us.zoom.proguard.ZmComposePageHost
import us.zoom.proguard.ZmPopupPageCtrl

class ZmMeetingPopupPage(private val controller: ZmPopupPageCtrl,
                         private val host: ZmComposePageHost,
                         private val parentPage: ZmAbsComposePage?): ZmAbsComposePage(controller, host, parentPage) {
    companion object {
        private const val TAG = "ZmMeetingPopupPage"
    }
    @Composable
    override fun MainPage() {
        // The base content is emitted before the box.
        super.MainPage()
        Box(modifier = Modifier.fillMaxSize()) {
            // BottomCenter aligns the button within the box, and the box fills the page, so the
            // button sits at the page's bottom center.
            ZmBasicButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                variation = ButtonVariation.Default,
                text = "Popup Bottom",
                onClick = { }
            )
        }
    }
}
