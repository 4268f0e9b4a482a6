/*
 * Round-trips values through PigeonMessageCodec, which is built with an integer kind that decides
 * which message types it encodes and decodes. The first test encodes and decodes with the same
 * kind and expects equal values back. The second test encodes with kind 5 and decodes with kind 4,
 * showing that custom type tags overlap across kinds, so a codec of the wrong kind reads a
 * different type.
 */
package unnamed

import app.health.HealthAuthorizationStatus
import app.health.LongQuadMessage
import com.dravivan.hs_healthkit.pigeon.HealthAuthorizationState
import com.dravivan.hs_video_portal.pigeon.VideoMeetingInstallationState
import org.junit.Assert.assertEquals
import org.junit.Test
import platform.bridge.AndroidMemorySnapshot

class PigeonMessageCodecTest {
    /**
     * One codec instance both encodes and decodes here, so the two sides cannot disagree on kind.
     */
    private fun roundTrip(kind: Int, value: Any?): Any? {
        val codec = PigeonMessageCodec(kind)
        return codec.decodeMessage(codec.encodeMessage(value))
    }

    @Test
    fun eachKindDecodesTheTypesItEncodes() {
        val status = HealthAuthorizationStatus(true, false, HealthAuthorizationState.values().last())
        assertEquals(listOf(status, LongQuadMessage(1L, null, 3L, null)), roundTrip(4, listOf(status, LongQuadMessage(1L, null, 3L, null))))
        val snapshot = AndroidMemorySnapshot(15, "TRIM_MEMORY_RUNNING_CRITICAL", 1, 2, 3, 4, 5, 6, 7, true, 8, 9, 10)
        assertEquals(snapshot, roundTrip(1, snapshot))
        assertEquals(VideoMeetingInstallationState.values().first(), roundTrip(5, VideoMeetingInstallationState.values().first()))
    }

    @Test
    fun kindsShareTagsSoAnotherKindReadsOtherTypes() {
        // tag 129 of kind 5 (video portal state) is read by kind 4 as a HealthKitErrorCode
        val bytes = PigeonMessageCodec(5).encodeMessage(VideoMeetingInstallationState.values().first())
        val decoded = PigeonMessageCodec(4).decodeMessage(bytes)
        assertEquals("HealthKitErrorCode", decoded!!.javaClass.simpleName)
    }
}
