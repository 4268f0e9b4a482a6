/*
 * Lays out the duration picker's choices as centred text labels, one per PlayerDurationItem in the
 * list given to ListAdapter. Each bind copies the item's value and selected flag onto the label
 * and sets a tap that hands that same item to the listener. When a new list is submitted, DIFF
 * matches rows by duration and rebinds a row only when its item differs in some field.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The duration picker's row: one label per duration; a tap reports the item to the listener.
 */
class DurationNumberPickerAdapter(
    private val listener: OnItemClickListener
) : ListAdapter<PlayerDurationItem, DurationNumberPickerAdapter.ViewHolder>(DIFF) {

    interface OnItemClickListener {
        fun onItemClick(item: PlayerDurationItem)
    }

    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context).apply { gravity = Gravity.CENTER })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.label.text = item.value
        holder.label.isSelected = item.isSelected
        // The closure captures this bind's item, so the row reports whichever item it was last
        // bound to.
        holder.label.setOnClickListener { listener.onItemClick(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<PlayerDurationItem>() {
            // Rows match on duration, so a label whose selection changes is updated in place
            // rather than replaced.
            override fun areItemsTheSame(oldItem: PlayerDurationItem, newItem: PlayerDurationItem) =
                oldItem.duration == newItem.duration

            override fun areContentsTheSame(oldItem: PlayerDurationItem, newItem: PlayerDurationItem) =
                oldItem == newItem
        }
    }
}
