/*
 * Checks that the ICallRecordingListenerUI singleton passes its result and status callbacks to a
 * registered listener with arguments unchanged and in order, and that ICallRecordingController
 * returns false for a null call id or a zero handle.
 */
package com.belrozo.videobox.sip.server

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ICallRecordingListenerUITest {
    @Test
    fun recordingEventsReachEveryRegisteredListener() {
        val seen = mutableListOf<String>()
        // The adapter lets the test override just these two callbacks; each records its arguments
        // as a string.
        val listener = object : ICallRecordingListenerUI.ICallRecordingListenerAdapter() {
            override fun onCallRecordingResult(callID: String?, type: Int, err: Int) { seen += "$callID:$type:$err" }
            override fun onCallRecordingStatusUpdate(callID: String?, status: Int) { seen += "$callID:status$status" }
        }
        ICallRecordingListenerUI.instance.addListener(listener)
        // Removed in finally because the singleton would otherwise keep the listener for other
        // tests.
        try {
            ICallRecordingListenerUI.instance.OnCallRecordingResult("c1", 1, 0)
            ICallRecordingListenerUI.instance.OnCallRecordingStatusUpdate("c1", 2)
        } finally {
            ICallRecordingListenerUI.instance.removeListener(listener)
        }
        assertEquals(listOf("c1:1:0", "c1:status2"), seen)
    }

    @Test
    fun controllerRefusesAnEmptyCallOrAMissingNativeHandle() {
        // The handle 5 is nonzero but the call id is null, so recording is refused.
        assertFalse(ICallRecordingController(5L).handleRecording(null, 1))
        assertFalse(ICallRecordingController(0L).handleAutoRecording("c1", 1))
    }
}
