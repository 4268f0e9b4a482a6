/*
 * Collects per-frame timing from activity windows and passes each frame to registered record
 * listeners. startMonitor registers for lifecycle callbacks, starts a HandlerThread, builds an
 * enabled config with two collectors among its listeners, and adds a ZMFpsHandler.
 * trackActivityFrames attaches a FrameMetricsCollector to the window, and its callbacks run on
 * that thread. Each callback builds a pooled FrameRecord, hands it to a snapshot of the handlers,
 * and then recycles it. Collectors are keyed by activity hashCode, muted on pause or untrack, and
 * detached on destroy.
 */
package us.zoom.apm.fps

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.FrameMetrics
import android.view.Window
import us.zoom.apm.ZMActivityLifecycleMonitor
import us.zoom.proguard.AppLifecycleFpsCollector
import us.zoom.proguard.FpsConfig
import us.zoom.proguard.FpsMonitorLifecycle
import us.zoom.proguard.FpsRecordListener
import us.zoom.proguard.FrameRecord
import us.zoom.proguard.MonitorPlugin
import us.zoom.proguard.ViewFrameCollector

class ZMFpsMonitor : FpsMonitorLifecycle, MonitorPlugin {
    /**
     * Keyed by Activity.hashCode(); entries are removed only in onActivityDestroyed.
     */
    private val frameListeners =
        mutableMapOf<Int, FrameMetricsCollector>()
    /**
     * Guarded by this monitor's lock, because it is read on the frame thread and changed by
     * callers on other threads.
     */
    private val handlers = mutableSetOf<FpsRecordListener>()

    private val frameThread = HandlerThread("ZMFpsMonitor")
    /**
     * HandlerThread.getLooper returns null before the thread starts, so first use before
     * startMonitor throws.
     */
    private val frameHandler by lazy {
        val looper = frameThread.looper ?: throw IllegalStateException(
            "start monitor by start() first!"
        )
        Handler(looper)
    }

    private var refreshIntervalNanos = -1L
    private var currentConfig: FpsConfig? = null

    override fun trackActivityFrames(activity: Activity, track: Boolean) {
        // Window frame-metrics listeners exist only from API 24 (N).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        val code = activity.hashCode()
        if (track) {
            // Read once, on the first tracked activity; the value stays -1 if no config exists
            // yet.
            if (refreshIntervalNanos <= 0) {
                refreshIntervalNanos = currentConfig?.getRefreshIntervalNanos(activity.windowManager) ?: -1L
            }
            val collector = FrameMetricsCollector("${activity.javaClass.name}@$code")
            frameListeners[code] = collector
            activity.window.addOnFrameMetricsAvailableListener(
                collector,
                frameHandler
            )
        } else {
            // Untracking only mutes the collector, which stays attached until the activity is
            // destroyed.
            frameListeners[code]?.enabled = false
        }
    }

    @Synchronized
    fun addHandler(handler: FpsRecordListener) {
        this.handlers += handler
    }

    @Synchronized
    fun removeHandler(handler: FpsRecordListener) {
        this.handlers -= handler
    }

    override fun onActivityPaused(activity: Activity, isFirst: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        frameListeners[activity.hashCode()]?.enabled = false
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            frameListeners.remove(activity.hashCode())?.let {
                activity.window.removeOnFrameMetricsAvailableListener(it)
            }
        }
    }

    override fun startMonitor(app: Application) {
        ZMActivityLifecycleMonitor.registerCallback(this)
        frameThread.start()
        val config = FpsConfig.FpsConfigBuilder()
            .setEnabled(true)
            .build()
        config.getListeners().add(ViewFrameCollector(config, this))
        config.getListeners().add(AppLifecycleFpsCollector(app, config))
        currentConfig = config

        addHandler(ZMFpsHandler(config))
    }

    override fun stopMonitor(app: Application) {
        // quitSafely lets frame callbacks already queued finish before the looper stops.
        frameThread.quitSafely()
        ZMActivityLifecycleMonitor.unregisterCallback(this)
    }

    /**
     * The tag is the activity's class name plus its hash code, and ZMFpsHandler uses it to tell
     * pages apart.
     */
    inner class FrameMetricsCollector(
        val tag: String
    ) : Window.OnFrameMetricsAvailableListener {

        var enabled = true

        override fun onFrameMetricsAvailable(
            window: Window?,
            metrics: FrameMetrics?,
            dropCountSinceLastInvocation: Int
        ) {
            if (!enabled) {
                return
            }
            val frameMetrics = FrameMetricsCopy.of(metrics)
            val record = FrameRecord.obtain()
            record.setTag(tag)
            record.setAnimationDuration(AnimationDurationMetric.read(frameMetrics))
            record.setInputDuration(InputDurationMetric.read(frameMetrics))
            record.setUnknownDelayDuration(UnknownDelayMetric.read(frameMetrics))
            record.setTraversalDuration(TraversalDurationMetric.read(frameMetrics))
            record.setSyncDuration(SyncDurationMetric.read(frameMetrics))
            record.setDrawDuration(DrawDurationMetric.read(frameMetrics))
            record.setTotalDuration(TotalDurationMetric.read(frameMetrics))
            // The handler set is copied under the lock, so listeners run without holding it, and
            // add or remove calls during dispatch cannot disturb the loop.
            val handlers = arrayListOf<FpsRecordListener>()
            synchronized(this@ZMFpsMonitor) {
                handlers += this@ZMFpsMonitor.handlers
            }
            handlers.forEach { it.onRecord(record) }
            // The record goes back to the pool after every handler returns, so no handler may keep
            // it after onRecord.
            record.recycle()
        }
    }

    override fun getVersion(): Int {
        return 1
    }

    override fun getName(): String {
        return "FpsMonitor"
    }

    companion object {
        private const val TAG = "ZMFpsMonitor"
    }
}
