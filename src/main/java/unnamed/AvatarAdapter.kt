/*
 * Shows a list of drawable ids as plain ImageViews, one per item. The diff callback treats an id
 * as both identity and content, so submitting an unchanged list reports no item changes.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The group meditation player's row of avatars: one image per drawable id of [AvatarIds].
 */
class AvatarAdapter : ListAdapter<Int, AvatarAdapter.AvatarViewHolder>(SameId) {

    class AvatarViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AvatarViewHolder(ImageView(parent.context))

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        /**
         * The item is the drawable resource id itself, so binding needs no lookup.
         */
        holder.imageView.setImageResource(getItem(position))
    }

    /**
     * Only equal ids count as the same item, so a repeated id is still diffed by position.
     */
    private object SameId : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }
}
