package unnamed

/**
 * Told when a page's player reaches the end of its content while it was meant to be playing.
 */
interface CompletionListener {
    fun onCompleted()
}
