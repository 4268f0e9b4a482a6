/*
 * Packs an int selector and three untyped values into one Runnable that can stand for many
 * unrelated deferred actions, from future chaining and audio track release to media session,
 * fragment, credential and web view callbacks. run switches on kind, casts first, second and third
 * to the types that branch expects, performs exactly one action and then returns. The
 * three-argument constructor fixes kind to 1, while the four-argument one takes second before
 * first, so the order in which callers pass values decides which cast each one meets. A value of
 * the wrong type fails with ClassCastException only when run executes, not when the task is built.
 */
package app.dispatch

import android.media.AudioManager
import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.P0
import androidx.media3.session.w0
import app.audio.AudioFormat
import app.audiodevice.DeviceCallbackHandler
import app.audioswitch.AudioDeviceManager
import app.audioswitch.LegacyAudioSwitch
import app.audioswitch.ModernAudioSwitch
import app.callbacks.DeviceChangeCallback
import app.compat.SurfaceSyncCompat
import app.concurrent.OpenGate
import app.concurrent.SurfaceSyncHolder
import app.convert.NotificationBuilder
import app.dispatch3.FormatPair
import app.emoji.EmojiLoaderConfig
import app.emojicompat.FontMetadataLoader
import app.emojicompat.LoaderCallback
import app.emojicompat.MetadataLoader
import app.events.BranchEventTracker
import app.events.SdkStateRunnable
import app.graphics.TransactionFactory
import app.listeners.ListenerEntry
import app.player.TimelinePeriod
import app.queue.PeriodQueueTracker
import app.source.LoadData
import app.source.PeriodId
import app.source.SourceEventDispatcher
import app.stream.RequestHandler
import app.stream.SessionClient
import app.stream.SessionReply
import app.stream.StreamWriter
import app.tasks.TaskRunnable
import app.tasks2.DispatchRunnable
import app.tasks2.DispatchTarget
import app.tasks2.MediaData
import app.tasks2.SessionEventListener
import app.util.Helpers
import app.webrtc.AudioEventValue
import app.webrtc.AudioHolder
import app.webrtc.AudioLogger
import app.webrtc.AudioPlugin
import app.webrtc.DeviceListener
import app.webrtc.StopRecordingReply
import app.work.bridge.EventCollector
import app.work.bridge.SurfaceControlBridge
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.common.collect.ImmutableList
import com.pririmex.digital.IPririmexCallback
import com.pririmex.digital.Pririmex
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BranchEvent
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi
import io.sentry.SentryOptions
import io.sentry.android.ndk.NdkScopeObserver
import io.sentry.android.replay.screenshot.PixelCopyStrategy
import io.sentry.android.replay.util.ExecutorsKt
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on the values captured in [first], [second] and [third].
 */
