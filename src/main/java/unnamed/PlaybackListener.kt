package unnamed

/**
 * Receives the playback events that PlayerServiceConnection reads from the player service's
 * media session.
 */
interface PlaybackListener {
    fun onPlaybackReset()
    fun onPlaybackStarted()
    fun onPlaybackResumed()
    fun onPlaybackPaused()
    fun onPlaybackError(errorCode: Int, errorMessage: CharSequence?, position: Long)
    fun onPlaybackBuffering()
    fun onProgressChanged(position: Long, duration: Long)
    fun onPlaybackCompleted()
}
