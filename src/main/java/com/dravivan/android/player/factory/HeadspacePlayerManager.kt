/*
 * Routes the controller's loading, progress and ExoPlayer state callbacks to up to four optional
 * page listeners, turning state changes into buffering, ready, started, resumed, paused, completed
 * and error events. The lifecycle hooks run in this order: onPause records the primary player's
 * playWhenReady and then pauses both players, onStop records the position, and onStart calls
 * syncPlayback. syncPlayback reloads and seeks only when needed, then applies the recorded play
 * state. Saved state, listeners and players are cleared only on a finishing destroy.
 */
package com.dravivan.android.player.factory

import androidx.lifecycle.Lifecycle
import com.dravivan.android.core.common.extensions.isNetworkException
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.models.ContentItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import unnamed.BufferingListener
import unnamed.CompletionListener
import unnamed.PlaybackListener

/**
 * Connects one HeadspacePlayer to this page's listeners and keeps the playback position and
 * play/pause state across lifecycle stops, so the content resumes where it left off.
 */
open class HeadspacePlayerManager(
    protected val playerController: HeadspacePlayer,
    val contentItem: ContentItem,
    protected val logger: Logger
) : PlayerPageLifecycle {
    /**
     * Public read-only access to the controller, whose field is only protected.
     */
    val headspacePlayer get() = playerController

    /**
     * Ready, started, resumed and paused events are sent only while this listener is set; if it is
     * null, secondaryListener gets none of them either, though buffering, completion and error
     * events still reach it.
     */
    var primaryListener: PlaybackListener? = null
    var secondaryListener: PlaybackListener? = null
    var completionListener: CompletionListener? = null
    var bufferingListener: BufferingListener? = null
    /**
     * Written by onStop and onPlayerError, and read by syncPlayback and playFromSavedPosition;
     * reset to 0 only on a finishing destroy.
     */
    private var savedPosition = 0L
    /**
     * The play state that syncPlayback applies; onPause captures it from the primary player just
     * before forcing playback off, so a paused user stays paused after returning.
     */
    private var playWhenReady = true

    init {
        // Assigning this replaces any playback listener already set on the controller; onDestroy
        // sets it back to null.
        playerController.playbackListener = object :
            HeadspacePlayer.PlaybackListener {
            override fun onLoadingChanged(isLoading: Boolean) {
                bufferingListener?.onBufferingChanged(isLoading)
            }

            override fun onProgress(currentTime: Long, totalTime: Long) {
                primaryListener?.onProgressChanged(currentTime, totalTime)
                secondaryListener?.onProgressChanged(currentTime, totalTime)
            }
        }

        playerController.addListener(object : Player.Listener {
            // Tells the first ready-while-playing (started) apart from later ones (resumed). For
            // example, ready with play on gives started, ready with play off gives paused, ready
            // with play on gives resumed, ended resets it, and the next ready with play on gives
            // started again.
            private var hasStarted = false

            // Inside this method, playWhenReady is the player's parameter and hides the manager's
            // field of the same name.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        secondaryListener?.onPlaybackBuffering()
                        primaryListener?.onPlaybackBuffering()
                    }
                    Player.STATE_READY -> {
                        // The primary listener is always notified before the secondary one, and
                        // nothing is sent when the primary listener is null.
                        primaryListener?.let { listener ->
                            listener.onPlaybackReady()
                            secondaryListener?.onPlaybackReady()

                            if (playWhenReady) {
                                if (!hasStarted) {
                                    listener.onPlaybackStarted()
                                    secondaryListener?.onPlaybackStarted()
                                    hasStarted = true
                                } else {
                                    listener.onPlaybackResumed()
                                    secondaryListener?.onPlaybackResumed()
                                }
                            } else {
                                listener.onPlaybackPaused()
                                secondaryListener?.onPlaybackPaused()
                            }
                        }
                    }
                    Player.STATE_ENDED -> {
                        hasStarted = false
                        // An end reached while paused reports no completion to any listener.
                        if (playWhenReady) {
                            primaryListener?.onPlaybackCompleted()
                            secondaryListener?.onPlaybackCompleted()
                            completionListener?.onCompleted()
                        }
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // Network failures are not logged but are still forwarded to both listeners below.
                if (!error.isNetworkException()) {
                    logger.error(error, getExoPlayerErrorMessage(error))
                }
                // The failure point is stored so that the next syncPlayback or
                // playFromSavedPosition seeks back to it; it is 0 when there is no primary player.
                savedPosition = playerController.primaryPlayer?.currentPosition ?: 0
                primaryListener?.onPlaybackError(error.errorCode, error.message, savedPosition)
                secondaryListener?.onPlaybackError(error.errorCode, error.message, savedPosition)
            }

            fun getExoPlayerErrorMessage(error: PlaybackException): String {
                val errorCode = getErrorCodeName(error)
                return "Player error: $errorCode. Message: ${error.message} positionOnError=$savedPosition mediaItem=${contentItem.mediaId} uri=${contentItem.uri} contentType = ${contentItem.realContentType}"
            }

            fun getErrorCodeName(error: PlaybackException): String {
                // Codes with no matching branch fall to else: a value at or above
                // CUSTOM_ERROR_CODE_BASE is reported as a custom code, and anything lower as
                // invalid.
                return when (val errorCode = error.errorCode) {
                    PlaybackException.ERROR_CODE_REMOTE_ERROR -> "ERROR_CODE_REMOTE_ERROR"
                    PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
                    PlaybackException.ERROR_CODE_TIMEOUT -> "ERROR_CODE_TIMEOUT"
                    PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK -> "ERROR_CODE_FAILED_RUNTIME_CHECK"
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
                    PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
                    PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
                    PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> "ERROR_CODE_IO_FILE_NOT_FOUND"
                    PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> "ERROR_CODE_IO_NO_PERMISSION"
                    PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
                    PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
                    PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
                    PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
                    PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
                    PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
                    PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> "ERROR_CODE_DECODER_INIT_FAILED"
                    PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> "ERROR_CODE_DECODER_QUERY_FAILED"
                    PlaybackException.ERROR_CODE_DECODING_FAILED -> "ERROR_CODE_DECODING_FAILED"
                    PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
                    PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"

                    PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
                    PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"

                    PlaybackException.ERROR_CODE_DRM_UNSPECIFIED -> "ERROR_CODE_DRM_UNSPECIFIED"
                    PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
                    PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED -> "ERROR_CODE_DRM_PROVISIONING_FAILED"
                    PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR -> "ERROR_CODE_DRM_CONTENT_ERROR"
                    PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
                    PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION -> "ERROR_CODE_DRM_DISALLOWED_OPERATION"
                    PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR -> "ERROR_CODE_DRM_SYSTEM_ERROR"
                    PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED -> "ERROR_CODE_DRM_DEVICE_REVOKED"
                    PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED -> "ERROR_CODE_DRM_LICENSE_EXPIRED"

                    PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"
                    PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"

                    PlaybackException.ERROR_CODE_IO_UNSPECIFIED -> "ERROR_CODE_IO_UNSPECIFIED"
                    PlaybackException.ERROR_CODE_UNSPECIFIED -> "ERROR_CODE_UNSPECIFIED"
                    else -> if (errorCode >= PlaybackException.CUSTOM_ERROR_CODE_BASE) "custom error code" else "invalid error code"
                }
            }
        })

        playWhenReady = true
    }

    /**
     * Final, so subclasses cannot change how the manager attaches to the lifecycle.
     */
    final override fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    final override fun onCreate() {
    }

    /**
     * Left open so subclasses can move the sync to another lifecycle step;
     * HorizontalPlaylistPlayerManager moves it to onResume.
     */
    override fun onStart() {
        syncPlayback()

    }

    override fun onResume() {
        // Here for Overriding
    }

    /**
     * Does nothing without a primary player. In that case the secondary player keeps playing and
     * the saved play state is left unchanged.
     */
    final override fun onPause() {
        playerController.primaryPlayer?.let {
            playWhenReady = it.playWhenReady
            it.playWhenReady = false
            playerController.secondaryPlayer?.playWhenReady = false
        }
    }

    /**
     * With no primary player the position falls back to 0, so the next load starts from the
     * beginning.
     */
    final override fun onStop() {
        playerController.primaryPlayer?.let {
            savedPosition = it.currentPosition
        } ?: run {
            savedPosition = 0L
        }
    }

    /**
     * A non-finishing destroy keeps the players and saved state. A finishing one resets the state
     * to 0 and play-on, releases both players, removes the controller's listeners from the primary
     * player, disposes the controller's disposable and clears every listener.
     */
    final override fun onDestroy(isFinishing: Boolean) {
        if (isFinishing) {
            savedPosition = 0
            playWhenReady = true
            playerController.let { controller ->
                controller.primaryPlayer?.release()
                controller.secondaryPlayer?.release()

                controller.primaryPlayer?.let { player ->
                    controller.listeners.forEach { player.removeListener(it) }
                }

                controller.primaryPlayer = null
                controller.secondaryPlayer = null
                controller.disposable?.dispose()
                controller.playbackListener = null
                secondaryListener = null
                completionListener = null
                bufferingListener = null
                primaryListener = null
            }
        }
    }

    /**
     * Reloads only when the controller holds a different item (a null item counts as an empty id)
     * or has no primary player. For example, if the controller shows item B and this manager owns
     * item A, it loads A and seeks to savedPosition. If A is already loaded, playback continues
     * with no seek. The saved play state is applied to both players in either case.
     */
    fun syncPlayback() {
        playerController.apply {
            if (this.contentItem?.contentId.orEmpty() != this@HeadspacePlayerManager.contentItem.contentId
                || this.primaryPlayer == null) {
                load(this@HeadspacePlayerManager.contentItem)
                seekTo(savedPosition)
            }

            if (playWhenReady) {
                primaryPlayer?.playWhenReady = true
                secondaryPlayer?.playWhenReady = true
            } else {
                primaryPlayer?.playWhenReady = false
                secondaryPlayer?.playWhenReady = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun playFromSavedPosition(playerManager: HeadspacePlayerManager) {
            playerManager.apply {
                playerController.apply {
                    load(playerManager.contentItem)
                    seekTo(savedPosition)

                    primaryPlayer?.playWhenReady = true
                    secondaryPlayer?.playWhenReady = true
                }
            }
        }
    }
}
