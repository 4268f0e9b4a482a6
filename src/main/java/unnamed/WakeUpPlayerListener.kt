package unnamed

/**
 * What the wake-up player's pages report to the pager.
 */
interface WakeUpPlayerListener {
    fun updatePageIndex(index: Int)
    fun onNextPressed()
}
