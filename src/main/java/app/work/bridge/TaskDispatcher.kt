/*
 * Adapts one class to several callback interfaces and uses the constructor's type to choose what
 * each call does. For type 16, apply_2 turns database rows into G objects and computes each row's
 * next run time from its scheduling fields; any other type treats the input as an ItemHolder.
 * invoke handles pipeline events for types 17 to 20 by casting the input to a Token, and every one
 * of them except 18 acts only when that token is still the pipeline's activeToken. shouldSkip and
 * release have no effect for any type.
 */
package app.work.bridge

import android.os.SystemClock
import androidx.work.F
import androidx.work.G
import androidx.work.WorkInfo
import app.dispatch.Callback2
import app.dispatch.TimeUtil
import app.tasks2.Observer
import app.work.db.WorkSpecRow
import audio.AudioPipeline
import audio.ErrorEvent
import audio.EventRunnable
import audio.Holder
import audio.Player
import audio.Token
import callbacks.Listener
import com.google.common.base.l_2
import com.google.common.collect.ImmutableList
import consumers.Consumer
import holders.ItemHolder
import images.ImageRequest
import logging.AppLog
import java.util.UUID

// Runs the behaviour selected by [type] for each of the implemented callbacks.
class TaskDispatcher(
    val type: Int
) : Callback2, Listener, l_2, Consumer, Observer {

    /**
     * Type 16 returns null for a null list, otherwise one G per row in list order; the generic
     * cast is unchecked, so a list holding other element types fails only when a row is read.
     */
    override fun apply_2(
        input: Any?
    ) = when (type) {

        16 -> (input as List<WorkSpecRow>?)?.map { row ->

            val state = if (row.progress.isNotEmpty())
                // Only the first progress entry is used, and an empty progress list gives
                // androidx.work.f.b.
                row.progress[0]
            else
                androidx.work.f.b

            // A zero intervalDuration passes null instead of an F. The next run time is computed
            // only for ENQUEUED rows, and every other state gets Long.MAX_VALUE. Inside that
            // branch the first flag reduces to runAttemptCount > 0, so an enqueued row with 0
            // attempts passes false and one with 2 attempts passes true.
            G(
                UUID.fromString(row.id),
                row.state,
                HashSet(row.tags),
                row.output,
                state,
                row.runAttemptCount,
                row.generation,
                row.constraints,
                row.initialDelay,
                row.intervalDuration.takeIf { it != 0L }?.let { F(it, row.flexDuration) },
                if (row.state == WorkInfo.State.ENQUEUED)
                    AppLog.nextRunTime(
                        row.state == WorkInfo.State.ENQUEUED &&
                                row.runAttemptCount > 0,
                        row.runAttemptCount,
                        row.backoffPolicy,
                        row.backoffDelayDuration,
                        row.lastEnqueueTime,
                        row.periodCount,
                        row.intervalDuration != 0L,
                        row.initialDelay,
                        row.flexDuration,
                        row.intervalDuration,
                        row.nextScheduleTimeOverride
                    )
                else
                    Long.MAX_VALUE,
                row.stopReason
            )
        }

        else -> ImmutableList.r(
            (input as ItemHolder).items
        )
    }

    /**
     * Ignores all five arguments and always returns false.
     */
    override fun shouldSkip(
        a: Int,
        b: Int,
        c: Int,
        d: Int,
        e: Int
    ) = false

    override fun invoke(
        input: Any?
    ) {
        // Types 0 to 15 do nothing, and a negative type or one above 20 falls to the Holder
        // branch.
        when (type) {

            in 0..15 -> Unit

            17 -> {
                val token = input as Token
                val player = token.pipeline

                // Events from a token other than activeToken are dropped, as are events with no
                // listener; the listener!! below relies on this check.
                if (token != player.activeToken || player.listener == null)
                    return

                val track = player.config
                val rate = track.frameSize

                // bufferSize divided by frameSize gives a sample count, which is converted at the
                // output's sample rate. For example, bufferSize 4096 and frameSize 4 give 1024
                // samples, and integer division drops any remainder. A frameSize of -1 skips the
                // calculation and uses the fixed constant.
                val duration =
                    if (rate != -1)
                        TimeUtil.durationForSamples(
                            player.output.audioTrack.sampleRate.toLong(),
                            (track.spec.bufferSize / rate).toLong()
                        )
                    else
                        -9223372036854775807L

                // Difference from the current elapsedRealtime reading, which is in milliseconds.
                val elapsed =
                    SystemClock.elapsedRealtime() - player.lastFeedTime

                val dispatcher =
                    (player.listener!!.owner as Player)
                        .eventDispatcher

                // With no handler the event is skipped; otherwise it is posted rather than run on
                // the calling thread.
                dispatcher.handler?.post(
                    EventRunnable(
                        dispatcher,
                        player.config.spec.bufferSize,
                        TimeUtil.toMillis(duration),
                        elapsed
                    )
                )
            }

            18 -> {
                val token = input as Token
                // The counter drops before the listener check, so it is decremented even when
                // nobody is told about the error.
                AudioPipeline.instanceCount.getAndDecrement()
                token.pipeline.listener?.let {

                    val event = ErrorEvent()

                    val dispatcher =
                        (it.owner as Player)
                            .eventDispatcher

                    dispatcher.handler?.post(
                        EventRunnable(
                            dispatcher,
                            event,
                            3
                        )
                    )
                }
            }

            19 -> {
                val token = input as Token
                val player = token.pipeline

                if (token != player.activeToken || player.listener == null) return

                // rendererCallback runs only when callbackEnabled is set and the callback is
                // non-null.
                if (player.callbackEnabled) {
                    (player.listener!!.owner as Player)
                        .rendererCallback
                        ?.a()
                }
            }

            20 -> {
                val token = input as Token
                val player = token.pipeline

                // Only the active token can set flagged, and this method never clears it.
                if (token == player.activeToken)
                    player.flagged = true
            }

            else -> {
                (input as Holder)
                    .pipeline
                    .listener
                    ?.let { player ->

                        val manager =
                            player.owner as Player

                        val drmSession =
                            synchronized(manager.p) {
                                manager.V
                            }

                        drmSession?.let {
                            val request = it as ImageRequest

                            synchronized(request.lock) {
                                request.callback!!
                            }
                        }
                    }
            }
        }
    }

    /**
     * Holds nothing to release.
     */
    override fun release() {}
}
