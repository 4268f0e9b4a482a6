/*
 * Connects to the player service through a MediaBrowserCompat, builds a MediaControllerCompat once
 * the browser connects, and turns the session's playback states and custom events into calls on
 * the registered listener sets. Connection begins while the instance is constructed, and
 * connection callbacks set isConnected, whose delegate runs any actions queued by whenConnected.
 * The controller callback shares playbackStates and playbackReady with the connection and progress
 * handling, which reset them on disconnect or completion. Commands go through sendCommand and are
 * dropped unless the browser is connected.
 */
package com.dravivan.android.player.service

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING
import android.support.v4.media.session.PlaybackStateCompat.STATE_ERROR
import android.support.v4.media.session.PlaybackStateCompat.STATE_NONE
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.os.ResultReceiver

import androidx.core.os.bundleOf

import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.content.ContentSyncState

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import unnamed.ContentSyncListener
import unnamed.PlaybackListener
import unnamed.SubtitlesListener
import unnamed.SyncStateBundleReader

class PlayerServiceConnection(
    application: Application
) {
    // Last playback state seen by each player listener, keyed by its index
    private val playbackStates = mutableMapOf<Int, Int?>()

    /**
     * Set true only when the last listener in iteration order receives onPlaybackStarted; cleared
     * on STATE_NONE, on completion and on disconnect. While it is false, every STATE_PLAYING is
     * reported as a start rather than a resume.
     */
    private var playbackReady = false

    /**
     * Assigned only in onConnected, so reading it before the first connection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaController: MediaControllerCompat
        private set
    private val controllerCallback = object : MediaControllerCompat.Callback() {

        @SuppressLint("SwitchIntDef")
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // A reset is announced only when a ready session drops to STATE_NONE; the loop below
            // then clears playbackReady, so a repeated STATE_NONE does not announce it again.
            if (state?.state == STATE_NONE && playbackReady) {
                playerListeners.forEach { it.onPlaybackReset() }
            }

            playerListeners.forEachIndexed { index, player ->
                when (state?.state) {
                    STATE_PLAYING -> {
                        // Example with two listeners: on the first PLAYING, both stored states are
                        // null, so both get onPlaybackStarted and index 1 sets ready. After a
                        // PAUSED and then a PLAYING, both stored states are PAUSED and ready is
                        // true, so both get onPlaybackResumed.
                        if (playbackStates[index] == null || !playbackReady) {
                            player.onPlaybackStarted()
                            if (index == playerListeners.size - 1) { // we wait until all players are playing to be ready
                                playbackReady = true
                            }
                        } else if (playbackStates[index] != STATE_PLAYING) {
                            player.onPlaybackResumed()
                        }
                    }
                    STATE_PAUSED -> {
                        // A pause is reported only if this listener's stored state was playing, so
                        // a repeated PAUSED or a PAUSED after BUFFERING gives no callback.
                        val wasPlaying = playbackStates[index] == STATE_PLAYING
                        if (wasPlaying) {
                            player.onPlaybackPaused()
                        }
                    }

                    STATE_ERROR -> {
                        // The assertion holds because a null state yields a null state?.state,
                        // which cannot match STATE_ERROR.
                        with(state!!) {
                            player.onPlaybackError(errorCode, errorMessage, position)
                        }
                    }

                    STATE_BUFFERING -> {
                        player.onPlaybackBuffering()
                    }

                    STATE_NONE -> {
                        playbackReady = false
                    }
                }
                // Stored after dispatch so the checks above compare against the previous state; a
                // null state stores null, which makes the next PLAYING count as a start.
                playbackStates[index] = state?.state
            }
        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            if (event == null || extras == null) {
                // Nothing to do
                return
            }

            when (event) {
                "playerProgressEvent" -> {
                    var shouldClearPlayers = false
                    // Iterating a copy keeps a listener that adds or removes listeners from
                    // breaking the loop. Missing keys read as 0, and 0 >= 0 counts as completion.
                    playerListeners.toList().forEach {
                        val position = extras.getLong("playerPositionKey")
                        val duration = extras.getLong("playerDurationKey")

                        it.onProgressChanged(position, duration)
                        if (position >= duration) {
                            it.onPlaybackCompleted()
                            shouldClearPlayers = true
                        }
                    }
                    // We only send this once, the moment we hit complete
                    if (shouldClearPlayers) {
                        // Once any listener completes, the service is told to clear all, and every
                        // listener and tracked state is dropped, so later events reach no one
                        // until listeners are added again.
                        sendCommandDefault(MediaCommand.CLEAR_ALL)
                        playerListeners.clear()
                        playbackStates.clear()
                        playbackReady = false
                    }
                }
                "playerSubtitlesFoundEvent" -> {
                    subtitleListeners.forEach {
                        it.onSubtitlesFound(extras.getBoolean("playerSubtitlesFoundKey"))
                    }
                }
                "playerContentEngagementSyncEvent" -> {
                    // On T and later the bundle is read through SyncStateBundleReader; older
                    // versions use the untyped getParcelable with a safe cast, which gives null
                    // when the value is absent or of another type.
                    val syncState: ContentSyncState? = if (BuildVersionValidator.isTOrAfter()) {
                        SyncStateBundleReader.readSyncState(extras)
                    } else {
                        extras.getParcelable("playerContentEngagementSyncStateKey") as? ContentSyncState
                    }

                    // A null sync state is ignored, and no listener is called.
                    syncState?.let { state ->
                        contentSyncListeners.toList().forEach {
                            it.onContentSyncStateChanged(state)
                        }
                    }

                }
                "playerContentItemErrorEvent" -> {
                    playerListeners.forEach {
                        // Content-item errors are reported with the fixed code 1000 and position
                        // 0, and the message falls back to the default text when the key is
                        // absent.
                        it.onPlaybackError(
                            1000,
                            extras.getString("playerContentItemErrorEvent", "UNKNOWN ERROR"),
                            0L
                        )
                    }
                }
            }
        }
    }

    /**
     * afterChange runs after every assignment, but only a true value drains the queue, so a
     * failure or suspend leaves queued actions waiting.
     */
    private inner class ConnectionObserver() : ObservableProperty<Boolean>(false) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: Boolean,
            newValue: Boolean
        ) {
            if (newValue) {
                // The list is emptied once run, so these actions do not run again on a later connect.
                val actions = pendingActions.toList()
                pendingActions.clear()
                actions.forEach { it() }
            }
        }
    }

    /**
     * Set before registerCallback in onConnected, so queued actions run with a controller
     * available but before playback state callbacks are registered.
     */
    private var isConnected: Boolean by ConnectionObserver()

    private val pendingActions = mutableListOf<() -> Unit>()
    val playerListeners = mutableSetOf<PlaybackListener>()
    val subtitleListeners = mutableSetOf<SubtitlesListener>()
    private val contentSyncListeners = mutableSetOf<ContentSyncListener>()

    /**
     * Passes no result action, so the service's reply is ignored.
     */
    private fun sendCommandDefault(
        command: MediaCommand,
        parameters: Bundle? = null
    ) {
        sendCommand(command, parameters, null)
    }

    /**
     * Runs the action synchronously if connected; otherwise actions run in the order they were
     * added on the next connection.
     */
    fun whenConnected(action: () -> Unit) {
        if (isConnected) {
            action()
        } else {
            pendingActions.add(action)
        }
    }

    fun sendCommand(
        command: MediaCommand,
        parameters: Bundle? = null,
        action: ((Int, Bundle?) -> Unit)? = null
    ) {
        // Commands sent while the browser is not connected are dropped without queuing and without
        // calling action; whenConnected is the way to defer them. The receiver's main-looper
        // Handler delivers action on the main thread.
        if (mediaBrowser.isConnected) {
            mediaController.sendCommand(command.commandName, parameters, object : ResultReceiver(
                Handler(Looper.getMainLooper())
            ) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    action?.invoke(resultCode, resultData)
                }
            })
        }
    }

    /**
     * Only the two track-volume commands are sent, with the volume stored under the command's
     * extraKey; any other command is ignored.
     */
    fun setTrackVolume(trackPosition: MediaCommand, volume: Float) {
        when (trackPosition) {
            MediaCommand.UPDATE_TRACK_1_VOLUME -> {
                sendCommand(trackPosition, bundleOf(Pair(trackPosition.extraKey, volume))) { _, _ -> }
            }
            MediaCommand.UPDATE_TRACK_2_VOLUME -> {
                sendCommand(trackPosition, bundleOf(Pair(trackPosition.extraKey, volume))) { _, _ -> }
            }
            else -> {}
        }
    }

    /**
     *  We use a it to manage our middleware between our client
     *  and our PlayerService
     */
    val mediaBrowser: MediaBrowserCompat =
        MediaBrowserCompat(
            application,
            ComponentName(application, PlayerService::class.java),
            MediaBrowserConnectionCallback(application),
            null
        )
            .apply {
                // Connection starts as soon as the instance is built, and the callbacks arrive
                // later, after the fields above are initialized.
                connect()
            }

    inner class MediaBrowserConnectionCallback(
        private val context: Context
    ) : MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            // Get a MediaController for the MediaSession.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken)
            isConnected = true
            mediaController.registerCallback(controllerCallback)
        }

        override fun onConnectionSuspended() {
            onNotConnected()
        }

        override fun onConnectionFailed() {
            onNotConnected()
        }

        /**
         * Clearing playbackReady makes the first PLAYING after a reconnect count as a start again.
         */
        private fun onNotConnected() {
            isConnected = false
            playbackReady = false
            // The controller only exists once a connection has been made
            if (this@PlayerServiceConnection::mediaController.isInitialized) {
                mediaController.unregisterCallback(controllerCallback)
            }
        }
    }
}
