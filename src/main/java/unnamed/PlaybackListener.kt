package unnamed

/**
 * Receives the playback events that PlayerServiceConnection reads from the player service's
 * media session, or that a page's HeadspacePlayerManager reads from its player (which also
 * reports when the player is ready).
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
    fun onPlaybackReady() {}
}
