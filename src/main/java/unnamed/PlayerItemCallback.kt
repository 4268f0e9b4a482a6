package unnamed

/**
 * What a player page reports to the pager that holds it: its settings drawer opening or closing,
 * and its content coming to an end.
 */
interface PlayerItemCallback {
    fun onDrawerVisibilityChanged(isVisible: Boolean)
    fun onComplete()
}
