/*
 * Recycler adapter for guide rows whose layout the caller chooses: the layout id is returned as
 * every item's view type, and getLayout passes that type back as the layout to inflate. Each new
 * binding gets the dark-mode flag, and every position shares one click handler. Each bind loads
 * the narrator's thumbnail into the profile picture view, at a size read once from resources.
 */
package com.dravivan.android.contentinfo.narrator

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.dravivan.android.BR
import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.ui.Corners
import com.dravivan.android.core.common.ui.ImageConfig
import com.dravivan.android.core.common.ui.ImageUtils

class GuideAdapter(
    private val isDarkMode: Boolean,
    private val handler: Handler,
    private val layoutId: Int
) : BaseAdapter<NarratorViewItem>(
    object : DiffUtil.ItemCallback<NarratorViewItem>() {
        /**
         * Both identity and contents use full equality, so an item whose fields change counts as a
         * different item rather than an updated one.
         */
        override fun areItemsTheSame(
            oldItem: NarratorViewItem,
            newItem: NarratorViewItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: NarratorViewItem,
            newItem: NarratorViewItem
        ) = oldItem == newItem
    }
) {

    // Avatar size in pixels. It stays null until the first bind reads it from resources and is
    // reused for every later row.
    private var imageDiameter: Int? = null

    override fun getItemViewType(position: Int) = layoutId

    override fun getLayout(viewType: Int): Int = viewType

    override fun getViewHolder(binding: ViewDataBinding) =
        super.getViewHolder(binding.apply {
            setVariable(BR.isDarkMode, isDarkMode)
        })

    override fun getHandler(position: Int): Handler {
        return handler
    }

    override fun onBindViewHolder(holder: BaseViewHolder<NarratorViewItem>, position: Int) {
        super.onBindViewHolder(holder, position)

        if (imageDiameter == null) {
            imageDiameter = holder.itemView.context.resources.getDimensionPixelOffset(
                com.dravivan.android.core.common.R.dimen.narrator_avatar_diameter
            )
        }

        // The branch just above always sets the size first, so the non-null assertions below
        // cannot fail.
        val config =
            ImageConfig(corners = Corners(imageDiameter!!))

        // Width and height are both the diameter, so the requested image is square. For example, a
        // 48 px diameter asks for a 48 by 48 image.
        val url = ImageUtils.generateImageUrl(
            imageId = getItem(position).narrator.thumbnailMediaId,
            width = imageDiameter!!,
            height = imageDiameter!!,
            imageConfig = config
        )

        val context = holder.itemView.context
        ImageUtils.loadImage(
            context = context,
            imageUrl = url,
            imageView = holder.itemView.findViewById(R.id.profilePicture)
        )
    }

    interface Handler {
        fun onGuideClicked(selected: NarratorViewItem)
    }
}
