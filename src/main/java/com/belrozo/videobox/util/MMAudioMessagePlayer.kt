package com.belrozo.videobox.util

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventCallback
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.belrozo.videobox.ptapp.mm.IMAudioSessionMgr
import com.belrozo.videobox.view.mm.MMMessageItem
import unnamed.LogFormatter
import us.zoom.core.helper.ZMLog
import us.zoom.libtools.receiver.HeadsetUtil
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AudioFileUtil
import us.zoom.proguard.DownloadCallback
import us.zoom.proguard.MessageDownloader
import us.zoom.proguard.MessageFormatter
import us.zoom.proguard.StringBuilderFactory
import us.zoom.proguard.TextFormatter
import us.zoom.proguard.ToastHelper
import us.zoom.videomeetings.R

/**
 * Helper class to handle audio message playing.
 */
@SuppressLint("NewApi")
class MMAudioMessagePlayer(val context: Context, val lifecycleOwner: LifecycleOwner, val sessionId: String, val downloader: MessageDownloader) {
    companion object {
        private const val TAG = "MMAudioMessagePlayer"
        private const val PROXIMITY_SENSOR_TYPE = Sensor.TYPE_PROXIMITY    // Proximity sensor
    }

    interface PlayerCallback {
        // Callback when the player was dropped after playing stopped.
        fun onPlayFinished(message: MMMessageItem)
        // Callback when a new player is created for the message, with the name of that player.
        fun onPlayFailed(message: MMMessageItem, errorReason: String)
        // Callback when file play completed.
        fun onPlayStopped(message: MMMessageItem)
        // Callback when player started playing.
        fun onPlayerStarted(message: MMMessageItem)
        // Callback when play request is send.
        fun onPlayRequested(message: MMMessageItem)
        // Callback when the player reported an error, with the two codes of that error.
        fun onPlayProgress(message: MMMessageItem, curTime: Int, durtionTime: Int)
        // Callback when file is ready for playing, the message is the related message item.
        fun onFileReady(messageItem: MMMessageItem)
    }

    /**
     * Base class of the players used to play audio messages.
     */
    abstract class AudioPlayer(val context: Context) {

        /**
         * Only the base class writes isPlaying: in start, stop, onPlaybackCompleted and onError2.
         */
        var isPlaying = false
            private set

        /**
         * Use earpiece mode to play this audio or not.
         */
        var isEarpieceMode: Boolean = false

        /**
         * Whether this player switched the device audio mode to in-call.
         */
        private var inCallModeSet = false

        /**
         * Set volume boost flag of this audio or not.
         */
        var isVolumeBoostRequired: Boolean = false

        /**
         * Name of this player.
         */
        abstract val playerName: String

        /**
         * Stored message item for this player.
         */
        var message: MMMessageItem? = null

        var stateListener: StateChangeListener? = null
            private set

        fun setOnStateChangeListener(listener: StateChangeListener?) {
            stateListener = listener
        }

        /**
         * Set data source to this player.
         */
        abstract fun setDataSource(sourceUrl: String): Boolean

        open fun setEarSpeakerMode(isEarpice: Boolean) {
            // Earpiece mode switches the whole device audio mode to in-call, and normal mode
            // switches it back.
            val am = this.context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
            runCatching {
                if (isEarpice) {
                    am.mode = AudioManager.MODE_IN_CALL
                } else {
                    am.mode = AudioManager.MODE_NORMAL
                }
            }.onFailure {
                ZMLog.e(TAG, it, "setAudioMode failed")
            }.onSuccess {
                inCallModeSet = isEarpice
                ZMLog.w(TAG, TextFormatter.format("setAudioMode(earSpeaker): ", isEarpice))
            }
        }

        private fun resetAudioMode() {
            if (!inCallModeSet) return
            inCallModeSet = false
            val am = this.context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
            runCatching { am.mode = AudioManager.MODE_NORMAL }.onFailure { ZMLog.e(TAG, it, "setAudioMode failed") }
        }

        /**
         * Check play task is paused or not.
         */
        open val isPaused: Boolean get() = false

