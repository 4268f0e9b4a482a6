/*
 * Defines a compose page that shows the base content, then a full-size box with a background and
 * one centered button. The constructor arguments go unchanged to ZmAbsComposePage.
 */
package us.zoom.component.businessline.meeting.business.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.a56
import unnamed.oq0
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.widgets.button.ButtonVariation
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.proguard.ZmRootPageCtrl
import us.zoom.proguard.ZmComposePageHost

class ZmMeetingRootPage(private val controller: ZmRootPageCtrl,
                        private val host: ZmComposePageHost,
                        private val parentPage: ZmAbsComposePage?): ZmAbsComposePage(controller, host, parentPage) {
    companion object {
        private const val TAG = "ZmMeetingRootPage"
    }
    @Composable
    override fun MainPage() {
        super.MainPage()
        // fillMaxSize comes before background in the modifier chain, so the background spans the
        // whole page.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(oq0.g, a56.a)
        ) {
            // Alignment.Center places the button in the middle of the full-size box.
            ZmBasicButton(
                modifier = Modifier.align(Alignment.Center),
                variation = ButtonVariation.Default,
                text = "Main Content",
                onClick = { }
            )

        }
    }
}
