/*
 * One adapter class implements many unrelated callback interfaces. Each method casts the
 * constructor's target to the type that callback needs, and kind picks a branch where one
 * interface serves several uses. The caller must pair target and kind correctly, because a
 * mismatch only fails with a ClassCastException when the callback runs. The class holds no mutable
 * state of its own, so every change lands on the target, the listener or the objects passed in.
 * The five-argument constructor keeps only loadData, with kind 14, which invoke uses to copy the
 * data type into a MetricsCollector.
 */
package app.plugin

import analytics.EventStamp
import analytics.MetricsCollector
import app.concurrent.ContentHolder
import app.concurrent.SampleIndexer
import app.concurrent.StreamMetadata
import app.dispatch.ByteReader
import app.dispatch.Callback2
import app.dispatch.ValueConsumer
import app.tasks.InsetsDispatcher
import app.tasks.InsetsListener
import availability.AvailabilityRequest
import branch.BranchEventTracker
import branch.JsonMaps
import captions.CaptionMessages
import codec.DecoderEntry
import codec.DecoderRanker
import decoder.DecoderStats
import extraction.SampleHandler
import graphics.EdgeInsets
import input.CommitContentListener
import input.CommittedContent
import loading.LoadInfo
import logs.AppLog
import mapping.MappedEntry
import mapping.MappingSource
import nal.MessageConsumer
import numbers.Clamps
import player.AudioAttrs
import player.MetadataEntries
import player.PlayerListener
import player.TrackSelectionParams
import sei.SeiOutputHolder
import sensors.SensorsPlugin
import source.LoadData
import subtitles.CueSample
import subtitles.CueSampleQueue
import subtitles.TimedCues
import taskcallbacks.CompletionCallback
import taskcallbacks.FailureCallback
import taskcallbacks.SuccessCallback
import text.DefaultRatings
import com.google.android.material.shape.d_2
import com.google.android.material.shape.m_2
import com.google.android.material.shape.p
import com.google.common.base.l_2
import com.google.common.collect.J
import com.google.android.exoplayer2.B
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException
import com.google.android.gms.tasks.Task
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.A
import androidx.core.view.P0
import androidx.core.view.e_2
import androidx.core.view.f0
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.v_2
import android.content.ClipData
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.util.ViewUtils
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects

/**
 * target is untyped and kind is a plain selector. invoke reads 12, 13, 14 and 25 to 28, and any
 * other kind falls through to metadata. onMethodCall treats 15 specially, handleEvent treats 20
 * specially, and accept treats 7 specially.
 */
class MultiHandler(private val target: Any?, private val kind: Int) : p, SampleIndexer, CommitContentListener, A, CompletionCallback, FailureCallback, l_2, ValueConsumer, DecoderRanker, Callback2, MethodChannel.MethodCallHandler, SuccessCallback, SampleHandler, MessageConsumer, Branch.BranchReferralInitListener, ViewUtils.ViewVisitor {

    /**
     * eventStamp, loadInfo, error and wasCanceled are dropped. Only loadData survives, tagged with
     * kind 14 so that invoke records its dataType.
     */
    constructor(eventStamp: EventStamp, loadInfo: LoadInfo, loadData: LoadData, error: IOException, wasCanceled: Boolean) : this(loadData, 14)

    /**
     * eventStamp is discarded, so the object behaves exactly like one built with the two-argument
     * form.
     */
    constructor(eventStamp: EventStamp, target: Any?, kind: Int) : this(target, kind)

