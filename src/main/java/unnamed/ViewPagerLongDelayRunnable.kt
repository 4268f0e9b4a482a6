package unnamed

import com.dravivan.android.player.playerstatscard.carousel.StatViewHolder

/**
 * Same as ViewPagerDelayRunnable, for a stat that rose in the session (its count runs longer).
 */
class ViewPagerLongDelayRunnable(
    private val holder: StatViewHolder,
    private val steps: Int
) : Runnable {
    override fun run() = holder.animateStat(steps)
}
