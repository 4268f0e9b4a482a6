/*
 * Feeds ZMFpsHandler hand-built frame records and collects the PageJankSession reports it passes
 * to the listeners of its FpsConfig. A session is expected to be reported when its time reaches
 * the interval or when the page tag changes.
 */
package us.zoom.apm.fps

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import us.zoom.proguard.FpsConfig
import us.zoom.proguard.FrameRecord

class ZMFpsHandlerTest {
    private val config = FpsConfig.FpsConfigBuilder().setEnabled(true).build()
    private val reports = mutableListOf<ZMFpsHandler.PageJankSession>()
    /**
     * The listener is added through the config after the handler is built, so it receives that
     * handler's reports.
     */
    private val handler = ZMFpsHandler(config).also { config.getListeners().add { s -> reports += s } }

    private fun frame(tag: String, totalMs: Long) = FrameRecord.obtain().apply {
        setTag(tag)
        // Durations are stored in nanoseconds, so the millisecond value is multiplied by 1 000
        // 000.
        setTotalDuration(totalMs * 1_000_000)
    }

    @Test
    fun sessionIsReportedOnceItsAdjustedTimeReachesTheInterval() {
        // 100 ms frames count 100 ms each, so the tenth reaches one second.
        repeat(9) { handler.onRecord(frame("page", 100)) }
        assertTrue(reports.isEmpty())
        handler.onRecord(frame("page", 100))
        assertEquals(1, reports.size)
        assertEquals("page", reports[0].page)
        assertEquals(10, reports[0].frameCount)
    }

    @Test
    fun pageChangeFlushesTheOldSessionAndLongFramesCountAsFrozen() {
        handler.onRecord(frame("a", 800))
        // The 1 ms frame on page b flushes session a, and a's single 800 ms frame is counted once
        // as FROZEN.
        handler.onRecord(frame("b", 1))
        assertEquals(listOf("a"), reports.map { it.page })
        assertEquals(1, reports[0].jankStates[ZMFpsHandler.JankState.FROZEN]!!.jankCount)
    }
}
