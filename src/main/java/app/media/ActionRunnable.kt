/*
 * Runs one of five deferred actions, picked by kind. Before use, target is cast to the type that
 * action expects, and flag is passed as the action's boolean. Kinds 0 and 1 push a changed flag
 * into a player and notify it. Kind 2 syncs a video view's fullscreen button with the flag, and
 * kind 3 builds a speech recognizer and attaches it to its plugin. Every other kind hands off to
 * CarouselView. A target whose type does not match the kind fails its cast when run is called.
 */
package app.media

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.speech.SpeechRecognizer
import android.widget.ImageButton
import app.audio.Listeners
import app.dispatch.TimeUtil
import app.logging.AppLog
import app.util.Platform
import player.VideoPlayerView
import com.dravivan.android.R
import io.fenteno.views.presentation.containers.CarouselView
import io.sentry.android.core.SentryLogcatAdapter
import speech.recognition.ErrorNotifier
import speech.recognition.MainThreadResult

/**
 * Runnable whose action is chosen by [kind]; [target] and [flag] are the values handed to that action.
 */
class ActionRunnable(
    val target: Any?,
    val flag: Boolean,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val relay = target as EventRelay
                val enabled = flag
                val listener = relay.listener
                val sdkVersion = Platform.sdkVersion
                val player = listener.p
                // The field is written and the message sent only when the stored value differs, so
                // running twice with the same flag sends one message.
                if (player.H0 != enabled) {
                    player.H0 = enabled
                    player.Q.c(23, androidx.media3.exoplayer.t_2(enabled, 7))
                }
            }
            1 -> {
                val listeners = target as Listeners
                val enabled = flag
                val listener = listeners.listener
                val buildInfo = TimeUtil.buildInfo
                val player = listener.p
                // Same compare-then-notify pattern as kind 0, but checked against K0 and sent
                // through R.e with 2 in place of 7.
                if (player.K0 != enabled) {
                    player.K0 = enabled
                    player.R.e(23, androidx.media3.exoplayer.t_2(enabled, 2))
                }
            }
            2 -> {
                val videoPlayer = target as VideoPlayerView
                val fullScreenFlag = flag
                try {
                    val playerView = videoPlayer.playerView

                    // With no player view attached, this action does nothing and logs nothing.
                    if (playerView != null) {
                        var fullscreenButton = playerView.findViewById<ImageButton>(R.id.exo_fullscreen)
                        if (fullscreenButton != null) {
                            if (AppLog.debugEnabled) android.util.Log.d("VideoPlayerView", "Fullscreen button found, current selected state: ${fullscreenButton.isSelected}, setting to: $fullScreenFlag")
                            // Setting the selected state and then refreshing drawable state lets
                            // any state-based drawable on the button redraw for the new mode.
                            fullscreenButton.isSelected = fullScreenFlag
                            fullscreenButton.refreshDrawableState()
                            // Accessibility services read this description, so it names what the
                            // next tap does: exit while in fullscreen, enter otherwise.
                            fullscreenButton.contentDescription = if (fullScreenFlag) "Exit fullscreen" else "Enter fullscreen"
                            val resId = if (fullScreenFlag) 2131230943 else 2131230942
                            // The icon is set inside its own try, so a failure here is only logged
                            // as a warning and the invalidate and success log below still run.
                            try {
                                fullscreenButton.setImageResource(resId)
                                if (AppLog.debugEnabled) android.util.Log.d("VideoPlayerView", "Set fullscreen button icon directly to: ${if (fullScreenFlag) "exit" else "enter"}")
                            } catch (iconEx: Exception) {
                                if (AppLog.debugEnabled) SentryLogcatAdapter.w("VideoPlayerView", "Could not set fullscreen button icon directly: ${iconEx.message}")
                            }
                            fullscreenButton.invalidate()
                            if (AppLog.debugEnabled) android.util.Log.d("VideoPlayerView", "Fullscreen button state updated successfully (new selected=${fullscreenButton.isSelected})")
                        } else {
                            if (AppLog.debugEnabled) SentryLogcatAdapter.w("VideoPlayerView", "Fullscreen button not found in PlayerView")
                        }
                    }
                } catch (e: Exception) {
                    // Any other exception from the view lookup or the button updates is logged as
                    // an error with its stack trace instead of escaping run.
                    SentryLogcatAdapter.e("VideoPlayerView", "Error updating fullscreen button state: ${e.message}", e)
                }
            }
            3 -> {
                val speechPlugin = target as ErrorNotifier
                val onDevice = flag
                speechPlugin.debugLog("Creating recognizer")
                // With intentLookup set, the recognizer is bound to a service found through the
                // package manager; otherwise the on-device or default path below is used.
                if (speechPlugin.intentLookup) {
                    val ctx = speechPlugin.context
                    var name: ComponentName? = null
                    if (ctx != null) {
                        val services = ctx.packageManager.queryIntentServices(Intent("android.speech.RecognitionService"), 0)
                        speechPlugin.debugLog("RecognitionService, found: ${services.size}")
                        for (resolveInfo in services) {
                            val serviceInfo = resolveInfo.serviceInfo
                            if (serviceInfo != null) {
                                speechPlugin.debugLog("RecognitionService: packageName: ${serviceInfo.packageName}, name: ${serviceInfo.name}")
                            }
                        }

                        // Only the first match is used. With no context, no match or no
                        // serviceInfo, name stays null and createSpeechRecognizer falls back to
                        // the device's default recognition service.
                        val item = services.firstOrNull()
                        if (item != null) {
                            val serviceInfo = item.serviceInfo
                            if (serviceInfo != null) {
                                name = ComponentName(serviceInfo.packageName, serviceInfo.name)
                            }
                        }
                    }

                    val recognizer = SpeechRecognizer.createSpeechRecognizer(ctx, name)
                    speechPlugin.debugLog("Setting listener after intent lookup")
                    recognizer.setRecognitionListener(speechPlugin)
                    speechPlugin.recognizer = recognizer
                } else {
                    // On-device recognition is tried only on API 31 and above, when the caller
                    // asked for it and the device reports it available. The context is asserted
                    // non-null here, so a null context throws.
                    if (Build.VERSION.SDK_INT >= 31 && onDevice && SpeechRecognizer.isOnDeviceRecognitionAvailable(speechPlugin.context!!)) {
                        val recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(speechPlugin.context!!)
                        speechPlugin.debugLog("Setting on device listener")
                        recognizer.setRecognitionListener(speechPlugin)
                        speechPlugin.recognizer = recognizer
                    }
                    // Reached when the on-device path was skipped. A recognizer already stored on
                    // the plugin from an earlier run is kept, not replaced.
                    if (speechPlugin.recognizer == null) {
                        val recognizer = SpeechRecognizer.createSpeechRecognizer(speechPlugin.context)
                        speechPlugin.debugLog("Setting default listener")
                        recognizer.setRecognitionListener(speechPlugin)
                        speechPlugin.recognizer = recognizer
                    }
                }

                // If no recognizer exists at this point, the pending result, if any, gets the
                // recognizerNotAvailable error and is then cleared so it is not answered again.
                if (speechPlugin.recognizer == null) {
                    SentryLogcatAdapter.e("SpeechToTextPlugin", "Speech recognizer null")
                    val result: MainThreadResult? = speechPlugin.pendingResult
                    if (result != null) {
                        result.error("recognizerNotAvailable", "Speech recognizer null", "")
                    }

                    speechPlugin.pendingResult = null
                }
            }
            else -> {
                // Any kind other than 0 to 3, negative values included, reaches this branch.
                CarouselView.f(target as CarouselView, flag)
            }
        }
    }
}
