package unnamed

import com.dravivan.android.player.playerstatscard.carousel.StatViewHolder

/**
 * Starts a stats page's count, in the given number of steps, once the pager has settled on it.
 */
class ViewPagerDelayRunnable(
    private val holder: StatViewHolder,
    private val steps: Int
) : Runnable {
    override fun run() = holder.animateStat(steps)
}
