/*
 * Checks that MeetingWebCanvasOuterView, after registering its old-UI conf commands, handles
 * CLOUD_DOCUMENT_UI_CHANGED. Data true adds a CloudDocumentView as its first child and makes it
 * visible, false removes all children and sets it GONE, and data that is not a Boolean is not
 * handled. A fake IZmMeetingServiceForOld returns the view itself as the web canvas outer view, so
 * commands dispatched through ConfUICommandRegistry reach it.
 */
package com.belrozo.videobox.webwb.view

import android.content.Context
import android.os.Looper
import android.view.View
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.module.api.meeting.IZmMeetingServiceForOld
import us.zoom.proguard.CloudDocumentView
import us.zoom.proguard.ConfUICommand
import us.zoom.proguard.ConfUICommandRegistry
import us.zoom.proguard.ZmServiceManager
import us.zoom.uicommon.activity.ZMActivity

@RunWith(RobolectricTestRunner::class)
class MeetingWebCanvasOuterViewTest {
    /**
     * Returns whether the registry handled the command, then idles the main looper so posted view
     * changes are applied before the assertions.
     */
    private fun send(data: Any): Boolean =
        ConfUICommandRegistry.dispatch(ConfUICommand(ConfUICommand.Info(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED), data))
            .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun cloudDocumentCommandsShowAndHideTheDocumentOnTheMeetingsOuterView() {
        val controller = Robolectric.buildActivity(ZMActivity::class.java)
        // The theme is set before setup because AppCompat views need an AppCompat theme when the
        // activity creates them.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        val view = MeetingWebCanvasOuterView(activity)
        activity.setContentView(view)
        // Registered before the commands are added, so any lookup of the outer view finds this
        // one.
        ZmServiceManager.getInstance().registerService(IZmMeetingServiceForOld::class.java, object : IZmMeetingServiceForOld {
            override fun checkShareIcon(context: Context) {}
            override fun checkShareIconAndHide(context: Context) {}
            override fun getWebCanvasOuterView(context: Context): Any = view
        })
        view.addConfUICommandsForOldUI()

        // A String is not a Boolean flag, so the command is reported as not handled.
        assertFalse(send("not a flag"))
        assertTrue(send(true))
        assertTrue(view.getChildAt(0) is CloudDocumentView)
        assertEquals(View.VISIBLE, view.visibility)
        assertTrue(send(false))
        assertEquals(0, view.childCount)
        assertEquals(View.GONE, view.visibility)
    }
}