        // Set up this player for the message item it will play.
        abstract fun setup(message: MMMessageItem)

        /**
         * Prepare play task and config player here.
         *
         * @return whether prepared or not.
         */
        open fun prepare(): Boolean = true

        /**
         * Start play task of this player.
         * Do not change [isPlaying] state in subclasses.
         */
        open fun start(): Boolean {
            isPlaying = true
            // isPlaying is set before the listener runs, so a listener checking isPlaying sees the
            // new state. Subclasses call super last for the same reason.
            stateListener?.onPlayerStartedState(this, message)
            return true
        }

        /**
         * Stop play task of this audio player.
         * Do not change [isPlaying] state in subclasses.
         */
        open fun stop() {
            resetAudioMode()
            isPlaying = false
            stateListener?.onPlayerStopped(this, message)
        }

        /**
         * Pause play task with this player.
         * Do not change [isPlaying] state in subclasses.
         */
        open fun pausePlayback() {
        }

        /**
         * Resume play task with this player.
         * Do not change [isPlaying] state in subclasses.
         */
        open fun resume() {
        }

        /**
         * Release this player.
         */
        open fun release() {
        }

        /**
         * Called when play task finished, it will callback [StateChangeListener.onPlayerCompleted].
         * Change [isPlaying] to false here.
         */
        open fun onPlaybackCompleted() {
            resetAudioMode()
            isPlaying = false
            stateListener?.onPlayerCompleted(this, message)
        }

        /**
         * Called when play task error, it will callback [StateChangeListener.onPlayerError].
         * Change [isPlaying] to false here.
         */
        open fun onError2(what: Int, extra: Int) {
            isPlaying = false
            stateListener?.onPlayerError(this, message, what, extra)
        }
    }

    interface StateChangeListener {
        // Callback when player reach complete state.
        fun onPlayerCompleted(player: AudioPlayer, message: MMMessageItem?)
        // Callback when player stopped.
        fun onPlayerStopped(player: AudioPlayer, message: MMMessageItem?)
        // Callback when start a player.
        fun onPlayerStartedState(player: AudioPlayer, messageItem: MMMessageItem?)
        // Callback when player error.
        fun onPlayerError(player: AudioPlayer, message: MMMessageItem?, what: Int, extra: Int)
    }

    private var volumeAdjusted = false
    /**
     * Typed as Any so the field never names SensorEventCallback, which needs Android N. It is cast
     * where used.
     */
    private var sensorListener: Any? = null
    var listener: PlayerCallback? = null
    /**
     * -1 means no volume is saved, and the same holds for targetVolume.
     */
    private var savedVolume = -1
    private var targetVolume = -1

    private var player: AudioPlayer? = null

