/*
 * Binds a pilled-tab ModeItem by filling a favorites sub-header and a recent sub-header with up to
 * two thumbnails each, then optionally moving accessibility focus to one of them. bind casts the
 * item and passes each section to loadSubHeaderImages. That helper shares one lazily read pixel
 * size and image config across both sections and all later binds of this holder.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.dravivan.android.R
import com.dravivan.android.common.base.adapter.BaseAdapter
import com.dravivan.android.common.utils.Corners
import com.dravivan.android.common.utils.ImageConfig
import com.dravivan.android.common.utils.ImageUtils
import com.dravivan.android.mode.ModeItem
import unnamed.PilledTabSubHeaderBinding

open class PilledTabContentBaseViewHolder(
    val binding: ViewDataBinding,
    private val favoritesContainer: PilledTabSubHeaderBinding,
    private val recentContainer: PilledTabSubHeaderBinding
) : BaseAdapter.BaseViewHolder<ModeItem>(binding) {

    override val holderName = HOLDER_NAME

    /**
     * Read from resources once, on first use; it is both the width and the height of each
     * requested image, and also the corner size.
     */
    private val imageDiameter by lazy {
        binding.root.context.resources.getDimensionPixelOffset(R.dimen.dynamic_playlist_sub_header_item_image_diameter)
    }

    private val imageConfig by lazy {
        ImageConfig(corners = Corners(imageDiameter))
    }

    private fun loadSubHeaderImages(
        item: PilledTabContentViewItem,
        imageViewOne: ImageView,
        imageViewTwo: ImageView
    ) {
        // With no tiles, the second view shows a dashed plus placeholder and the first view is not
        // touched.
        if (item.contentTileItems.isEmpty()) {
            imageViewTwo.setImageResource(R.drawable.ic_plus_icon_dashed_outline)
        } else {
            val firstImageUrl = ImageUtils.generateImageUrl(
                item.contentTileItems.first().model.imageMediaId,
                imageDiameter,
                imageDiameter,
                imageConfig
            )
            // A single tile goes into the second view, the same slot the placeholder uses.
            if (item.contentTileItems.size == 1) {
                ImageUtils.loadImage(
                    context = binding.root.context,
                    imageUrl = firstImageUrl,
                    imageView = imageViewTwo
                )
            } else {
                // Two or more tiles fill both views from the first two tiles and ignore the rest,
                // so 5 tiles still load only indexes 0 and 1.
                ImageUtils.loadImage(
                    context = binding.root.context,
                    imageUrl = firstImageUrl,
                    imageView = imageViewOne
                )
                val secondImageUrl = ImageUtils.generateImageUrl(
                    item.contentTileItems[1].model.imageMediaId,
                    imageDiameter,
                    imageDiameter,
                    imageConfig
                )
                ImageUtils.loadImage(
                    context = binding.root.context,
                    imageUrl = secondImageUrl,
                    imageView = imageViewTwo
                )
            }
        }
    }

    /**
     * The cast throws ClassCastException for any other ModeItem subtype; a null model leaves the
     * views unchanged after super.bind.
     */
    override fun bind(item: ModeItem, modeItemClickListener: Any?) {
        super.bind(item, modeItemClickListener)

        (item as ModeItem.PilledTabItem).model?.let { pilledTabContentModel ->
            loadSubHeaderImages(
                item = pilledTabContentModel.favorites,
                imageViewOne = favoritesContainer.firstImage,
                imageViewTwo = favoritesContainer.secondImage
            )
            loadSubHeaderImages(
                item = pilledTabContentModel.recent,
                imageViewOne = recentContainer.firstImage,
                imageViewTwo = recentContainer.secondImage,
            )

            // Favorites wins when both sections ask for focus, so at most one container is focused
            // per bind.
            if (pilledTabContentModel.favorites.shouldRequestFocus) {
                com.dravivan.android.common.binding.accessibilityFocused(
                    favoritesContainer.root,
                    true,
                    true
                )
            } else if (pilledTabContentModel.recent.shouldRequestFocus) {
                com.dravivan.android.common.binding.accessibilityFocused(
                    recentContainer.root,
                    true,
                    true
                )
            }
        }
    }

    companion object {
        const val HOLDER_NAME = "PilledTabContentViewHolder"
    }
}
