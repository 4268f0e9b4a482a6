/*
 * Groups frame records into per-page sessions, sorts each frame into jank buckets, and hands each
 * finished session to the config's listeners. onRecord closes the current session when the
 * record's tag changes or the session is older than the report interval by wall clock, then feeds
 * the frame to the session that is current. The session asks to be flushed once its adjusted frame
 * time fills the interval. flushRecord runs the listeners inline or on the config's executor and
 * always clears currentSession, which is the only state kept between calls.
 */
package us.zoom.apm.fps

import us.zoom.proguard.FpsConfig
import us.zoom.proguard.FpsRecordListener
import us.zoom.proguard.FrameRecord

class ZMFpsHandler(
    val config: FpsConfig
) : FpsRecordListener {

    private var currentSession: PageJankSession? = null

    override fun onRecord(record: FrameRecord) {
        val session = currentSession
        if (session == null) {
            currentSession = PageJankSession(record.getTag(), System.currentTimeMillis())
        } else if (session.page != record.getTag()
            || System.currentTimeMillis() - session.startTimeMillis > config.getReportIntervalMillis()
        ) {
            // The old session is reported before it is replaced, so the frame that caused the
            // switch counts toward the new page only.
            flushRecord()
            currentSession = PageJankSession(record.getTag(), System.currentTimeMillis())
        }
        // When shouldFlush returns true, flushRecord has already reported the session and cleared
        // it.
        if (shouldFlush(record)) {
            currentSession = null
        }
    }

    private fun shouldFlush(record: FrameRecord): Boolean {
        val session = currentSession ?: return false
        val shouldFlush = session.recordFrame(record)
        if (shouldFlush) {
            flushRecord()
        }
        return shouldFlush
    }

    private fun flushRecord() {
        val session = currentSession ?: return
        // The finally block clears the session even if an inline listener throws, so the same
        // session is never reported twice.
        try {
            // The lambda captures the local session rather than the field, so listeners that run
            // later on the executor still see this session after currentSession is replaced.
            val runnable: () -> Unit = {
                config.getListeners().forEach {
                    it.onReport(session)
                }
            }
            val handler = config.getExecutor()
            if (handler == null) {
                runnable()
            } else {
                handler.execute(runnable)
            }
        } finally {
            currentSession = null
        }
    }

    /**
     * This is an inner class so that it can read the outer config's thresholds. Listeners read its
     * fields in onReport.
     */
    inner class PageJankSession(
        val page: String,
        val startTimeMillis: Long
    ) {
        var totalAdjustedTime: Long = 0
            private set
        var totalFrameTime: Long = 0
            private set
        var frameCount: Int = 0
            private set

        private var currentInterval: JankInterval? = null

        /**
         * Every JankState starts with a zeroed entry, so recordJank always finds a stats object
         * and states that never occur still appear in the report.
         */
        val jankStates = mutableMapOf<JankState, JankStateStats>().apply {
            JankState.values().forEach {
                put(it, JankStateStats())
            }
        }
        val jankIntervals = mutableListOf<JankInterval>()

        var lastFrameTime: Long = 0

        /**
         * Returns true once the summed adjusted time reaches the report interval. For example, a
         * 1,000 ms interval needs 1,000,000,000 ns, which a 16 ms floor reaches within 63 frames.
         */
        fun recordFrame(record: FrameRecord): Boolean {
            lastFrameTime = System.currentTimeMillis()

            val frameTime = record.getTotalDuration() - record.getUnknownDelayDuration()
            // Frames faster than the slow threshold count as that threshold. With a 16 ms
            // threshold, a 10 ms frame adds 16 ms here but only 10 ms to totalFrameTime.
            val adjustedFrameTime = frameTime.coerceAtLeast(config.getSlowThreshold().toLong())
            frameCount++
            totalAdjustedTime += adjustedFrameTime
            totalFrameTime += frameTime
            // Bucketing, intervals and stage checks all receive the adjusted time, so any frame at
            // or under the slow threshold is classified NORMAL.
            recordFrameJank(adjustedFrameTime, record)

            // Frame times are in nanoseconds, the report interval in milliseconds
            return totalAdjustedTime >= config.getReportIntervalMillis() * 1000000
        }

        private fun recordJank(frameTime: Long, jankState: JankState) {
            jankStates[jankState]?.addDuration(frameTime)
        }

        private fun recordFrameJank(frameTime: Long, record: FrameRecord) {
            // The checks run from the most severe threshold down and use strict greater-than, so
            // each frame gets one bucket. With a 50 ms hitch threshold, a 50 ms frame is SLOW, not
            // HITCH.
            val jankState = when {
                frameTime > config.getFrozenThreshold() -> JankState.FROZEN
                frameTime > config.getHeavyChoppyThreshold() -> JankState.HEAVY_CHOPPY
                frameTime > config.getChoppyThreshold() -> JankState.CHOPPY
                frameTime > config.getHitchThreshold() -> JankState.HITCH
                frameTime > config.getSlowThreshold() -> JankState.SLOW
                else -> JankState.NORMAL
            }
            recordJank(frameTime, jankState)

            updateJankInterval(frameTime)

            recordStageJank(frameTime, record)
        }

        /**
         * Consecutive frames above the slow threshold form one JankInterval, which the next normal
         * frame closes. The start is backdated by the first frame's length in milliseconds; for
         * example, a 40,000,000 ns frame at clock 1000 starts the interval at 960. An interval
         * still open at flush keeps end and duration at 0.
         */
        private fun updateJankInterval(frameTime: Long) {
            if (frameTime > config.getSlowThreshold()) {
                if (currentInterval == null) {
                    currentInterval =
                        JankInterval(System.currentTimeMillis() - frameTime / 1000000).also {
                            jankIntervals += it
                        }
                }
                currentInterval?.apply {
                    frameCount += 1
                }
            } else {
                currentInterval?.apply {
                    endTimeMillis = System.currentTimeMillis()
                    durationMillis = endTimeMillis - startTimeMillis
                }
                currentInterval = null
            }
        }

        /**
         * Stage states are counted on top of the severity bucket, and one frame can match several
         * stages. Each stage is compared with a share of the frame; with an input ratio of 0.5, a
         * 40 ms frame is SLOW_INPUT if input took more than 20 ms.
         */
        private fun recordStageJank(frameTime: Long, record: FrameRecord) {
            if (!config.isStageJankEnabled()) {
                return
            }
            if (frameTime <= config.getSlowThreshold()) {
                return
            }
            if (record.getInputDuration() > config.getInputRatio() * frameTime) {
                recordJank(frameTime, JankState.SLOW_INPUT)
            }
            if (record.getAnimationDuration() > config.getAnimationRatio() * frameTime) {
                recordJank(frameTime, JankState.SLOW_ANIM)
            }
            if (record.getTraversalDuration() > config.getTraversalRatio() * frameTime) {
                recordJank(frameTime, JankState.SLOW_TRAVERSE)
            }
            if (record.getDrawDuration() > config.getDrawRatio() * frameTime) {
                recordJank(frameTime, JankState.SLOW_DRAW)
            }
        }
    }

    /**
     * Holds the number of frames and the summed adjusted duration for one JankState.
     */
    class JankStateStats {

        var jankCount = 0
        var totalDuration: Long = 0

        fun addDuration(frameTime: Long) {
            jankCount++
            totalDuration += frameTime
        }
    }

    /**
     * Times are wall-clock milliseconds, and frameCount counts the slow frames in the run.
     */
    class JankInterval(
        val startTimeMillis: Long
    ) {
        var frameCount: Int = 0
        var endTimeMillis: Long = 0
        var durationMillis: Long = 0
    }

    enum class JankState {
        NORMAL,
        SLOW,
        SLOW_INPUT,
        SLOW_ANIM,
        SLOW_TRAVERSE,
        SLOW_DRAW,
        HITCH,
        CHOPPY,
        HEAVY_CHOPPY,
        FROZEN,
    }
}
