/*
 * Runs one of many small deferred actions chosen by the integer p, with B_2 and G as its two
 * operands, each cast to the types its branch expects. Most branches only forward the pair to a
 * static or instance method. Branch 0 runs a task for the serial executor u_2 and then makes it
 * advance. Branch 6 starts a Flutter engine from a stored callback handle and builds a method
 * channel on it. Branch 12 applies a batched update to an exoplayer2 t_2 instance, and branch 19
 * handles one incoming RTSP message: either a response matched to a pending request by CSeq, or a
 * server request answered with 405.
 */
package androidx.room

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import androidx.viewpager2.widget.i_2
import app.backnav.BackCallbackDispatcher
import backnav.LifecycleOwnerHolder
import checks.Checks
import com.android.billingclient.api.O
import com.auth0.android.Auth0Exception
import com.auth0.android.callback.Callback
import com.auth0.android.request.internal.BaseRequest
import com.braze.brazeplugin.BrazePlugin
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.cloudwebrtc.webrtc.audio.AudioSwitchManager
import com.cloudwebrtc.webrtc.utils.AnyThreadResult
import com.cloudwebrtc.webrtc.utils.AnyThreadSink
import com.dravivan.android.R
import com.google.android.exoplayer2.f0
import com.google.android.exoplayer2.q0
import com.google.common.base.q_2
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.collect.J
import com.pririmex.digital.IPririmexInitializationCallback
import com.pririmex.digital.IPririmexProjectEvaluationCallback
import com.pririmex.digital.IPririmexProjectInitializationCallback
import com.pririmex.digital.Pririmex
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.webviewflutter.JavaScriptChannel
import io.flutter.view.FlutterCallbackInformation
import io.fenteno.internal.presentation.models.Stack
import io.fenteno.internal.presentation.models.Style
import io.fenteno.views.debug.DebugFabButton
import io.fenteno.views.presentation.containers.HStackView
import io.fenteno.views.presentation.containers.StackView
import io.fenteno.views.presentation.containers.VStackView
import io.fenteno.views.presentation.views.FentenoView
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.core.anr.AnrProfileManager
import io.sentry.android.core.anr.AnrProfilingIntegration
import java.util.Arrays
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import joiner.LineJoiner
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.i0
import logging.AppLog
import mediasource.SourceInfo
import app.dispatch.TimeUtil
import mediautil.ValueConsumer
import prefs.PreferenceStore
import rtsp.KeepAliveMonitor
import rtsp.RtpInfoParser
import rtsp.RtspClient
import rtsp.RtspHeaders
import rtsp.RtspMessageUtil
import rtsp.RtspRequest
import rtsp.RtspTiming
import rtsp.SdpParser
import rtspmessage.RtspExchange
import workid.WorkId

/**
 * Each instance holds one branch code and two untyped operands; nothing is checked until run(),
 * where operands that do not match the branch fail with ClassCastException at the cast.
 */
