package unnamed

/**
 * Told when a page's player starts or stops loading media.
 */
interface BufferingListener {
    fun onBufferingChanged(isBuffering: Boolean)
}
