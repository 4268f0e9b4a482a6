// Stand-in for the SDK's internal frame-rate monitor settings and records (us.zoom.proguard,
// served nowhere). Times are in nanoseconds unless named in milliseconds.
package us.zoom.proguard

import android.view.WindowManager
import us.zoom.apm.fps.ZMFpsHandler
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

fun interface FpsReportListener {
    fun onReport(session: ZMFpsHandler.PageJankSession)
}

fun interface FpsRecordListener {
    fun onRecord(record: FrameRecord)
}

class FpsConfig private constructor(private val enabled: Boolean, private val executor: Executor?) {
    private val listeners = CopyOnWriteArrayList<FpsReportListener>()

    fun isEnabled() = enabled
    fun getListeners(): MutableList<FpsReportListener> = listeners
    fun getExecutor(): Executor? = executor
    fun getReportIntervalMillis(): Long = 1000L
    fun getSlowThreshold(): Long = 16_666_667L
    fun getHitchThreshold(): Long = 2 * 16_666_667L
    fun getChoppyThreshold(): Long = 6 * 16_666_667L
    fun getHeavyChoppyThreshold(): Long = 18 * 16_666_667L
    fun getFrozenThreshold(): Long = 42 * 16_666_667L
    fun isStageJankEnabled() = true
    fun getInputRatio() = 0.5f
    fun getAnimationRatio() = 0.5f
    fun getTraversalRatio() = 0.5f
    fun getDrawRatio() = 0.5f

    @Suppress("DEPRECATION")
    fun getRefreshIntervalNanos(windowManager: WindowManager): Long {
        val rate = windowManager.defaultDisplay.refreshRate
        return if (rate > 0f) (1_000_000_000L / rate).toLong() else 16_666_667L
    }

    class FpsConfigBuilder {
        private var enabled = false
        private var executor: Executor? = null
        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun setExecutor(executor: Executor?) = apply { this.executor = executor }
        fun build() = FpsConfig(enabled, executor)
    }
}

/** One frame's stage durations; records are pooled, obtain() and recycle(). */
class FrameRecord private constructor() {
    private var tag = ""
    private var animation = 0L
    private var input = 0L
    private var unknownDelay = 0L
    private var traversal = 0L
    private var sync = 0L
    private var draw = 0L
    private var total = 0L

    fun getTag() = tag
    fun setTag(tag: String) { this.tag = tag }
    fun getAnimationDuration() = animation
    fun setAnimationDuration(v: Long) { animation = v }
    fun getInputDuration() = input
    fun setInputDuration(v: Long) { input = v }
    fun getUnknownDelayDuration() = unknownDelay
    fun setUnknownDelayDuration(v: Long) { unknownDelay = v }
    fun getTraversalDuration() = traversal
    fun setTraversalDuration(v: Long) { traversal = v }
    fun getSyncDuration() = sync
    fun setSyncDuration(v: Long) { sync = v }
    fun getDrawDuration() = draw
    fun setDrawDuration(v: Long) { draw = v }
    fun getTotalDuration() = total
    fun setTotalDuration(v: Long) { total = v }

    fun recycle() {
        tag = ""; animation = 0; input = 0; unknownDelay = 0; traversal = 0; sync = 0; draw = 0; total = 0
        synchronized(pool) { if (pool.size < 16) pool.add(this) }
    }

    companion object {
        private val pool = ArrayList<FrameRecord>()
        @JvmStatic
        fun obtain(): FrameRecord = synchronized(pool) { pool.removeLastOrNull() } ?: FrameRecord()
    }
}

/** Logs each finished page session of the monitor's own activity frames. */
class ViewFrameCollector(private val config: FpsConfig, private val lifecycle: FpsMonitorLifecycle) : FpsReportListener {
    override fun onReport(session: ZMFpsHandler.PageJankSession) {
        if (config.isEnabled()) ZmLog.i(lifecycle.getName(), "page %s: %d frames", session.page, session.frameCount)
    }
}

/** Logs each finished page session with the application it runs in. */
class AppLifecycleFpsCollector(private val app: android.app.Application, private val config: FpsConfig) : FpsReportListener {
    override fun onReport(session: ZMFpsHandler.PageJankSession) {
        if (config.isEnabled()) ZmLog.i(app.packageName, "session of %s since %d", session.page, session.startTimeMillis)
    }
}
