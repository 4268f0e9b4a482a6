package unnamed

/**
 * A player screen's view model as its player sees it: onRefresh asks it to set its audio source up
 * again (the group meditation player does so once its event has ended).
 */
interface PlayerCallback {
    fun onRefresh() {}
}
