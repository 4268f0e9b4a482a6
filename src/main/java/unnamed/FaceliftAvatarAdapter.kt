/*
 * Shows group meditation users as a row of avatar images through ListAdapter, matched between
 * lists by userId. The click listener is set once, when the holder is created, and reads
 * bindingAdapterPosition at tap time. The index it reports therefore follows the row's current
 * place. It can be RecyclerView.NO_POSITION (-1) while the holder is detached or waiting for an
 * update. Each bind waits for the image view's layout and then loads the avatar at a square size
 * equal to the view's height.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.ui.ImageUtils
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationUser

/**
 * The facelift group meditation player's carousel of the people meditating: each user's avatar
 * image; a tap reports the tapped index.
 */
class FaceliftAvatarAdapter(
    private val onAvatarClick: (Int) -> Unit,
) : ListAdapter<GroupMeditationUser, FaceliftAvatarAdapter.AvatarViewHolder>(SameUser) {

    class AvatarViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val holder = AvatarViewHolder(ImageView(parent.context))
        /**
         * Setting the listener here rather than in onBindViewHolder avoids creating a new lambda
         * on every rebind.
         */
        holder.imageView.setOnClickListener { onAvatarClick(holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val user = getItem(position)
        // A square image sized to the laid-out height.
        holder.imageView.doOnLayout { view ->
            ImageUtils.loadImage(
                context = view.context,
                imageUrl = ImageUtils.generateImageUrl(user.avatarImageId, view.height, view.height),
                imageView = view as ImageView,
            )
        }
    }

    private object SameUser : DiffUtil.ItemCallback<GroupMeditationUser>() {
        override fun areItemsTheSame(oldItem: GroupMeditationUser, newItem: GroupMeditationUser) =
            oldItem.userId == newItem.userId
        /**
         * Contents compare with equals, so any change in the user, such as a new avatarImageId,
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: GroupMeditationUser, newItem: GroupMeditationUser) =
            oldItem == newItem
    }
}
