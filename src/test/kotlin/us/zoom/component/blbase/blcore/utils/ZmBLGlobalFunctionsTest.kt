/*
 * Exercises runInThreadModeBlocked, which takes a thread-mode ordinal and a block, runs the block
 * on the matching thread and waits for its result.
 */
package us.zoom.component.blbase.blcore.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode

@RunWith(RobolectricTestRunner::class)
class ZmBLGlobalFunctionsTest {
    @Test
    fun unspecifiedRunsInlineOnTheCallingThread() {
        val caller = Thread.currentThread()
        // Unspecified must not switch threads, so the block sees the caller's own thread.
        assertEquals(caller, runInThreadModeBlocked(IZmBusinessLineThreadMode.Unspecified.ordinal) { Thread.currentThread() })
    }

    @Test
    fun workerReturnsTheResultOrNullAfterTheTimeout() {
        assertEquals(42, runInThreadModeBlocked(IZmBusinessLineThreadMode.Worker.ordinal) { 42 })
        // The 600 ms sleep outlasts the wait, so the call gives up and returns null instead of 1.
        assertNull(runInThreadModeBlocked(IZmBusinessLineThreadMode.Worker.ordinal) { Thread.sleep(600); 1 })
    }

    @Test
    fun mainCalledOnTheMainThreadReturnsTheResult() {
        // Tests run on Robolectric's main thread, so this checks that a Main request made from the
        // main thread still yields the result.
        assertEquals(42, runInThreadModeBlocked(IZmBusinessLineThreadMode.Main.ordinal) { 42 })
    }
}
