/*
 * Wraps one or two ExoPlayer instances behind load, seek, stop and caption controls. load prepares
 * the primary player with the item's media, then creates, reuses or releases the secondary one
 * depending on the item. It then restarts a one-second main-thread timer whose ticks report
 * progress. subtitlesListener, registered at construction, forwards track, cue and loading changes
 * to the two listeners and the captions manager. setCaptionsEnabled changes that manager's flag
 * along with the primary player's text tracks.
 */
package com.dravivan.android.player.factory

import android.content.Context
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.Sleepcast
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.text.CueGroup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import unnamed.CacheProvider
import unnamed.PlayerCreatedListener

/**
 * The service's player: a primary ExoPlayer for the item's media and, for a sleepcast, a
 * secondary one for its second track. While content is loaded it reports the primary player's
 * progress each second and whether the media has subtitles to [listener], and puts the current
 * caption text into the captions manager. A page's player manager follows its progress and loading
 * through [playbackListener].
 */
class HeadspacePlayer(
    private val context: Context,
    private val userAgent: String,
    private val mediaSourceFactory: MediaSource.Factory,
    private val captionsManager: CacheProvider,
    val logger: Logger,
) {
    interface PlayerListener {
        fun onSubtitlesFound(isSubtitlesFound: Boolean)
        fun onPlayerProgress(position: Long, duration: Long)
    }

    interface PlaybackListener {
        fun onLoadingChanged(isLoading: Boolean)
        fun onProgress(currentTime: Long, totalTime: Long)
    }

    /**
     * Built at construction, so addListener in init and the playerCreatedListener setter already
     * find a player.
     */
    var primaryPlayer: SimpleExoPlayer? = SimpleExoPlayer.Builder(context).build()
    var secondaryPlayer: SimpleExoPlayer? = null
    var primaryVolume = 1f
    var secondaryVolume = 1f
    var listener: PlayerListener? = null
    var playbackListener: PlaybackListener? = null
    var contentItem: ContentItem? = null
    /** Told at once which player plays, since the primary player exists from the start. */
    var playerCreatedListener: PlayerCreatedListener? = null
        set(value) {
            field = value
            value?.onPlayerCreated(primaryPlayer)
        }
    var disposable: Disposable? = null
    /**
     * Every listener added is kept here, and only the primary player receives them.
     */
    val listeners = mutableListOf<Player.Listener>()

    private val subtitlesListener = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            // True when any text track exists; reported on every track change, such as after load.
            listener?.onSubtitlesFound(tracks.containsType(C.TRACK_TYPE_TEXT))
        }

        override fun onCues(cueGroup: CueGroup) {
            // Cues are joined with newlines and a null text counts as empty: cues "a" and "b" give
            // "a\nb", and an empty group gives "".
            captionsManager.captions.value = cueGroup.cues.joinToString("\n") { it.text ?: "" }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            playbackListener?.onLoadingChanged(isLoading)
        }
    }

    init {
        addListener(subtitlesListener)
    }

    fun addListener(listener: Player.Listener) {
        listeners.add(listener)
        primaryPlayer?.addListener(listener)
    }

    /**
     * Replaces the primary player's media on each call; listeners stay attached, and the timer is
     * restarted at the end.
     */
    fun load(item: ContentItem) {
        contentItem = item
        primaryPlayer?.apply {
            setMediaSource(item.toMediaSource(mediaSourceFactory, context, userAgent))
            prepare()
        }
        // A secondary player exists only for a Sleepcast with a secondary URL; it is reused across
        // such loads and released otherwise.
        if (item is Sleepcast && item.secondaryMediaUrl != null) {
            (secondaryPlayer ?: SimpleExoPlayer.Builder(context).build().also { secondaryPlayer = it }).apply {
                setMediaSource(item.secondaryMediaSource(mediaSourceFactory))
                prepare()
            }
        } else {
            secondaryPlayer?.release()
            secondaryPlayer = null
        }
        startTimer()
    }

    private fun startTimer() {
        // Disposed first so repeated loads leave only one timer ticking.
        disposable?.dispose()
        disposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribeBy(onError = StartTimerErrorHandler(logger), onNext = StartTimerTick(this))
    }

    fun onTimerTick() {
        // Duration is C.TIME_UNSET until the media's length is known, so no progress is reported
        // before then.
        primaryPlayer?.takeIf { it.duration != C.TIME_UNSET }?.let {
            listener?.onPlayerProgress(it.currentPosition, it.duration)
            playbackListener?.onProgress(it.currentPosition, it.duration)
        }
    }

    fun seekTo(positionMs: Long) {
        // Both players seek to the same position, keeping the secondary track aligned with the
        // primary.
        primaryPlayer?.seekTo(positionMs)
        secondaryPlayer?.seekTo(positionMs)
    }

    fun stop() {
        // Disposing the timer stops progress reports; the players are stopped, not released.
        disposable?.dispose()
        primaryPlayer?.stop()
        secondaryPlayer?.stop()
    }

    fun setCaptionsEnabled(enabled: Boolean) {
        // The flag is set before the track change; disabling text tracks means no cues arrive
        // while captions are off.
        captionsManager.cacheEnabledFlow.value = enabled
        primaryPlayer?.let {
            it.trackSelectionParameters = it.trackSelectionParameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !enabled)
                .build()
        }
    }
}
