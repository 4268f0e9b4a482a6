package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dravivan.android.player.playerstatscard.carousel.StatViewHolder

/**
 * The stats card's pages, one per stat. onPageAnimated gets a page's position when its count ends;
 * pages of a card already shown start at their final values.
 */
class StatsAdapter(
    private val onPageAnimated: (Int) -> Unit,
    private val statsShownBefore: Boolean
) : ListAdapter<StatItem, StatViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StatViewHolder(LinearLayout(parent.context), onPageAnimated)

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) =
        holder.bind(getItem(position), statsShownBefore)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<StatItem>() {
            override fun areItemsTheSame(oldItem: StatItem, newItem: StatItem) = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: StatItem, newItem: StatItem) =
                oldItem.previousStat.value == newItem.previousStat.value &&
                    oldItem.currentStat.value == newItem.currentStat.value
        }
    }
}
