package us.zoom.component.businessline.meeting

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import us.zoom.proguard.ZoomMeetingApp

@RunWith(RobolectricTestRunner::class)
class ZmMainMeetingActivityTest {
    @Test
    fun showsThePagesWhileStartedAndFinishesWhenAPageAsksToClose() {
        val controller = Robolectric.buildActivity(ZmMainMeetingActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(ZoomMeetingApp.isAppActive)
        activity.requestClosePage()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        assertFalse(ZoomMeetingApp.isAppActive)
    }
}
