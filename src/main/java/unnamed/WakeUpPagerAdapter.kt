package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravivan.android.player.models.WakeUp
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemFragment

/**
 * One page per wake-up; each page gets its wake-up as "ArgWakeUp", which WakeUpPlayerItemState
 * reads.
 */
class WakeUpPagerAdapter(fragment: Fragment, private val wakeUps: List<WakeUp>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = wakeUps.size

    override fun createFragment(position: Int): Fragment =
        WakeUpPlayerItemFragment().apply { arguments = bundleOf("ArgWakeUp" to wakeUps[position]) }
}
