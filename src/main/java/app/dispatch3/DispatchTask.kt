/*
 * Adapts one object to many callback interfaces, choosing behaviour from `kind` and casting
 * `target` to whatever type the called method needs. It covers Sentry scope and hint callbacks,
 * sample-time scaling, building a per-track selection list, a gzip JSON POST with status mapping,
 * SQLite cleanup of stored events, display frame timing, Branch init forwarding and a Flutter
 * user-agent reply. The only state is the two immutable fields set at construction. Callers must
 * pair each `kind` with a `target` of the matching type, or the first cast in the called method
 * throws ClassCastException.
 */
package app.dispatch3

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.IInterface
import android.util.Log
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.Display
import android.webkit.WebSettings
import androidx.appcompat.widget.X0
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.common.collect.ImmutableList
import com.google.firebase.encoders.EncodingException
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.TrackingController
import io.flutter.plugin.common.BasicMessageChannel
import io.sentry.ILogger
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.flutter.SentryFlutterReplayRecorder
import io.sentry.util.HintUtils
import io.sentry.util.TracingUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.Result
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class DispatchTask: Branch.BranchReferralInitListener,
    ScopeCallback,
    HintUtils.SentryHintFallback,
    Scope.IWithPropagationContext,
    BasicMessageChannel.MessageHandler<Any?>, l3.l_2,
    q2.c, w7.a_2,
    q3.f, p8.g_2 {

    /**
     * Read only by `accept(t, hintClass)`, `execute` and `run`, which branch on it; all other
     * methods ignore it.
     */
    val kind : Int
    /**
     * Each method casts this to its own expected type, so one instance is only usable through the
     * methods its target type fits.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes `kind` at 21 and does not keep `player`; 21 matches no explicit case, so `execute`,
     * `run` and `accept(t, hintClass)` take their `else` branches.
     */
    constructor(collector: z7.d_2, player: com.google.android.exoplayer2.b0): this(collector, 21)

    override fun accept(propagationContext: PropagationContext) {
        TracingUtils.b(target as IScope, propagationContext)
    }

    override fun accept(t: Any?, hintClass: Class<*>?) {
        when (kind) {
            // Only kind 7 treats the target as a logger; every other kind treats it as a nullable
            // consumer.
            7 -> HintUtils.a(target as ILogger, t, hintClass)
            else -> HintUtils.b(target as HintUtils.SentryNullableConsumer<Any>, t, hintClass)
        }

    }

    override fun a(timeUs: Long): Long {
        val timeline = target as D7.q_2
        // Scales microseconds by `timeline.f` units per second, then passes bounds 0 and `k - 1`
        // to `M2.N.k`; e.g. timeUs 2,500,000 with f 44,100 gives 110,250 before that call.
        val durationUs = M2.N.k(timeUs * timeline.f / 1000000L, 0L, timeline.k - 1L)
        return durationUs
    }

    override fun b(machine: Any?, seekParameters: p8.e_2) {
        val tracks: SparseBooleanArray = seekParameters.a
        val executionInfo = target as z7.d_2
        if (machine != null) {
            throw ClassCastException()
        }
        val eventTimes = executionInfo.I

        // Capacity is the number of set keys; each key maps to the entry found under it in
        // `executionInfo.I`.
        val semTracks = SparseArray<Any>(tracks.size())
        for (i in 0..tracks.size() - 1) {
            val key = seekParameters.a(i)
            val semTrack = eventTimes.get(key)
            semTrack as z7.a_2
            semTracks.append(key, semTrack)
        }
        throw NullPointerException()
    }

    override fun c(service: IInterface?, future: com.google.common.util.concurrent.F) {
        target as io.sentry.util.a_2
        // Completes the future with the value `a_2.e` derives from the bound service.
        future.j(io.sentry.util.a_2.e(service))
    }

    override fun d(trackGroupIndex: Int, trackGroup: J2.g0, trackFormatSupport: IntArray): List<*> {
        val trackSelector = target as l3.i_2
        val selections = ImmutableList.l()
        // One entry per track in the group; `trackFormatSupport` is indexed by track, so it needs
        // at least `trackGroup.a` elements.
        for (trackIndex in 0..trackGroup.a - 1) {
            selections.c(
                l3.f(
                    trackGroupIndex,
                    trackGroup,
                    trackIndex,
                    trackSelector,
                    trackFormatSupport[trackIndex]
                )
            )
        }
        return selections.f()
    }

    @Throws(IOException::class)
    fun postRequest(request: X0): Z2.e_2? {
        val invoker = target as m7.b
        val url = request.B as URL
        val runtimeTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(runtimeTag, Log.INFO)) {
            Log.i(runtimeTag, String.format("Making request to: %s", url))
        }
        val conn = url.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30 s, while the read timeout comes from the invoker.
        conn.connectTimeout = 30 * 1000
        conn.readTimeout = invoker.g
        conn.doOutput = true
        // Redirects are not followed here; 301, 302 and 307 are handed back to the caller with the
        // Location URL.
        conn.instanceFollowRedirects = false
        conn.requestMethod = "POST"
        conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
        conn.setRequestProperty("Content-Encoding", "gzip")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.H as String?
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The body is gzip-compressed to match the Content-Encoding header; both `use` blocks
            // close the streams, so the gzip trailer is written before the response code is read.
            conn.outputStream.use { writableByteChannel ->
                GZIPOutputStream(writableByteChannel).use { gzipOS ->
                    val encoder = invoker.a
                    val requestBody = request.G as n7.j
                    val writer = BufferedWriter(OutputStreamWriter(gzipOS))
                    val config = encoder.p_2 as ca.d_2
                    val channelWriter = ca.e_2(
                        writer,
                        config.a,
                        config.b,
                        config.c,
                        config.d
                    )
                    channelWriter.a(requestBody)
                    channelWriter.c()
                    // Flushes the BufferedWriter into the gzip stream; without it buffered text
                    // would be lost when the gzip stream closes.
                    channelWriter.b.flush()
                }
            }
        } catch (connectionException: ConnectException) {
            de.a_2.q(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                connectionException
            )
            return Z2.e_2(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L)
        } catch (unknownErr: UnknownHostException) {
            de.a_2.q(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                unknownErr
            )
            return Z2.e_2(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L)
        } catch (encErr: EncodingException) {
            de.a_2.q(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                encErr
            )
            return Z2.e_2(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L)
        } catch (ioErr: IOException) {
            de.a_2.q(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                ioErr
            )
            return Z2.e_2(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L)
        }
        // Reading the code completes the exchange after the body has been sent.
        val responseCodeFromNetwork = conn.responseCode
        if (Log.isLoggable(runtimeTag, Log.INFO)) {
            Log.i(runtimeTag, String.format("Status Code: %d", responseCodeFromNetwork))
        }
        de.a_2.m("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"))
        de.a_2.m("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"))
        if (responseCodeFromNetwork == HttpURLConnection.HTTP_MOVED_TEMP
            || responseCodeFromNetwork == HttpURLConnection.HTTP_MOVED_PERM
            || responseCodeFromNetwork == 307) {
            val location = conn.getHeaderField("Location")
            return Z2.e_2(responseCodeFromNetwork, URL(location), 0L)
        }
        if (responseCodeFromNetwork != HttpURLConnection.HTTP_OK) {
            // Any other non-200 status is returned with no URL and 0 as the third value.
            return Z2.e_2(responseCodeFromNetwork, null, 0L)
        }
        return conn.inputStream.use { inputStream ->
            val gzippedInputStream: InputStream = if ("gzip" ==
                conn.getHeaderField("Content-Encoding")
            ) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            gzippedInputStream.use {
                val responseJson = n7.n_2.a(BufferedReader(InputStreamReader(gzippedInputStream)))
                // This field of the parsed response JSON becomes the third value of the returned
                // result.
                val nextBytes = responseJson.a
                Z2.e_2(responseCodeFromNetwork, null, nextBytes)
            }
        }
    }

    override fun execute(): Any? {
        when (kind) {
            // Reads every row of `log_event_dropped` inside a transaction; `v7.g_2.L` drives the
            // cursor through the `Va.a_2` callback, which fills `map` and `metricsBuilder`.
            16 -> {
                val eventStore = target as v7.g_2
                r7.a_2.e
                // The builder's fields are reset to empty values before any rows are processed.
                val metricsBuilder = com.it_nomads.fluttersecurestorage.ciphers.i_2(12, false)
                metricsBuilder.G = null
                metricsBuilder.H = ArrayList<Any?>()
                metricsBuilder.I = null
                metricsBuilder.B = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = eventStore.d()
                database.beginTransaction()
                try {
                    val metrics = v7.g_2.L(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        Va.a_2(eventStore, map, metricsBuilder, 11)
                    ) as r7.a_2
                    // Marking success before returning makes the `finally` block commit rather
                    // than roll back.
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }
            17 -> {
                val eventStore = target as v7.g_2
                // Cutoff is now minus `H.d`; e.g. now 100,000 and d 40,000 gives 60,000, so events
                // stamped before 60,000 are counted and then removed.
                val cutoff = eventStore.B.getTime() - eventStore.H.d
                val database: SQLiteDatabase = eventStore.d()
                database.beginTransaction()
                try {
                    val selectionArgs = arrayOf(cutoff.toString())
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        selectionArgs
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Each transport's count is recorded as MESSAGE_TOO_OLD before
                            // deletion, using the same cutoff in the same transaction, so the
                            // recorded counts cover exactly the rows deleted.
                            eventStore.o(count, Reason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // Returns the number of event rows removed.
                    val deleted = database.delete("events", "timestamp_ms < ?", selectionArgs)
                    database.setTransactionSuccessful()
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }
            18 -> {
                // The target wraps the store, which is taken from its `i` field.
                val eventStore = (target as u7.g_2).i as v7.g_2
                val database: SQLiteDatabase = eventStore.d()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event counters and stamping the upload time share one
                    // transaction, so either both take effect or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.B.getTime()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val uploader = target as u7.h_2
                // Every transport context returned by the store is passed to the uploader with
                // arguments 1 and false; the loop does nothing when none are returned.
                for (transportContext in (uploader.b as v7.g_2).h(io.sentry.util.a_2(18)) as Iterable<o7.i_2>) {
                    uploader.c.a(transportContext, 1, false)
                }
                return null
            }
        }
    }

    fun updateRefreshRate(display: Display?) {
        val releaseHelper = target as q8.m_2
        if (display != null) {
            // Frame period in nanoseconds; 60 Hz gives 16,666,666 ns, and `l` becomes 80 percent
            // of that, 13,333,333 ns.
            releaseHelper.k = (1e9 / display.refreshRate).toLong()
            releaseHelper.l = releaseHelper.k * 80L / 100L
        } else {
            SentryLogcatAdapter.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both timing fields get the same fixed value in place of a
            // measured period.
            releaseHelper.k = -9223372036854775807L
            releaseHelper.l = -9223372036854775807L
        }
    }

    override fun onInitFinished(object_: JSONObject?, e: BranchError?) {
        // Forwards the init result and any error unchanged to TrackingController with the target
        // as its callback.
        TrackingController.a(target as Branch.TrackingStateCallback, object_, e)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val userAgentParams = target as j7.b
        val getResult = f7.k_2(reply, 4)
        userAgentParams as J9.h_2
        // The default WebView user agent for the context held in `userAgentParams.b`.
        val defaultUserAgent: String? = WebSettings.getDefaultUserAgent(userAgentParams.b)
        val result: String?
        if (defaultUserAgent != null) {
            // Drops the "; wv" marker, then the pattern matches "Version/" with a major.minor
            // number and one trailing whitespace; e.g. "...Version/4.0 Chrome/..." becomes
            // "...Chrome/...".
            val file = defaultUserAgent.replace("; wv", "")
            val re = "Version/\\d+\\.\\d+\\s".toRegex()
            result = re.g(file, "")
        } else {
            result = null
        }
        // The reply always succeeds, carrying null when no default user agent was available.
        getResult.invoke(Result.success(result))
    }

    override fun run(scope: IScope) {
        when (kind) {
            // Kinds 2 to 6 each route the scope to a different Sentry helper with the target cast
            // to that helper's type; any other kind applies the target as a PropagationContext.
            2 -> SentryGestureListener.e(target as SentryGestureListener, scope)
            3 -> SentryGestureListener.d(target as Array<ITransaction?>, scope)
            4 -> BufferCaptureStrategy.c(target as BufferCaptureStrategy, scope)
            5 -> SessionCaptureStrategy.d(target as SessionCaptureStrategy, scope)
            6 -> SentryFlutterReplayRecorder.b(target as Ref.BooleanRef, scope)
            else -> TracingUtils.c(scope, target as PropagationContext)
        }
    }

}