class t_2(
    @JvmField val p: Int,
    @JvmField val B_2: Any?,
    @JvmField val G: Any?,
) : Runnable {

    override fun run() {
        // Codes 0 to 28 each have their own branch; every other value, negative ones included,
        // falls into the else branch and is treated as an integration and profile manager pair.
        when (p) {
            0 -> {
                val runnable = B_2 as Runnable
                val executor = G as u_2
                // The finally makes the executor advance even when the task throws, so one failing
                // task cannot stall the tasks queued behind it in u_2.
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            1 -> {
                val processor = B_2 as androidx.work.impl.d_2
                val workId = G as WorkId
                // Listeners in processor.j are called while processor.k is held, each with the
                // same workId and false.
                synchronized(processor.k) {
                    for (listener in processor.j) {
                        listener.a(workId, false)
                    }
                }
            }
            2 -> {
                val workManager = B_2 as androidx.work.impl.s_2
                val s = (G as UUID).toString()
                androidx.work.impl.utils.g_2.a(workManager, s)
            }
            3 -> {
                // Branches 3 to 5 only forward their operands unchanged to static helpers on
                // BaseRequest; the branch alone decides which helper runs.
                val c = B_2 as Callback<*, *>
                BaseRequest.a(c, G)
            }
            4 -> {
                val c = B_2 as Callback<*, *>
                BaseRequest.b(c, G as Auth0Exception)
            }
            5 -> {
                val baseRequest = B_2 as BaseRequest<*, *>
                val c = G as Callback<*, *>
                BaseRequest.c(baseRequest, c)
            }
            6 -> {
                val context = B_2 as Context
                val deferred: i0 = G as kotlinx.coroutines.q_2
                // Every path through this block, the catch included, ends by calling deferred.Q,
                // with the channel on success and null otherwise, so deferred is always called.
                try {
                    val callbackDispatcherHandle = PreferenceStore.get(context)
                        .getLong("com.bbflight.background_downloader.callbackDispatcherRawHandle", -1L)
                    // -1 is the default passed to getLong, so it means no handle was ever stored
                    // under this key.
                    if (callbackDispatcherHandle == -1L) {
                        SentryLogcatAdapter.w("Callbacks", "getMethodChannel without registered callbackDispatcherRawHandle")
                        deferred.Q(null)
                    } else {
                        val engine = FlutterEngine(context, null, false)
                        val callbackInfo = FlutterCallbackInformation.lookupCallbackInformation(callbackDispatcherHandle)
                        if (callbackInfo == null) {
                            SentryLogcatAdapter.w("Callbacks", "invokeOnStartCallback failed to find callbackDispatcher")
                            deferred.Q(null)
                        } else {
                            val appBundlePath = FlutterInjector.instance().flutterLoader().findAppBundlePath()
                            val assets = context.assets
                            // Runs the stored Dart callback from the app bundle on the new engine;
                            // the channel below is then created on that same engine's messenger.
                            engine.dartExecutor.executeDartCallback(DartExecutor.DartCallback(assets, appBundlePath, callbackInfo))

                            val channel = MethodChannel(
                                engine.dartExecutor.binaryMessenger,
                                "com.bbflight.background_downloader.callbacks"
                            )
                            com.bbflight.background_downloader.k_2.b = channel
                            deferred.Q(channel)
                        }
                    }
                } catch (e: Exception) {
                    SentryLogcatAdapter.e("Callbacks", "Error creating MethodChannel", e)
                    deferred.Q(null)
                }
            }
            7 -> {
                val function = B_2 as Function1<*, *>
                BrazePlugin.Companion.d(function, G as BrazePlugin)
            }
            8 -> {
                val w = B_2 as DefaultInAppMessageViewWrapper
                val parent = G as ViewGroup
                `DefaultInAppMessageViewWrapper$open$2`.b(w, parent)
            }
            9 -> {
                val audioSwitchManager = B_2 as AudioSwitchManager
                val c = G as Class<*>
                AudioSwitchManager.a(audioSwitchManager, c)
            }
            10 -> {
                val anyThreadResult = B_2 as AnyThreadResult
                AnyThreadResult.b(anyThreadResult, G)
            }
            11 -> {
                val anyThreadSink = B_2 as AnyThreadSink
                val obj = G
                AnyThreadSink.a(anyThreadSink, obj)
            }
            12 -> {
                val player = B_2 as com.google.android.exoplayer2.t_2
                val update = G as com.google.android.exoplayer2.w_2
                // m0 counts operations still pending; each update subtracts its own count c, and
                // the rest of the update is applied only once the count reaches zero. Example: m0
                // = 3 and c = 1 leaves 2, so only the flags below are recorded and O2 is not
                // called.
                player.m0 -= update.c
                val pendingOperations = player.m0
                // The d and f values are latched into the player fields even while operations
                // remain, so the later update that brings the count to zero still reports them.
                if (update.d) {
                    player.n0 = update.e
                    player.o0 = true
                }
                if (update.f) {
                    player.p0 = update.g
                }
                if (pendingOperations == 0) {
                    val timeline = update.b.a
                    // Q0 and R0 are reset only on the change from a timeline whose p() is false to
                    // one whose p() is true; in every other case they keep their values.
                    if (!player.P0.a.p() && timeline.p()) {
                        player.Q0 = -1
                        player.R0 = 0L
                    }
                    if (!timeline.p()) {
                        // The timeline's L array must have exactly one entry per element of
                        // player.T; this is checked before each element's b field is replaced with
                        // the entry at the same index.
                        val list = Arrays.asList(*(timeline as f0).L)
                        Checks.checkArgument(list.size == player.T.size)
                        for (i in list.indices) {
                            (player.T[i] as com.google.android.exoplayer2.s_2).b = list[i] as q0
                        }
                    }
                    // positionDiscontinuity starts true and contentPositionUs at
                    // -9223372036854775807; both change only when o0 was latched by an update.
                    var positionDiscontinuity = true
                    var contentPositionUs = -9223372036854775807L
                    if (player.o0) {
                        // The same period id b and the same position d as the current P0 means no
                        // discontinuity is reported.
                        if (update.b.b == player.P0.b && update.b.d == player.P0.s) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.p() && !update.b.b.isAd()) {
                                val playbackInfo = update.b
                                val periodId = playbackInfo.b
                                val requestedPositionUs = playbackInfo.d
                                val periodUid = periodId.periodUid
                                val period = player.S
                                timeline.g(periodUid, period)
                                contentPositionUs = requestedPositionUs + period.I
                            } else {
                                contentPositionUs = update.b.d
                            }
                        }
                    } else {
                        positionDiscontinuity = false
                    }
                    // o0 is cleared after use, so the next batch of updates starts with no latched
                    // discontinuity.
                    player.o0 = false
                    player.O2(update.b, 1, player.p0, false, positionDiscontinuity, player.n0, contentPositionUs, -1)
                }
            }
            13 -> {
                val v = B_2 as com.google.android.material.datepicker.h_2
                val invalidDate = G as String
                val textInputLayout = v.p
                val format = v.G
                val context = textInputLayout.context
                val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format)
                // Spaces in the rejected input and in the example date are replaced with
                // non-breaking spaces, so each value stays on one line when the error text wraps.
                val errorString = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    invalidDate.replace(' ', '\u00a0')
                )
                val errorExample = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_example),
                    format.format(
                        Date(com.google.android.material.datepicker.F.f().timeInMillis)
                    ).replace(' ', '\u00a0')
                )
                // The error has three lines: the generic invalid-format text, the rejected input,
                // and an example made by formatting the time from F.f() with v.G.
                textInputLayout.error = invalidFormat +
                    "\n" + errorString + "\n" + errorExample
                v.a()
            }
            14 -> {
                val handler = B_2 as com.tormelin.better_native_video_player.handlers.c
                val event = G as LinkedHashMap<*, *>
                val eventSink: EventChannel.EventSink? = handler.B
                // When no sink is attached, the event is dropped.
                eventSink?.success(event)
            }
            15 -> {
                val notificationController = B_2 as com.tormelin.better_native_video_player.handlers.h_2
                val title = G as String
                // c() runs first; the debug message is written only when AppLog.enabled is true.
                notificationController.c()
                val message = "Artwork loaded and notification updated for " + title
                if (AppLog.enabled) {
                    Log.d("VideoPlayerNotification", message)
                }
            }
            16 -> {
                val pririmex = B_2 as Pririmex
                val callback = G as IPririmexInitializationCallback
                // Branches 16 to 18 call the same overloaded method a on the same object; the
                // static type of the callback, fixed by the cast, selects which overload runs.
                pririmex.a(callback)
            }
            17 -> {
                val pririmex = B_2 as Pririmex
                val callback = G as IPririmexProjectEvaluationCallback
                pririmex.a(callback)
            }
            18 -> {
                val pririmex = B_2 as Pririmex
                val callback = G as IPririmexProjectInitializationCallback
                pririmex.a(callback)
            }
            19 -> {
                a()
            }
            20 -> {
                val view = B_2 as View
                val button = G as DebugFabButton
                DebugFabButton.a(view, button)
            }
            21 -> {
                val owner = B_2 as LifecycleOwnerHolder
                val dispatcher = G as BackCallbackDispatcher
                owner.getLifecycle().a(androidx.core.view.r_2(1, dispatcher, owner))
            }
            22 -> {
                val consumer = B_2 as ValueConsumer
                consumer.accept(G)
            }
            23 -> {
                val mediaSource = B_2 as androidx.media3.exoplayer.source.b
                val sourceInfo = G as SourceInfo
                mediaSource.D(sourceInfo)
            }
            24 -> {
                val javaScriptChannel = B_2 as JavaScriptChannel
                val str = G as String
                JavaScriptChannel.a(javaScriptChannel, str)
            }
            25 -> {
                val hStackView = B_2 as HStackView
                val stack = G as Stack
                HStackView.g(hStackView, stack)
            }
            26 -> {
                val view = B_2 as FentenoView
                val style = G as Style
                HStackView.f(view, style)
            }
            27 -> {
                val stack = B_2 as Stack
                val stackView = G as StackView
                StackView.f(stack, stackView)
            }
            28 -> {
                val v = B_2 as VStackView
                val stack = G as Stack
                VStackView.e(v, stack)
            }
            else -> {
                val integration = B_2 as AnrProfilingIntegration
                val profileManager = G as AnrProfileManager
                AnrProfilingIntegration.d(integration, profileManager)
            }
        }
    }

    /**
     * Handles one RTSP message given as its text lines, with B_2 the session object whose G field
     * is the RtspClient. A first line that matches the status-line pattern is handled as a
     * response, and anything else as a request from the server.
     */
    @Suppress("UNCHECKED_CAST")
    private fun a() {
        val session = B_2 as O
        val lines = G as ImmutableList<String>
        val client = session.G as RtspClient
        val sender = client.messageSender
        val pendingRequests = client.pendingRequests
        val statusLinePattern = RtspMessageUtil.statusLinePattern
        if (statusLinePattern.matcher(lines[0]).matches()) {
            // Response to a request sent by the client
            val matcher = statusLinePattern.matcher(lines[0])
            q_2.h(matcher.matches())
            val status = matcher.group(1)!!.toInt()
            // Headers are the lines between the first line and the first empty line, and the body
            // is everything after it. For example, [status, "CSeq: 3", "", "v=0"] gives blankLine
            // 2, one header line and the body "v=0".
            val blankLine = lines.indexOf("")
            q_2.h(blankLine > 0)
            val headerLines = lines.subList(1, blankLine)
            val headersBuilder = i_2(11)
            headersBuilder.v(headerLines)
            val headers = RtspHeaders(headersBuilder)
            val body = LineJoiner(RtspMessageUtil.lineSeparator, 3)
                .join(lines.subList(blankLine + 1, lines.size))
            // CSeq is parsed outside the try below, so a missing or non-numeric CSeq is not turned
            // into a playback error here.
            val cSeq = headers.get("CSeq")!!.toInt()
            val listener = client.sessionInfoListener
            // A response whose CSeq has no pending request is ignored. A matched request is
            // removed first, so a repeated response with the same CSeq is ignored too.
            val pendingRequest = pendingRequests.get(cSeq) as RtspRequest? ?: return

            pendingRequests.remove(cSeq)
            val cSeqMethod = pendingRequest.method
            try {
                when (status) {
                    200 -> when (cSeqMethod) {
                        // For these method codes a 200 needs no action beyond dropping the pending
                        // request.
                        1, 3, 7, 8, 9, 11, 12 -> return
                        2 -> {
                            // The body of this response is parsed as SDP.
                            session.r(O(headers, SdpParser.parse(body), false, 15))
                            return
                        }
                        4 -> {
                            val supported = ImmutableList.m(RtspMessageUtil.parsePublicHeader(headers.get("Public")))

                            // Once a keep-alive monitor exists, this response ends here and no
                            // follow-up request is sent.
                            if (client.keepAliveMonitor != null) {
                                return
                            }

                            // An empty Public list is taken as no restriction; only a non-empty
                            // list that lacks method code 2 stops with an error. Otherwise a
                            // method 2 request that asks for application/sdp is sent to
                            // client.uri.
                            if (!supported.isEmpty() && !supported.contains(2)) {
                                listener.onError("DESCRIBE not supported.", null)
                                return
                            }

                            sender.send(sender.buildRequest(2, client.sessionId, ImmutableMap.i("Accept", "application/sdp"), client.uri))
                            return
                        }
                        5 -> {
                            session.s()
                            return
                        }
                        6 -> {
                            val rangeHeader = headers.get("Range")
                            // Without a Range header the default timing is used; a missing or
                            // unparsable RTP-Info header gives an empty track list instead of
                            // failing the response.
                            val playbackRange = if (rangeHeader == null) RtspTiming.DEFAULT else RtspTiming.parse(rangeHeader)
                            val trackTimingList = try {
                                val rtpInfoHeader = headers.get("RTP-Info")
                                if (rtpInfoHeader == null) ImmutableList.p() else RtpInfoParser.parse(client.uri, rtpInfoHeader)
                            } catch (e: ParserException) {
                                ImmutableList.p()
                            }
                            val immutableTrackTimingList = ImmutableList.m(trackTimingList)
                            val state = client.state
                            // The check allows state 1, which the method 10 branch sets, or state
                            // 2, which this branch sets just below.
                            q_2.r(state == 1 || state == 2)
                            client.state = 2
                            if (client.keepAliveMonitor == null) {
                                // The keep-alive period is half the session timeout, e.g. a 60000
                                // ms timeout gives a monitor first posted after 30000 ms. The
                                // monitor is created once per client and reused on later
                                // responses.
                                val keepAliveIntervalMs = client.sessionTimeoutMs / 2L
                                val keepAliveMonitor = KeepAliveMonitor(client, keepAliveIntervalMs)
                                client.keepAliveMonitor = keepAliveMonitor
                                if (!keepAliveMonitor.isStarted) {
                                    keepAliveMonitor.isStarted = true
                                    keepAliveMonitor.handler.postDelayed(keepAliveMonitor, keepAliveIntervalMs)
                                }
                            }
                            // The pending seek position is reset before success is reported with
                            // the range start converted to microseconds.
                            client.pendingSeekPositionUs = -9223372036854775807L
                            client.playbackListener.onPlaySuccess(TimeUtil.msToUs(playbackRange.startTimeMs), immutableTrackTimingList)
                            return
                        }
                        10 -> {
                            val sessionHeader = headers.get("Session")
                            val transportHeader = headers.get("Transport")

                            // Both headers are mandatory; if either is absent, a ParserException
                            // is thrown, and the catch below turns it into a playback error.
                            if (sessionHeader == null || transportHeader == null) {
                                throw ParserException.b("Missing mandatory session or transport header", null)
                            }

                            val sessionHeaderResult = RtspMessageUtil.parseSessionHeader(sessionHeader)
                            q_2.r(client.state != -1)
                            // The session id and timeout are stored before continueSetup(); the
                            // keep-alive interval above is later derived from this timeout.
                            client.state = 1
                            client.sessionId = sessionHeaderResult.sessionId as String
                            client.sessionTimeoutMs = sessionHeaderResult.timeoutMs
                            client.continueSetup()
                            return
                        }
                        else -> throw IllegalStateException()
                    }
                    401 -> {
                        // Authentication is retried at most once and only when user info is known;
                        // otherwise, or on a second 401, the status is reported as a playback
                        // error.
                        if (client.userInfo != null && !client.hasRetriedAuth) {
                            val authHeaders = headers.namesAndValues.get(RtspHeaders.normalizeName("WWW-Authenticate"))
                            if (authHeaders.isEmpty()) {
                                throw ParserException.b("Missing WWW-Authenticate header in a 401 response.", null)
                            }
                            // Each WWW-Authenticate value is parsed in order and stored; the loop
                            // stops at the first value with mechanism 2, so that one wins if
                            // present and otherwise the last one does. Example: mechanisms 1, 2, 1
                            // leave the second value stored.
                            for (i in 0 until authHeaders.size) {
                                val authInfo = RtspMessageUtil.parseAuthHeader(authHeaders[i] as String)
                                client.authInfo = authInfo
                                if (authInfo.mechanism == 2) {
                                    break
                                }
                            }
                            sender.retryLastRequest()
                            client.hasRetriedAuth = true
                            return
                        }
                        RtspClient.dispatchError(
                            client,
                            RtspMediaSource.RtspPlaybackException(RtspMessageUtil.methodToString(cSeqMethod) + " " + status)
                        )
                        return
                    }
                    461 -> { // Unsupported Transport
                        val statusLine = RtspMessageUtil.methodToString(cSeqMethod) + " " + status
                        val transport = pendingRequest.headers.get("Transport")!!
                        // A method 10 request whose Transport value lacks TCP gets the
                        // UDP-specific exception; every other 461 gets the generic playback
                        // exception.
                        val exception = if (cSeqMethod == 10 && !transport.contains("TCP")) {
                            RtspMediaSource.RtspUdpUnsupportedTransportException(statusLine)
                        } else {
                            RtspMediaSource.RtspPlaybackException(statusLine)
                        }
                        RtspClient.dispatchError(client, exception)
                        return
                    }
                    301, 302 -> { // Moved Permanently, Moved Temporarily
                        // State -1 is left as it is; any other state returns to 0 before the
                        // request is sent again to the new location.
                        if (client.state != -1) {
                            client.state = 0
                        }
                        val location = headers.get("Location")
                        if (location == null) {
                            listener.onError("Redirection without new location.", null)
                            return
                        }

                        val newUri = Uri.parse(location)
                        client.uri = newUri
                        // Credentials from the old URI are kept unless the Location URI carries
                        // its own.
                        val userInfo = RtspMessageUtil.parseUserInfo(newUri)
                        if (userInfo != null) {
                            client.userInfo = userInfo
                        }
                        sender.send(sender.buildRequest(2, client.sessionId, ImmutableMap.i("Accept", "application/sdp"), client.uri))
                        return
                    }
                    else -> {
                        RtspClient.dispatchError(
                            client,
                            RtspMediaSource.RtspPlaybackException(RtspMessageUtil.methodToString(cSeqMethod) + " " + status)
                        )
                        return
                    }
                }
            } catch (e: ParserException) {
                RtspClient.dispatchError(client, RtspMediaSource.RtspPlaybackException(e))
            } catch (e: IllegalArgumentException) {
                RtspClient.dispatchError(client, RtspMediaSource.RtspPlaybackException(e))
            }
        } else {
            // Request sent by the server; it is answered with 405 Method Not Allowed
            val matcher = RtspMessageUtil.requestLinePattern.matcher(lines[0])
            // Headers and body are split on the first empty line, as in the response branch, and
            // the reply echoes the request's CSeq.
            q_2.h(matcher.matches())
            val method = matcher.group(1)!!
            RtspMessageUtil.parseMethod(method)
            val requestUri = matcher.group(2)!!
            Uri.parse(requestUri)
            val blankLine = lines.indexOf("")
            q_2.h(blankLine > 0)
            val headerLines = lines.subList(1, blankLine)
            val headersBuilder = i_2(11)
            headersBuilder.v(headerLines)
            val headers = RtspHeaders(headersBuilder)
            LineJoiner(RtspMessageUtil.lineSeparator, 3).join(lines.subList(blankLine + 1, lines.size))
            val cSeq = headers.get("CSeq")!!.toInt()
            val channel = sender.payload as RtspClient
            // Response headers are built from the client's user agent, session id and the echoed
            // CSeq; the reply always has status 405 and an empty payload.
            val responseHeadersBuilder = i_2(channel.userAgent, channel.sessionId, cSeq)
            val response = RtspExchange(405, RtspHeaders(responseHeadersBuilder), "")
            val responseHeaders = response.headers as RtspHeaders
            val code = response.number

            // All RTSP responses must include a CSeq header.
            q_2.h(responseHeaders.get("CSeq") != null)

            val builder = J(4)
            // Codes outside this table throw IllegalArgumentException; 405, the only code built
            // here, is in it.
            val reasonPhrase = when (code) {
                200 -> "OK"
                461 -> "Unsupported Transport"
                500 -> "Internal Server Error"
                505 -> "RTSP Version Not Supported"
                301 -> "Move Permanently"
                302 -> "Move Temporarily"
                400 -> "Bad Request"
                401 -> "Unauthorized"
                404 -> "Not Found"
                405 -> "Method Not Allowed"
                454 -> "Session Not Found"
                455 -> "Method Not Valid In This State"
                456 -> "Header Field Not Valid"
                457 -> "Invalid Range"
                else -> throw IllegalArgumentException()
            }
            val infoText = TimeUtil.infoText
            val locale = Locale.US
            // The message is the status line, then one "name: value" line per header value
            // formatted with Locale.US, then an empty line, then the payload.
            builder.c("RTSP/1.0 " + code + " " + reasonPhrase)
            val namesAndValues = responseHeaders.namesAndValues
            val names = namesAndValues.I.keys.i_3()
            while (names.hasNext()) {
                val name = names.next() as String
                val values = namesAndValues.get(name)
                for (i in 0 until values.size) {
                    builder.c(String.format(Locale.US, "%s: %s", name, values[i]))
                }
            }
            builder.c("")
            builder.c(response.payload as String)
            val message = builder.f()
            channel.messageChannel.send(message)

            // The sender's next CSeq is pushed past the server's: number 4 and server CSeq 7 give
            // 8, and a smaller server CSeq leaves it unchanged.
            sender.number = Math.max(sender.number, cSeq + 1)
        }
    }
}
