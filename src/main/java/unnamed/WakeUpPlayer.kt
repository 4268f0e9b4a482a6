package unnamed

/**
 * The page in front of the wake-up player, driven by the pager's actions.
 */
interface WakeUpPlayer {
    fun onPause()
    fun onResume()
    fun onReset()

    /**
     * A playback event of the player screen reached the page.
     */
    fun onPlayerEvent()
}
