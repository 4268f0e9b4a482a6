/*
 * Draws the base page's content and then a full-size Box holding a secondary button pinned to the
 * top-right corner. The constructor passes its controller, host and optional parent page straight
 * to ZmAbsComposePage.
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
import us.zoom.proguard.ZmTipPageCtrl

class ZmMeetingTipPage(
    private val controller: ZmTipPageCtrl,
    private val host: ZmComposePageHost,
    private val parentPage: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parentPage) {

    companion object {
        private const val TAG = "ZmMeetingTipPage"
    }


    @Composable
    override fun MainPage() {
        // The base page's content is emitted first, so the Box and its button come after it in
        // this composable's output.
        super.MainPage()
        // fillMaxSize makes the Box span all the space it is given, so TopEnd alignment puts the
        // button at the page's corner and not just at the corner of the button's own size.
        Box(modifier = Modifier.fillMaxSize()) {
            // Place the button in the top-right corner
            ZmBasicButton(
                modifier = Modifier
                    .align(Alignment.TopEnd),
                variation = ButtonVariation.Secondary,
                text = "Tip Top",
                onClick = {
                }
            )
        }
    }


}
