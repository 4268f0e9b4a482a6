/*
 * Shared base for narrator lists. It diffs rows by narrator id through NarratorDiffItemCallback
 * and inflates item_guide, because getLayout returns the view type unchanged. After the superclass
 * binds a row, it loads the narrator's thumbnail into the avatar view. Subclasses change the row
 * layout by overriding getItemViewType and add their own binding variables and handler.
 */
package com.dravivan.android.contentinfo.narrator

import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.ui.Corners
import com.dravivan.android.core.common.ui.ImageConfig
import com.dravivan.android.core.common.ui.ImageUtils

open class NarratorBaseAdapter(
    val isDarkMode: Boolean
) : BaseAdapter<NarratorViewItem>(
    NarratorDiffItemCallback
) {
    private var imageDiameter: Int? = null

    override fun getItemViewType(position: Int) = R.layout.item_guide

    override fun getLayout(viewType: Int): Int = viewType

    override fun onBindViewHolder(holder: BaseViewHolder<NarratorViewItem>, position: Int) {
        super.onBindViewHolder(holder, position)

        loadImage(holder, position)
    }

    private fun loadImage(holder: BaseViewHolder<NarratorViewItem>, position: Int) {
        // The avatar size is read once from resources and cached
        val imageDiameter = imageDiameter ?: holder.itemView.context.resources.getDimensionPixelOffset(
            com.dravivan.android.core.common.R.dimen.narrator_avatar_diameter
        ).also { this.imageDiameter = it }

        val config =
            ImageConfig(corners = Corners(imageDiameter))

        // Builds a square URL sized to the cached diameter, with corners taken from the same
        // value.
        val url = ImageUtils.generateImageUrl(
            imageId = getItem(position).narrator.thumbnailMediaId,
            width = imageDiameter,
            height = imageDiameter,
            imageConfig = config
        )

        val context = holder.itemView.context

        ImageUtils.loadImage(
            context = context,
            imageUrl = url,
            imageView = holder.itemView.findViewById(R.id.guideAvatar)
        )
    }
}
