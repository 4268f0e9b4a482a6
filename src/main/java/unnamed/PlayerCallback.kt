package unnamed

/**
 * A player screen's view model as its player's callback: told when the user leaves the player.
 */
interface PlayerCallback {
    fun onPlayerExit() {}
}