    override fun sampleIndexAt(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        // Converts microseconds to a sample index as timeUs × sampleRate / 1,000,000, clamped to
        // [0, totalSamples − 1]. For example, 1,500,000 µs at 44,100 Hz gives 66,150, and a
        // negative time gives 0. The multiplication comes before the integer division so
        // fractional microseconds are not lost early.
        return Clamps.clamp(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    /**
     * Only checks by casting that target is a MappingSource and input is a MappedEntry, throwing
     * ClassCastException otherwise. The input is returned unchanged.
     */
    override fun apply(input: Any?): Any? {
        target as MappingSource
        return input as MappedEntry
    }

    /**
     * Gives a three-way score: 1 when the decoder entry supports the format held in target, 0 when
     * it does not, and -1 when the support query throws DecoderQueryException.
     */
    override fun canHandle(input: Any?): Int {
        val ec = target as B
        val renderer = input as DecoderEntry
        return try {
            if (renderer.supportsFormat(ec)) 1 else 0
        } catch (e: DecoderQueryException) {
            -1
        }
    }
    /**
     * There are three outcomes. On success the preferences become a map. An error whose code is
     * not -118 is reported. Code -118 falls back to Branch's latest referring params. In each path
     * the value goes to eventSink if one is attached; otherwise it stays in pendingParams or
     * pendingError.
     */
    override fun onInitFinished(preferences: JSONObject, error: BranchError?) {
        val plugin = target as BranchEventTracker
        if (error == null) {
            Objects.requireNonNull<JSONObject>(preferences)
            // No errors, successful branch io data initialization
            preferences.toString()
            // A JSONException ends the callback without storing or sending anything, so
            // pendingParams keeps whatever value it had before.
            val javaMapOfData = try {
                JsonMaps.toMap(preferences)
            } catch (jSONEx: JSONException) {
                jSONEx.localizedMessage
                return
            }
            // The params are stored first and cleared only after a successful hand-off, so with no
            // sink attached they remain pending.
            plugin.pendingParams = javaMapOfData
            val sink = plugin.eventSink
            if (sink != null) {
                sink.success(javaMapOfData)
                plugin.pendingParams = null
            }
            return
        }
        // Code -118 is not reported as an error; it leads to reusing the latest referring params
        // below.
        if (error.errorCode != -118) {
            error.toString()
            val sink = plugin.eventSink
            if (sink != null) {
                // The numeric code is sent as a string. Any previously kept error is cleared
                // because this one was delivered.
                sink.error(error.errorCode.toString(), error.message, null)
                plugin.pendingError = null
                return
            }
            // With no sink, this error is kept and replaces any earlier pending error.
            plugin.pendingError = error
            return
        }
        error.message

        //Try to read latest referring params and if successful then send them
        val latestParams = Branch.getInstance().getLatestReferringParams()
        // Applies the same convert, store and send sequence as the success branch to the params
        // Branch last recorded.
        val javaMapOfData = try {
            JsonMaps.toMap(latestParams)
        } catch (jSONEx: JSONException) {
            jSONEx.localizedMessage
            return
        }
        plugin.pendingParams = javaMapOfData
        val sink = plugin.eventSink
        if (sink != null) {
            sink.success(javaMapOfData)
            plugin.pendingParams = null
        }
    }
    override fun handleEvent(eventTime: Long, event: ByteReader) {
        val helper = target as SeiOutputHolder
        // Kind 20 uses the plain consume path, and every other kind uses the grouped variant. Both
        // write into the holder's outputs.
        if (kind == 20) {
            CaptionMessages.consume(eventTime, event, helper.outputs)
        } else {
            CaptionMessages.consumeGrouped(eventTime, event, helper.outputs)
        }
    }
    /**
     * Builds two combined values from insets: one through i and one through j, each with the same
     * two masks. Listeners are updated only when either value differs from what the dispatcher
     * last stored, so repeated identical insets cause no callbacks. The insets are always returned
     * unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: P0): P0 {
        val provider = target as InsetsDispatcher
        val list = provider.listeners
        val insetsCompat = insets.a
        val windowInsets = EdgeInsets.combine(insetsCompat.i(519), insetsCompat.i(64))
        val insetsIgnoringVisibility = EdgeInsets.combine(insetsCompat.j(519), insetsCompat.j(64))
        if (!windowInsets.equals(provider.insets) || !insetsIgnoringVisibility.equals(provider.insetsIgnoringVisibility)) {
            // Both dispatcher fields are replaced together, and then every listener gets both
            // values before onInsetsChanged. The list is walked from last to first.
            provider.insets = windowInsets
            provider.insetsIgnoringVisibility = insetsIgnoringVisibility
            var i = list.size
            while (--i >= 0) {
                val consumer = list[i] as InsetsListener
                consumer.insets = windowInsets
                consumer.insetsIgnoringVisibility = insetsIgnoringVisibility
                consumer.onInsetsChanged()
            }
        }
        return insets
    }
    /**
     * Turns content committed by the input method into a ClipData payload for the edit text. When
     * flag bit 1 is set, permission on the content is requested first; if that fails, a warning is
     * logged and the commit is rejected with false. The InputContentInfo is then attached to the
     * extras under a fixed key.
     */
    override fun onCommitContent(content: CommittedContent, flags: Int, opts: Bundle?): Boolean {
        val editText = target as AppCompatEditText
        var extras = opts
        if ((flags and 1) != 0) {
            try {
                (content.holder.content as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                SentryLogcatAdapter.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = content.holder.content as InputContentInfo
            // Copying opts instead of writing into it leaves the caller's Bundle untouched, and a
            // null opts yields a fresh Bundle.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val description = (content.holder.content as InputContentInfo).description
        val contentUri = (content.holder.content as InputContentInfo).contentUri
        val item = ClipData.Item(contentUri)
        val data = ClipData(description, item)
        val builder: androidx.core.view.d_2
        // On API 31 and later, ContentHolder builds the payload. Older versions fill the compat
        // builder's fields directly. Both builders get the same data and the value 2, then the
        // link URI and the extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = ContentHolder(data, 2)
        } else {
            val compatBuilder = e_2()
            builder = compatBuilder
            compatBuilder.B = data
            compatBuilder.G = 2
        }
        builder.d((content.holder.content as InputContentInfo).linkUri)
        builder.setExtras(extras)
        // Success is reported only when f0.m returns null for the built payload.
        return f0.m(editText, builder.build()) == null
    }
    override fun invoke(listener: Any?) {
        // Dispatches one stored value to a listener by kind. Kinds 12 to 14 update a
        // MetricsCollector, 25 to 28 call a PlayerListener method, and any other kind forwards
        // metadata.
        when (kind) {
            12 -> {
                val playbackException = target as PlaybackException
                (listener as MetricsCollector).pendingError = playbackException
            }
            13 -> {
                val decoderCounters = target as DecoderStats
                val collector = listener as MetricsCollector
                // These counters accumulate instead of being replaced, so each DecoderStats report
                // adds its dropped and rendered buffer counts to the running totals.
                collector.droppedFrames += decoderCounters.droppedBuffers
                collector.playedFrames += decoderCounters.renderedBuffers
            }
            14 -> {
                val format = target as LoadData
                val collector = listener as MetricsCollector
                collector.errorDataType = format.dataType
            }
            25 -> {
                val audioAttributes = target as AudioAttrs
                (listener as PlayerListener).onAudioAttributesChanged(audioAttributes)
            }
            26 -> {
                val parameters = target as TrackSelectionParams
                (listener as PlayerListener).onTrackSelectionParametersChanged(parameters)
            }
            27 -> {
                val cues = target as DefaultRatings
                (listener as PlayerListener).onCues(cues)
            }
            28 -> {
                val player = target as v_2
                (listener as PlayerListener).onMediaMetadataChanged(player.p.w0)
            }
            else -> {
                val metadata = target as MetadataEntries
                (listener as PlayerListener).onMetadata(metadata)
            }
        }
    }
    override fun accept(input: Any?) {
        // Kind 7 encodes the timed cues into a CueSample and queues it. Every other kind forwards
        // the cues to the target's c.
        if (kind == 7) {
            val sampleQueue = target as CueSampleQueue
            val timedCues = input as TimedCues
            val startTimeUs = timedCues.startTimeUs
            val cues = timedCues.cues
            val encoded = com.google.android.material.shape.f.w(timedCues.durationUs, cues)
            val sample = CueSample(startTimeUs, encoded)
            sampleQueue.pendingSamples.add(sample)
            val outputStartUs = sampleQueue.outputStartUs
            // The sample is always added to pendingSamples. It is output immediately only when
            // outputStartUs holds the sentinel -9223372036854775807 or the cues end at or after
            // outputStartUs. For example, with outputStartUs 5,000,000, a cue ending at 4,000,000
            // is only queued, while one ending at 5,000,000 is also output.
            if (outputStartUs == -9223372036854775807L || timedCues.endTimeUs >= outputStartUs) {
                sampleQueue.output(sample)
            }
        } else {
            (target as J).c(input as TimedCues)
        }
    }
    /**
     * A corner size that is already an m_2 passes through unchanged. Any other size is divided by
     * the shorter side of the target bounds. For example, a size of 20 on a 200×100 rect becomes
     * 20 / 100 = 0.2.
     */
    override fun c(cornerSize: d_2): d_2 {
        val selectionBounds = target as RectF
        if (cornerSize is m_2) {
            return cornerSize
        }
        return m_2(cornerSize.getCornerSize(selectionBounds) / Math.min(selectionBounds.width(), selectionBounds.height()))
    }
    override fun onComplete(task: Task<*>) {
        // Passes the completed task and the target to the static a without looking at the task's
        // result.
        com.braze.managers.l0.a(target as com.braze.managers.l0, task)
    }
    /**
     * Both this failure path and onSuccess answer the AvailabilityRequest's pending result exactly
     * once. The error code string is fixed, and the exception message may be null.
     */
    override fun onFailure(e: Exception) {
        val request = target as AvailabilityRequest
        val message = e.message
        request.result.error("GoogleApiAvailability.makeGooglePlayServicesAvailable", message, null)
    }
    /**
     * The task's value is ignored, and the result completes with null.
     */
    override fun onSuccess(input: Any?) {
        val request = target as AvailabilityRequest
        request.result.success(null)
    }
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Kind 15 serves sensor sampling-period calls, and every other kind serves asset
        // resolution for the video player.
        when (kind) {
            15 -> {
                val plugin = target as SensorsPlugin
                val method = call.method
                // Each setter name maps to one stream handler. An unknown method name yields null
                // and ends in notImplemented.
                val handler = when(method) {
                    "setAccelerationSamplingPeriod" -> plugin.accelerometerStreamHandler
                    "setMagnetometerSamplingPeriod" -> plugin.magnetometerStreamHandler
                    "setUserAccelerometerSamplingPeriod" -> plugin.userAccelStreamHandler
                    "setGyroscopeSamplingPeriod" -> plugin.gyroscopeStreamHandler
                    "setBarometerSamplingPeriod" -> plugin.barometerStreamHandler
                    else -> null
                }
                if (handler != null) {
                    // arguments must be an Int, or the cast throws. The new period takes effect at
                    // once only when a listener is already registered, in which case it is
                    // unregistered and registered again with the updated period. Otherwise the
                    // value is just stored.
                    handler.samplingPeriod = call.arguments as Int
                    val sensorManager = handler.sensorManager
                    val listener = handler.sensorListener
                    if (listener != null) {
                        sensorManager.unregisterListener(listener)
                        sensorManager.registerListener(handler.sensorListener, handler.sensor, handler.samplingPeriod)
                    }
                }
                if (handler != null) {
                    result.success(null)
                } else {
                    result.notImplemented()
                }
            }
            else -> {
                val flutterPluginBinding = target as FlutterPlugin.FlutterPluginBinding
                val logTag = "NativeVideoPlayerPlugin"
                // Copies a bundled asset into the app cache once and returns its absolute path,
                // and later calls reuse the existing file. Any failure becomes an ASSET_ERROR
                // result. A missing or non-string assetKey becomes INVALID_ARGUMENT.
                if (call.method == "resolveAssetPath") {
                    val arguments = call.arguments as? Map<*, *>
                    val assetKey = arguments?.get("assetKey") as? String

                    if (assetKey != null) {
                        try {
                            // Get asset path using Flutter's asset system - this gives us the proper path
                            val assetPath = flutterPluginBinding.flutterAssets.getAssetFilePathByName(assetKey)

                            // Create the destination file in cache directory
                            val cacheFile = File(flutterPluginBinding.applicationContext.cacheDir, assetKey)

                            // Check if already extracted
                            if (cacheFile.exists()) {
                                if (AppLog.enabled) {
                                    Log.d(logTag, "Asset already extracted at '${cacheFile.absolutePath}'")
                                }
                            } else {
                                if (AppLog.enabled) {
                                    Log.d(logTag, "Extracting asset '$assetPath' to '${cacheFile.absolutePath}'")
                                }

                                // Copy asset to cache directory
                                cacheFile.parentFile?.mkdirs()
                                // The copy goes to a .tmp sibling and is renamed afterwards, so
                                // cacheFile exists only once it is fully copied. A copy cut short
                                // leaves only the .tmp file, which the next call overwrites.
                                val tmpFile = File(cacheFile.parentFile, cacheFile.name + ".tmp")
                                // The asset is opened by the path Flutter's lookup returned, not
                                // by the raw key. use closes both streams even if copying throws.
                                flutterPluginBinding.applicationContext.assets.open(assetPath).use { input ->
                                    SentryFileOutputStream.Factory.create(FileOutputStream(tmpFile), tmpFile).use { output ->
                                        input.copyTo(output)
                                    }
                                }
                                // A failed rename deletes the temporary copy and throws, and the
                                // catch below turns that into an ASSET_ERROR result.
                                if (!tmpFile.renameTo(cacheFile)) {
                                    tmpFile.delete()
                                    throw IOException("Could not move extracted asset to '${cacheFile.absolutePath}'")
                                }
                            }

                            if (AppLog.enabled) {
                                Log.d(logTag, "Resolved asset '$assetKey' to '${cacheFile.absolutePath}'")
                            }
                            result.success(cacheFile.absolutePath)
                        } catch (e: Exception) {
                            // The message embeds the exception text, which may be null, and the
                            // same text goes both to the error log and to the Flutter caller.
                            val errorMessage = "Failed to resolve asset: ${e.message}"
                            SentryLogcatAdapter.e(logTag, errorMessage, e)
                            result.error("ASSET_ERROR", "Failed to resolve asset: ${e.message}", null)
                        }
                    } else {
                        result.error("INVALID_ARGUMENT", "Asset key is required", null)
                    }
                } else {
                    // Any method other than resolveAssetPath is answered with notImplemented.
                    result.notImplemented()
                }
            }
        }
    }
    
    override fun run(view: View): Boolean {
        // Delegates to ViewUtils.a with the target cast to an array of classes and passes back its
        // Boolean unchanged.
        return ViewUtils.a(target as Array<Class<*>>, view)
    }
}
