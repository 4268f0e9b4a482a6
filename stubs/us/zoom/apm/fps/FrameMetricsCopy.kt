// Stand-in for the SDK's frame metrics readers (served nowhere): a copy of a frame's
// android.view.FrameMetrics and one reader per stage duration, in nanoseconds.
package us.zoom.apm.fps

import android.view.FrameMetrics

class FrameMetricsCopy private constructor(private val metrics: FrameMetrics?) {
    fun get(id: Int): Long = metrics?.getMetric(id) ?: 0L

    companion object {
        @JvmStatic
        fun of(metrics: FrameMetrics?) = FrameMetricsCopy(metrics?.let { FrameMetrics(it) })
    }
}

object AnimationDurationMetric { fun read(m: FrameMetricsCopy) = m.get(FrameMetrics.ANIMATION_DURATION) }
object InputDurationMetric { fun read(m: FrameMetricsCopy) = m.get(FrameMetrics.INPUT_HANDLING_DURATION) }
object UnknownDelayMetric { fun read(m: FrameMetricsCopy) = m.get(FrameMetrics.UNKNOWN_DELAY_DURATION) }
object TraversalDurationMetric { fun read(m: FrameMetricsCopy) = m.get(FrameMetrics.LAYOUT_MEASURE_DURATION) }
object SyncDurationMetric { fun read(m: FrameMetricsCopy) = m.get(FrameMetrics.SYNC_DURATION) }
object DrawDurationMetric { fun read(m: FrameMetricsCopy) = m.get(FrameMetrics.DRAW_DURATION) }
object TotalDurationMetric { fun read(m: FrameMetricsCopy) = m.get(FrameMetrics.TOTAL_DURATION) }
