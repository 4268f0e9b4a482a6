/*
 * Checks ZmMeetingLifecycleMgr through meetingState. A release with no meeting keeps it Idle. A
 * start whose native library load fails leaves it in Preparing, and a second initMeeting and a
 * releaseMeeting both leave it there.
 */
package us.zoom.component.businessline.meeting.lifecycle

import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.zoom.component.businessline.meeting.api.IZmMeetingState
import us.zoom.component.businessline.meeting.events.ZmMeetingEventBus

@RunWith(RobolectricTestRunner::class)
class ZmMeetingLifecycleMgrTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own manager on the
     * Robolectric application, a main-thread scope and a fresh event bus.
     */
    private val mgr = ZmMeetingLifecycleMgr(RuntimeEnvironment.getApplication(), MainScope(), ZmMeetingEventBus())

    @Test
    fun releaseBeforeAnyMeetingKeepsIdle() {
        mgr.releaseMeeting()
        assertEquals(IZmMeetingState.Idle, mgr.meetingState)
    }

    @Test
    fun aFailedStartStaysPreparingAndIsNotRetriedOrReleased() {
        // the engine's native libraries are absent, so loading them fails
        assertThrows(UnsatisfiedLinkError::class.java) { mgr.initMeeting("--meeting", 1, true) }
        // The state moved to Preparing before the load threw, and nothing moved it back.
        assertEquals(IZmMeetingState.Preparing, mgr.meetingState)
        // Unlike the first call, this one returns without throwing, so no second start is tried
        // while Preparing.
        mgr.initMeeting("--meeting", 1, true)
        mgr.releaseMeeting()
        // The release is ignored while Preparing, so the state does not return to Idle.
        assertEquals(IZmMeetingState.Preparing, mgr.meetingState)
    }
}
