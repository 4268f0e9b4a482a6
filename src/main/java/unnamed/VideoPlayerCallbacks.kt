package unnamed

/**
 * The video player's calls to its view model: the back button.
 */
interface VideoPlayerCallbacks {
    fun onNavigateBack()
}