class DispatchTask : Runnable {
    /**
     * Selects the branch in run. Kinds 0 through 28 each have their own branch, and any other
     * value, negative ones included, runs the final else branch.
     */
    val kind: Int
    /**
     * first, second and third have no fixed meaning of their own; each branch of run decides what
     * type each must hold, and kind 24 reads only second and first.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(ts: com.google.common.util.concurrent.F, connection: DispatchRunnable, executor: w0) {
        // Values land in the slots that branch 1 reads them from: ts as first, connection as
        // second and executor as third.
        this.kind = 1
        this.first = ts
        this.second = connection
        this.third = executor
    }

    /**
     * Argument order is second, first, third, kind, which differs from the field order; swapping
     * the first two arguments still compiles but fails its casts when run executes.
     */
    constructor(second: Any?, first: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * The suppression covers casts with type arguments, such as the ArrayList, Callback and Map
     * ones, whose element types are not checked at run time; a wrong element type fails later,
     * where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Feeds the value read from second through r_2.f into third's apply and passes the
            // result to first's l. Every failure instead ends in a single call on first, either
            // cancel(false) or k.
            0 -> {
                val transformFutureInput = second as com.google.common.util.concurrent.y
                val output = first as com.google.common.util.concurrent.F
                val transformFunction = third as com.google.common.util.concurrent.q_2
                val transform: Any? = try {
                    com.google.common.util.concurrent.r_2.f(transformFutureInput)
                } catch (cause2: CancellationException) {
                    output.cancel(false)
                    return
                } catch (cause1: ExecutionException) {
                    // The cause is unwrapped: an ExecutionException wrapping an IOException sends
                    // the IOException to k, and one with a null cause sends itself.
                    output.k(cause1.cause ?: cause1)
                    return
                } catch (t: RuntimeException) {
                    // A RuntimeException or Error from reading second goes to k unchanged and
                    // stops the branch before apply runs.
                    output.k(t)
                    return
                } catch (t: Error) {
                    output.k(t)
                    return
                }
                // A second try covers apply and l, so an exception thrown by the transform also
                // reaches k instead of escaping run.
                try {
                    output.l(transformFunction.apply(transform))
                } catch (t: Throwable) {
                    output.k(t)
                }
                return
            }

            // Runs second and then passes third to first's j, but only while first's p is not an
            // a_2. A Throwable from either call, or from reading p, is handed to first's k.
            1 -> {
                val ts = first as com.google.common.util.concurrent.F
                val logOptions = second as DispatchRunnable
                val visibilityState = third as w0
                try {
                    val future = ts.p
                    // When p already is an a_2, second does not run and j is not called, and the
                    // task ends without touching first.
                    if (future !is com.google.common.util.concurrent.a_2) {
                        logOptions.run()
                        ts.j(visibilityState)
                    }
                } catch (runnableException: Throwable) {
                    ts.k(runnableException)
                }
                return
            }

            // Builds a font EmojiCompat config from the EmojiLoaderConfig's context and points its
            // loader at the executor in third. It then starts loading with a LoaderCallback that
            // holds first and that same executor.
            2 -> {
                val mediaSessionLegacyHelper = second as EmojiLoaderConfig
                val mediaSessionLegacyHelper1 = first as NotificationBuilder
                val kind = third as ThreadPoolExecutor
                try {
                    // A null config is turned into a RuntimeException, so it goes through the same
                    // catch below as every other failure.
                    val fontRequestEmojiCompatConfig = Helpers.createFontConfig(mediaSessionLegacyHelper.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val d = fontRequestEmojiCompatConfig.loader
                    // The executor is written while holding FontMetadataLoader.lock, and load is
                    // called only after that block exits.
                    synchronized((d as FontMetadataLoader).lock) {
                        d.executor = kind
                    }
                    (d as MetadataLoader).load(LoaderCallback(mediaSessionLegacyHelper1, kind))
                } catch (th: Throwable) {
                    // On failure, first is told through fail and the executor from third is shut
                    // down, so a failed start does not leave it running.
                    mediaSessionLegacyHelper1.fail(th)
                    kind.shutdown()
                }
                return
            }

            // Flushes and releases the AudioTrack in second. The finally block runs even if either
            // call throws, so the listener notice and the count update below happen on every path.
            3 -> {
                val newsUrl = second as AudioTrack
                val countDurationChartHeight = first as Handler
                val diagnosticsValues = third as AudioReleaseListener
                try {
                    newsUrl.flush()
                    newsUrl.release()
                } finally {
                    // Handler.post does not run work on a looper that has quit, so
                    // TaskRunnable(third, 10) is posted only while the handler's looper thread is
                    // alive.
                    if (countDurationChartHeight.looper.thread.isAlive) {
                        countDurationChartHeight.post(TaskRunnable(diagnosticsValues, 10))
                    }
                    // The shared release executor is shut down once the last pending release finishes.
                    synchronized(AudioFormat.releaseLock) {
                        // The decrement runs under releaseLock, so two releases finishing together
                        // cannot both read the same count. With pendingReleases at 2, this leaves
                        // 1 and the executor stays; the next release brings it to 0, shuts the
                        // executor down and sets releaseExecutor to null.
                        val i = AudioFormat.pendingReleases - 1
                        AudioFormat.pendingReleases = i
                        if (i == 0) {
                            val threadPoolExecutor = AudioFormat.releaseExecutor
                            if (threadPoolExecutor != null) {
                                threadPoolExecutor.shutdown()
                                AudioFormat.releaseExecutor = null
                            }
                        }
                    }
                }
                return
            }

            // Hands the Exception in third to onSessionError together with the DispatchTarget's
            // windowIndex and periodId. Kinds 5 and 8 follow the same shape for MediaData and
            // LoadData.
            4 -> {
                val appName = second as DispatchTarget
                val callback = first as SessionEventListener
                val message = third as Exception
                callback.onSessionError(appName.windowIndex, appName.periodId, message)
                return
            }

            5 -> {
                val appName = second as DispatchTarget
                val callback = first as SessionEventListener
                val message = third as MediaData
                callback.onMediaData(appName.windowIndex, appName.periodId, message)
                return
            }

            6 -> {
                val branch = second as BranchEventTracker
                val eventData = first as BranchEvent
                val languageCode = third as ArrayList<BranchUniversalObject>
                // addContentItems is chained, so the BranchUniversalObject list is attached to the
                // event before logEvent runs with the tracker's context.
                eventData.addContentItems(languageCode).logEvent(branch.context)
                return
            }

            // Acts only when the SurfaceView already has a root surface control; otherwise the
            // TaskRunnable in third is not run at all.
            7 -> {
                val region = second as SurfaceSyncHolder
                val ownerDependent = first as SurfaceView
                val payload = third as TaskRunnable
                val surfaceControl = ownerDependent.rootSurfaceControl
                if (surfaceControl != null) {
                    // A new sync group is stored on the SurfaceSyncHolder before the surface
                    // control is added to it with SdkStateRunnable(2), and the result of add is
                    // passed to q_2.r.
                    val dependentsLayer = SurfaceSyncCompat.newSyncGroup()
                    region.syncGroup = dependentsLayer
                    com.google.common.base.q_2.r(dependentsLayer.add(surfaceControl, SdkStateRunnable(2)))
                    // third runs after the surface control joins the group and before a fresh
                    // transaction from TransactionFactory is applied to it.
                    payload.run()
                    SurfaceControlBridge.applyTransaction(surfaceControl, TransactionFactory.create())
                }
                return
            }

            8 -> {
                val tag = second as ListenerEntry
                val data = first as SourceEventDispatcher
                val cause = third as LoadData
                data.notifyLoadData(tag.windowIndex, tag.periodId, cause)
                return
            }

            // Creates the audio switch lazily and starts it once. The first run builds and stores
            // the switch, and a run after started is set does nothing further.
            9 -> {
                val userSettings = second as AudioHolder
                val onrSdkConfig = first as DeviceListener
                val threadLocal = (third as AudioEventValue).devices
                var audioPlayer = userSettings.audioSwitch
                if (audioPlayer == null) {
                    val context = userSettings.context
                    val tag = AudioLogger(0)
                    // API 31 and higher get a ModernAudioSwitch that shares one OpenGate(false)
                    // with AudioDeviceManager and DeviceCallbackHandler. Older releases get a
                    // LegacyAudioSwitch, built without the AudioManager or a handler.
                    val innerPlayer: com.twilio.audioswitch.a_2 = if (Build.VERSION.SDK_INT >= 31) {
                        val openGate = OpenGate(false)
                        val service = context.getSystemService("audio")
                        val manager = service as AudioManager
                        val exoAudioMetricsCollection = AudioDeviceManager(context, openGate, manager, tag)
                        // The handler given to DeviceCallbackHandler is bound to the main looper,
                        // not to the thread running this task.
                        val mainLooper = Looper.getMainLooper()
                        val mainHandler = Handler(mainLooper)
                        val diagnosticsReporter = DeviceCallbackHandler(manager, mainHandler, openGate)
                        ModernAudioSwitch(context, tag, diagnosticsReporter, openGate, threadLocal, exoAudioMetricsCollection, 0)
                    } else {
                        LegacyAudioSwitch(context, false, tag, threadLocal)
                    }
                    // The listener from first is attached and a DeviceChangeCallback(3) is
                    // registered before the switch is stored, so any stored switch has both.
                    AudioHolder.attachListener(innerPlayer, onrSdkConfig)
                    innerPlayer.l(DeviceChangeCallback(3))
                    userSettings.audioSwitch = innerPlayer
                    audioPlayer = innerPlayer
                }
                // started keeps b and j from running twice; j receives the same device list from
                // third that the constructors got.
                if (!userSettings.started) {
                    audioPlayer.b()
                    audioPlayer.j(threadLocal)
                    userSettings.started = true
                }
                return
            }

            // Stops recording on whatever thread runs this task and reports back on the plugin's
            // main handler. It posts StopRecordingReply(result, 0) on success, or
            // DispatchRunnable(20, result, error) if anything in the try throws.
            10 -> {
                val audio = second as JavaAudioDeviceModule
                val plugin = first as AudioPlugin
                val preparedBase = plugin.mainHandler
                val transform = third as MethodChannel.Result
                try {
                    audio.requestStopRecording()
                    preparedBase.post(StopRecordingReply(transform, 0))
                } catch (th: Throwable) {
                    preparedBase.post(DispatchRunnable(20, transform, th))
                }
                return
            }

            11 -> {
                val sourceContent = second as ViewGroup
                val contentView = first as View
                val fragmentResolver = third as androidx.fragment.app.d_2
                sourceContent.endViewTransition(contentView)
                fragmentResolver.c.a.c(fragmentResolver)
                return
            }

            // The naming is crossed: when bundle.o is true, getEnterTransitionCallback is called
            // on first's c, and otherwise on second's c.
            12 -> {
                val listener = second as P0
                val transitionListener = first as P0
                val bundle = third as androidx.fragment.app.m_2
                val bundle2 = listener.c
                val listener2 = transitionListener.c
                if (bundle.o) {
                    listener2.getEnterTransitionCallback()
                } else {
                    bundle2.getEnterTransitionCallback()
                }
                return
            }

            // Rebuilds the period tracker of second's c from the list returned by first's f(). The
            // queue becomes a copy of that list, and a non-empty list also sets playingPeriod to
            // its head and readingPeriod to third. For [p0, p1] that gives playingPeriod p0; for
            // an empty list, both keep their previous values.
            13 -> {
                val existingView = second as androidx.media3.exoplayer.P
                val playbackWrapper = first as com.google.common.collect.J
                val completions = third as FormatPair
                val firstClickMs = existingView.c
                val positionMs = playbackWrapper.f()
                val durationChartWidth = firstClickMs.periodTracker
                val screenController = firstClickMs.player
                durationChartWidth.queue = ImmutableList.m(positionMs)
                if (!positionMs.isEmpty()) {
                    durationChartWidth.playingPeriod = positionMs[0] as FormatPair
                    durationChartWidth.readingPeriod = completions
                }
                // An existing currentPeriod is kept. resolveCurrentPeriod fills it only when it is
                // null, using the new queue and playingPeriod, so it must come after the updates
                // above.
                if (durationChartWidth.currentPeriod == null) {
                    durationChartWidth.currentPeriod = PeriodQueueTracker.resolveCurrentPeriod(
                        screenController,
                        durationChartWidth.queue as ImmutableList<*>,
                        durationChartWidth.playingPeriod as FormatPair?,
                        durationChartWidth.period as TimelinePeriod
                    )
                }
                // The tracker is told about the player's current timeline only after the queue and
                // periods are in place.
                durationChartWidth.onTimelineUpdated(screenController.currentTimeline())
                return
            }

            // Unpacks first as an (Int, FormatPair) Pair and forwards both, with the MediaData in
            // third, to the EventCollector at second's B.j. Kind 15 does the same for an Exception
            // through onSessionError.
            14 -> {
                val notificationConfigHandler = second as androidx.media3.exoplayer.X
                val validationResult = first as Pair<*, *>
                val callbackController = third as MediaData
                val invoker = notificationConfigHandler.B.j as EventCollector
                val port = validationResult.first as Int
                val sep = validationResult.second as FormatPair
                invoker.onMediaData(port, sep, callbackController)
                return
            }

            15 -> {
                val pattern = second as androidx.media3.exoplayer.X
                val item = first as Pair<*, *>
                val message = third as Exception
                val uri = pattern.B.j as EventCollector
                val max = item.first as Int
                val well_known_rp_id = item.second as FormatPair
                uri.onSessionError(max, well_known_rp_id, message)
                return
            }

            // If factory.i(first) holds, the KeyEvent in third goes to factory.b with both flags
            // false. Otherwise factory.h.S gets 1, a new G(h, 10), first's a and true. Either way,
            // receiverOptions.b is set to null afterwards.
            16 -> {
                val receiverOptions = second as android.support.v4.media.a_2
                val intentId = first as androidx.media3.session.v_2
                val defaultDeviceId19 = third as KeyEvent
                val factory = receiverOptions.c as androidx.media3.session.E
                if (factory.i(intentId)) {
                    factory.b(defaultDeviceId19, false, false)
                } else {
                    val winSinTransitionFactory = factory.h
                    val mSource = intentId.a
                    winSinTransitionFactory.S(
                        1,
                        androidx.media3.session.G(winSinTransitionFactory, 10),
                        mSource,
                        true
                    )
                }
                receiverOptions.b = null
                return
            }

            17 -> {
                val player = second as androidx.media3.session.E
                val value = first as androidx.media3.session.B
                val cmd = third as androidx.media3.session.w_2
                // notifyController runs with player.t and third only when player.j() is false;
                // otherwise the task does nothing.
                if (!player.j()) {
                    val channelNameUtil = player.t
                    Helpers.notifyController(channelNameUtil, cmd)
                }
                return
            }

            // Kinds 18 to 20 and 25 to 28 delegate straight to static helpers, passing second,
            // first and third in that order.
            18 -> {
                CredentialsManager.b(
                    second as CredentialsManager,
                    first as Callback<Credentials, CredentialsManagerException>,
                    third as Map<String, String>
                )
                return
            }

            19 -> {
                SecureCredentialsManager.c(
                    second as SecureCredentialsManager,
                    first as Callback<Credentials, CredentialsManagerException>,
                    third as Map<String, String>
                )
                return
            }

            20 -> {
                InAppMessageImmersiveBaseView.e(
                    second as View,
                    first as InAppMessageImmersiveBaseView,
                    third as ViewParent
                )
                return
            }

            21 -> {
                val pipActionsView = second as com.google.android.exoplayer2.O
                val mPlaceholderDrawable = first as com.google.common.collect.J
                val truth = third as PeriodId
                val radioPlayer = pipActionsView.c
                val mFragmentManager = mPlaceholderDrawable.f()
                val ringBuffer = radioPlayer.periodTracker
                val durationMs = radioPlayer.player
                ringBuffer.queue = ImmutableList.m(mFragmentManager)
                if (!mFragmentManager.isEmpty()) {
                    ringBuffer.playingPeriod = mFragmentManager[0] as PeriodId
                    ringBuffer.readingPeriod = truth
                }
                if (ringBuffer.currentPeriod == null) {
                    ringBuffer.currentPeriod = PeriodQueueTracker.resolveLegacyCurrentPeriod(
                        durationMs,
                        ringBuffer.queue as ImmutableList<*>,
                        ringBuffer.playingPeriod as PeriodId?,
                        ringBuffer.period as com.google.android.exoplayer2.o0
                    )
                }
                ringBuffer.onLegacyTimelineUpdated(durationMs.I_3())
                return
            }

            22 -> {
                (second as Pririmex)
                    .a(first as IPririmexCallback, third as String)
                return
            }

            // Stores first as the client's sessionId. Only when the reply has a track is it put
            // into the registry's tracks at trackIndex, with tracksChanged set; refresh runs in
            // every case.
            23 -> {
                val setFixedFpsVisible = second as RequestHandler
                val stereoTwo = first as String
                val feedDir = third as SessionReply
                val dialog = setFixedFpsVisible.owner.client as SessionClient
                val webServerConfigProvider = dialog.session
                dialog.sessionId = stereoTwo
                val clientStatePreferences = feedDir.track()
                if (clientStatePreferences != null) {
                    val provider = webServerConfigProvider.trackRegistry
                    val reticleGenerationId = feedDir.trackIndex()
                    val mmrParser = provider.store
                    val mTrackIndicatorConfigProvider = mmrParser.tracks
                    mTrackIndicatorConfigProvider.put(reticleGenerationId, clientStatePreferences)
                    webServerConfigProvider.tracksChanged = true
                }
                webServerConfigProvider.refresh()
                return
            }

            24 -> {
                val cleanerControl = second as StreamWriter
                val blockIpAddress = first as ByteArray
                // Exceptions from write are caught and dropped, so a failed write ends the task
                // without reaching the caller.
                try {
                    cleanerControl.output.write(blockIpAddress)
                } catch (_: Exception) {
                }
                return
            }

            25 -> {
                WebViewClientProxyApi.WebViewClientImpl.e(
                    second as WebViewClientProxyApi.WebViewClientImpl,
                    first as WebView,
                    third as WebResourceRequest
                )
                return
            }

            26 -> {
                WebViewClientProxyApi.WebViewClientImpl.s(
                    second as WebViewClientProxyApi.WebViewClientImpl,
                    first as WebView,
                    third as ClientCertRequest
                )
                return
            }

            27 -> {
                val fileLocation = second as NdkScopeObserver
                val combinedDependency = first as ByteArray
                val profileKey = third as String
                NdkScopeObserver.h(fileLocation, combinedDependency, profileKey)
                return
            }

            28 -> {
                val source = second as PixelCopyStrategy
                val region = first as View
                val targetRect = third as List<*>
                PixelCopyStrategy.e(source, region, targetRect)
                return
            }

            else -> {
                val eventListener = second as Runnable
                val string = first as SentryOptions
                val eid = third as String
                ExecutorsKt.a(eventListener, string, eid)
                return
            }
        }
    }
}
