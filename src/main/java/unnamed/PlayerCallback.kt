package unnamed

/**
 * A player screen's view model as its player sees it: told when the user leaves the player, and
 * asked by onRefresh to set its audio source up again (the group meditation player does so once
 * its event has ended).
 */
interface PlayerCallback {
    fun onPlayerExit() {}
    fun onRefresh() {}
}