    init {
        // Stop playing once lifecycle is paused
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Leaving the screen stops playback and releases the player.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    ZMLog.w(TAG, "LifecycleOwner onPause, stop playing(if exists) now")
                    stop(true)
                }
            }
        })
    }

    /**
     * Determine whether headset is connected.
     */
    @SuppressLint("MissingPermission")
    private fun isHeadsetConnected(): Boolean {
        return HeadsetUtil.getInstance().isBluetoothHeadsetOn() || HeadsetUtil.getInstance().isWiredHeadsetOn()
    }

    /**
     * Reset audio stream volume to the original value
     */
    private fun restoreVolume() {
        // Nothing to restore unless boostVolume actually changed the stream.
        if (!volumeAdjusted || savedVolume < 0) {
            return
        }

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audioManager != null) {
            runCatching {
                // The saved volume comes back only while the stream still sits at the volume set
                // here. If the user changed the volume during playback, that choice is kept.
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == targetVolume) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
                }
            }.onFailure {
                ZMLog.e(TAG, it, "restoreVolume failed")
            }
        }

        // The state is cleared even when there is no AudioManager, so a later boost starts fresh.
        savedVolume = -1
        volumeAdjusted = false
        targetVolume = -1
    }

    // region Proximity Sensor Monitor
    /**
     * Start monitoring the proximity sensor, to play through the earpiece while the phone is held near the ear.
     * When user wears headset/blue tooth device, sensor changes are ignored.
     */
    private fun startMonitorProximity() {
        // SensorEventCallback exists only from Android N, so older devices get no proximity
        // routing.
        if (!ZmOsUtils.isAtLeastN()) {
            // SensorEventCallback is only available since Android N
            return
        }
        // The callback is created once and reused for every later registration.
        if (sensorListener == null) {
            sensorListener = object : SensorEventCallback() {
                override fun onSensorChanged(event: SensorEvent?) {
                    // Ignore events that are null or come from another sensor.
                    if (event == null || event.sensor?.type != PROXIMITY_SENSOR_TYPE) {
                        return
                    }
                    // While a headset is connected, the route is left as it is.
                    if (isHeadsetConnected()) {
                        // No need to change audio route while wear headset
                        return
                    }
                    val r = when {
                        // An event with no values is skipped.
                        event.values.isNotEmpty() -> event.values[0]
                        else -> null
                    } ?: return
                    val maxValue = event.sensor.maximumRange
                    ZMLog.w(TAG, "onSensorChanged, distance=%.2f, maxRange=%.2f", r, maxValue)
                    // Sensors with a range above 3 report real distances, so 3 or less counts as
                    // near. With a 5.0 range, a reading of 0 picks the earpiece and 5 picks the
                    // speaker. Sensors with a smaller range usually report only near or far, so
                    // any reading below the maximum counts as near.
                    if (maxValue.toInt() > 3) {
                        applyPlaybackRoute(r <= 3f)
                    } else {
                        applyPlaybackRoute(r < event.sensor.maximumRange)
                    }
                }
            }
        }

        try {
            val sensorManager = (context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager) ?: return
            val sensor = sensorManager.getDefaultSensor(PROXIMITY_SENSOR_TYPE)
            if (sensor != null) {
                val callback = sensorListener as? SensorEventCallback ?: return
                sensorManager.registerListener(callback, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
        } catch (e: Exception) {
            ZMLog.e(TAG, e, "startMonitorProximity failed")
        }
    }

    private fun stopMonitorProximity() {
        if (!ZmOsUtils.isAtLeastN()) {
            return
        }
        // A callback that was never created has nothing to unregister.
        val listener = sensorListener as? SensorEventCallback ?: return
        try {
            val sensorManager = (context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager) ?: return
            sensorManager.unregisterListener(listener)
        } catch (e: Exception) {
            ZMLog.e(TAG, e, "stopMonitorProximity failed")
        }
    }
    // endregion

    val isPlaying: Boolean
        get() = player?.isPlaying ?: false

    /**
     * Type 56 is in both sets, so it counts as an audio message and as a voice V2 message.
     */
    private fun isAudioMessageType(type: Int) = type == 3
        || type == 56

    private fun isVoiceV2Type(type: Int) = type == 57
        || type == 56

    /**
     * Start to play audio message.
     * Download this file if needed.
     */
    private fun playLocalMessage(messageItem: MMMessageItem) {
        val zoomMessage = MessageLookup.findMessage(sessionId, messageItem.messageId, messageItem.lookupScope()) ?: return
        // Get file path by message id.
        val filePath = zoomMessage.getLocalFilePath(0) ?: return
        messageItem.localFilePath = filePath
        if (AudioFileUtil.isFileExists(filePath)) {
            listener?.onFileReady(messageItem)
            // A file that exists but will not play is deleted and downloaded once more. The
            // download path only shows a toast on failure and never retries, so this cannot loop.
            if (!startPlay(messageItem)) {
                ZMLog.e(TAG, "play failed with $filePath, file might be broken, retry download and play")
                AudioFileUtil.deleteFile(messageItem.localFilePath)
                downloadAndPlay(messageItem)
            }
        } else {
            downloadAndPlay(messageItem)
        }
    }

    /**
     * Create audio player of this message and return.
     * If a player already exists, reuse it.
     */
    private fun getOrCreatePlayer(message: MMMessageItem): AudioPlayer {
        var needAdjustVolume = false
        if (player == null) {
            // The first message decides the player kind. A reused player keeps that kind, and
            // canPlayType reports whether a message type matches it.
            val audioPlayer = if (isVoiceV2Type(message.messageType)) {
                IMAudioPlayer(context)
            } else {
                AudioMediaPlayer(context)
            }
            audioPlayer.setOnStateChangeListener(object : StateChangeListener {
                override fun onPlayerCompleted(player: AudioPlayer, message: MMMessageItem?) {
                    message?.let {
                        stopItem(it)
                    }
                }

                override fun onPlayerStopped(player: AudioPlayer, message: MMMessageItem?) {
                    message?.let {
                        this@MMAudioMessagePlayer.releasePlayer(it)
                    }
                }

                override fun onPlayerStartedState(player: AudioPlayer, messageItem: MMMessageItem?) {
                    messageItem?.let {
                        this@MMAudioMessagePlayer.onPlayerReady(player, it)
                    }
                }

                override fun onPlayerError(player: AudioPlayer, message: MMMessageItem?, what: Int, extra: Int) {
                    message?.let {
                        this@MMAudioMessagePlayer.dispatchProgress(it, what, extra)
                    }
                }
            })
            // Fires once for each new player, with its playerName as the reason string.
            listener?.onPlayFailed(message, audioPlayer.playerName)
            this.player = audioPlayer
            needAdjustVolume = true
        }

        player?.let {
            // The boost applies only to a newly created player. A reused player, such as one kept
            // after completion, plays without a boost.
            it.isVolumeBoostRequired = needAdjustVolume
            it.isEarpieceMode = isHeadsetConnected()
            it.message = message
            it.setup(message)
        }

        listener?.onPlayRequested(message)
        // Never null here, because a missing player was assigned above.
        return player!!
    }

    /**
     * Play specific audio message.
     */
    fun play(message: MMMessageItem) {
        // Stopping drops the current player, so the next message gets a new one.
        if (isPlaying) {
            stop(true)
        }
        playLocalMessage(message)
    }

    @SuppressLint("MissingPermission")
    private fun startPlay(mmMessageItem: MMMessageItem): Boolean {
        val filePath = mmMessageItem.localFilePath ?: return false
        ZMLog.i(TAG, StringBuilderFactory.create("startPlay message: ").append(mmMessageItem.messageId).append(", type: ").append(mmMessageItem.messageType).append(", path: ").append(filePath).toString())
        if (!AudioFileUtil.isFileExists(filePath)) {
            return false
        }

        // The steps short-circuit: prepare runs only after setDataSource succeeds, and start only
        // after prepare.
        return getOrCreatePlayer(mmMessageItem).run {
            // Prepare audio media player.
            setDataSource(filePath) && prepare() && start()
        }.also {
            if (!it) {
                ZMLog.w(TAG, MessageFormatter.format(StringBuilderFactory.create("startPlay message "), mmMessageItem.messageId, " failed, release player now"))
                // stop(true) goes through AudioPlayer.stop, then onPlayerStopped, then
                // releasePlayer, which clears the field. After that the player itself is released.
                stop(true)
            }
        }
    }

    /**
     * Drop the stopped player and restore the audio state.
     */
    private fun releasePlayer(messageItem: MMMessageItem) {
        player = null

        stopMonitorProximity()
        restoreVolume()

        listener?.onPlayFinished(messageItem)
    }

    /**
     * Stop playing; if [releaseImmediatly] is true, the player is released too.
     */
    fun stop(releaseImmediatly: Boolean) {
        // With either flag, stop() ends in releasePlayer through the state listener. The field
        // becomes null, the sensor is unregistered and the volume is restored.
        player?.run {
            ZMLog.i(TAG, StringBuilderFactory.create("stop play message: ").append(message?.messageId).append(", release: ").append(releaseImmediatly).toString())
            stop()
            if (releaseImmediatly) {
                release()
            }
        }
    }

    /**
     * Whether the current player can play messages of this type.
     * Returns true when there is no player.
     */
    fun canPlayType(type: Int): Boolean {
        // Without a player, any type can be played.
        return player?.let {
            when (it) {
                is IMAudioPlayer -> {
                    // IMAudioPlayer can only handle voice message
                    isVoiceV2Type(type)
                }
                is AudioMediaPlayer -> {
                    // AudioMediaPlayer can only handle other message
                    !isVoiceV2Type(type)
                }
                else -> {
                    // Will not happen
                    throw IllegalStateException("Unknown player type: $it")
                }
            }
        } ?: true
    }

    private fun stopItem(messageItem: MMMessageItem) {
        stopMonitorProximity()
        listener?.onPlayStopped(messageItem)
    }

    private fun downloadAndPlay(messageItem: MMMessageItem) {
        // Audio-type messages download only when fileState is 2 or 3. Other types always download.
        if (isAudioMessageType(messageItem.messageType) && messageItem.fileState != 2 && messageItem.fileState != 3) {
            return
        }
        downloader.downloadFile(messageItem, object : DownloadCallback {
            override fun onDownloadSuccess(item: MMMessageItem) {
                this@MMAudioMessagePlayer.listener?.onFileReady(item)

                // Plays the outer messageItem, whose localFilePath was set before the download,
                // not the item from the callback.
                if (!startPlay(messageItem)) {
                    ToastHelper.show(R.string.zm_mm_msg_play_audio_failed, Toast.LENGTH_LONG)
                }
            }

            override fun onDownloadFailed(err: String, item: MMMessageItem) {
                ZMLog.e(TAG, LogFormatter.format(StringBuilder("downloadAudioFile failed with "), item.messageId, ": ", err))
                // A failed download also stops and releases any current player.
                stop(true)
            }
        })
    }

    /**
     * Raise stream volume to 80% of max when it is at most 60% of max.
     */
    private fun boostVolume() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        runCatching {
            // savedVolume is written before the check. When the boost is skipped, volumeAdjusted
            // stays false, so restoreVolume does nothing.
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Boost only when the current volume is at most 60% of max. With a max of 15, a level
            // of 9 becomes (15 * 0.8).toInt() = 12, while 10 is left alone.
            if (savedVolume > maxVolume * 0.6) {
                return@runCatching
            }

            targetVolume = (maxVolume * 0.8).toInt()
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0)
            volumeAdjusted = true
        }.onFailure {
            // Clear the saved state so restoreVolume never writes a volume that was not really
            // applied.
            savedVolume = -1
            volumeAdjusted = false
            targetVolume = -1
            ZMLog.e(TAG, it, "setVolume failed")
        }
    }

    private fun onPlayerReady(player: AudioPlayer, message: MMMessageItem) {
        if (player.isVolumeBoostRequired) {
            boostVolume()
        }
        startMonitorProximity()
        // This runs after the boost and the sensor registration, so listeners see the final audio
        // state.
        listener?.onPlayerStarted(message)
    }

    private fun dispatchProgress(message: MMMessageItem, what: Int, extra: Int) {
        listener?.onPlayProgress(message, what, extra)
    }

    private fun applyPlaybackRoute(isEarpiece: Boolean) {
        val player = player ?: return
        // Proximity changes are ignored unless a player is actively playing.
        if (!player.isPlaying) {
            return
        }
        player.setEarSpeakerMode(isEarpiece)
    }

    class IMAudioPlayer(context: Context) : AudioPlayer(context) {

        override val playerName: String = "AudioV2Player"

        private var duration = 0L
        /**
         * Completion runs on the looper of the thread that built the player. Building it on a
         * thread without a looper throws.
         */
        private val handler: Handler = Handler(Looper.myLooper()!!)
        /**
         * This player gets no completion event. Completion is timed from the message length
         * instead, and with a duration of 0 it never completes on its own.
         */
        private val stopRunnable = Runnable {
            super.onPlaybackCompleted()
        }

        private var sourceUrl: String? = null

        override fun setDataSource(sourceUrl: String): Boolean {
            this.sourceUrl = sourceUrl

            if (isEarpieceMode) {
                IMAudioSessionMgr.getInstance().setLoudspeakerStatus(false)
            } else {
                IMAudioSessionMgr.getInstance().setLoudspeakerStatus(true)
            }
            return true
        }

        override fun setup(message: MMMessageItem) {
            // postDelayed takes milliseconds, so an audioLength of 7 gives 7000 ms.
            duration = message.audioLength * 1000L
        }

        override fun setEarSpeakerMode(isEarpice: Boolean) {
            IMAudioSessionMgr.getInstance().setLoudspeakerStatus(!isEarpice)
            super.setEarSpeakerMode(isEarpice)
        }

        override fun start(): Boolean {
            if (sourceUrl == null) {
                return false
            }

            IMAudioSessionMgr.getInstance().playVoice(sourceUrl)

            if (duration > 0) {
                // Clear any pending completion first so a restart never leaves two queued.
                handler.removeCallbacks(stopRunnable)
                handler.postDelayed(stopRunnable, duration)
            }
            return super.start()
        }

        override fun stop() {
            IMAudioSessionMgr.getInstance().stopPlaySoundFile()
            // Cancel the timed completion so it cannot fire after an explicit stop.
            handler.removeCallbacks(stopRunnable)
            super.stop()
        }
    }

    class AudioMediaPlayer(context: Context) : AudioPlayer(context), MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

        override val playerName: String = "AudioMediaPlayer"

        override val isPaused: Boolean
            get() = paused

        private val mediaPlayer: MediaPlayer = MediaPlayer()
        private var paused = false

        private fun runMediaAction(error: String, action: (MediaPlayer) -> Unit): Boolean = runCatching { action(mediaPlayer) }.onFailure {
            logError(it, error)
        }.isSuccess

        private inline fun runMediaActionWithCallback(error: String, action: (MediaPlayer) -> Unit, success: () -> Unit): Boolean = runCatching { action(mediaPlayer) }.onFailure {
            logError(it, error)
        }.onSuccess { success() }.isSuccess

        override fun setDataSource(sourceUrl: String): Boolean {
            return runMediaAction("setDataSource failed with: $sourceUrl") { it.setDataSource(sourceUrl) }
        }

        override fun setup(message: MMMessageItem) {
            // setDataSource needs the MediaPlayer in its idle state, so a reused instance is
            // stopped and reset first.
            runMediaAction("reset media player failed") {
                if (it.isPlaying) {
                    it.stop()
                }

                it.reset()
            }
        }

        override fun prepare(): Boolean {
            return runMediaAction("prepare media player failed") { it.prepare() }
        }

        override fun pausePlayback() {
            runMediaActionWithCallback("pause media player failed", action = { it.pause() }, success = { paused = true })
        }

        override fun resume() {
            runMediaActionWithCallback("resume media player failed", action = { it.start() }, success = { paused = false })
        }

        /**
         * isPlaying is set and listeners are told only if MediaPlayer.start succeeded.
         */
        override fun start(): Boolean = runMediaActionWithCallback("start media player failed", action = { it.start() }, success = { paused = false }).also {
            if (it) {
                super.start()
            }
        }

        override fun stop() {
            runMediaActionWithCallback("stop media player failed", action = { it.stop() }, success = { paused = false })
            super.stop()
        }

        override fun setEarSpeakerMode(isEarpice: Boolean) {
            // Playback pauses while the audio mode switches and resumes afterwards.
            pausePlayback()
            super.setEarSpeakerMode(isEarpice)
            resume()
        }

        override fun release() {
            // isPlaying is not changed here. Callers run stop() first to clear it.
            runMediaAction("releae media player failed") {
                it.release()
            }

            // Do not change isPlaying field
        }

        init {
            // Completion goes to onPlaybackCompleted, which clears isPlaying and then reaches
            // stopItem. The player stays assigned for reuse.
            mediaPlayer.setOnCompletionListener(this)
            mediaPlayer.setOnErrorListener(this)
        }

        override fun onCompletion(mp: MediaPlayer?) {
            super.onPlaybackCompleted()
        }

        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            super.onError2(what, extra)
            // Returning false makes MediaPlayer call the completion listener as well.
            return false
        }

        private fun logError(e: Throwable, error: String) {
            ZMLog.e(TAG, e, error)
        }
    }
}
