package unnamed

/**
 * A player's info button.
 */
interface PlayerInfoListener {
    fun onPlayerInfoClicked()
}
