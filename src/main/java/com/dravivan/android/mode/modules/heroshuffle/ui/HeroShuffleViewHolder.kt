/*
 * Binds a hero shuffle module row. bind casts the incoming item to ModeModuleContent.HeroShuffle
 * and passes its view item to updateHeroContent. That method tints the overlay in dark mode, picks
 * the animated icon from the binding's variant key, and sets the play or lock icon and the hero
 * image. Dark mode and image size are fixed when the holder is created, so they stay the same on
 * every rebind.
 */
package com.dravivan.android.mode.modules.heroshuffle.ui

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseAdapter
import com.dravivan.android.common.experimenter.FeatureVariationValues
import com.dravivan.android.common.extensions.dpToPx
import com.dravivan.android.common.utils.DisplayHelper
import com.dravivan.android.common.utils.ImageUtils
import com.dravivan.android.databinding.ItemHeroShuffleBinding
import com.dravivan.android.mode.modules.ModeModuleContent
import com.dravivan.android.mode.modules.heroshuffle.data.HeroShuffleViewItem

class HeroShuffleViewHolder(val binding: ItemHeroShuffleBinding) : BaseAdapter.ViewHolder(binding) {
    private val context: Context = binding.root.context
    private val imageView: ImageView = binding.heroImageView
    /**
     * Read once at construction, so a darkMode value set on the binding later does not change it,
     * and a null value counts as off.
     */
    private val isDarkModeEnabled = binding.darkMode ?: false
    private val imageWidth = DisplayHelper.getScreenWidth()
    private val imageHeight = 250f.dpToPx(context)

    private fun updateHeroContent(item: HeroShuffleViewItem?) {
        if (isDarkModeEnabled) {
            binding.heroOverlay.setColorFilter(ContextCompat.getColor(context, R.color.midnight_900))
        }

        // Runs only when the binding holds content with a variant key; the DICE key selects the
        // gray shuffle animation and every other key selects the stream one.
        binding.heroContent?.variantKey?.let { variation ->
            val icon = when (variation) {
                FeatureVariationValues.DICE.key -> R.raw.shuffle_gray_b
                else -> R.raw.shuffle_stream
            }
            binding.lottieIcon.setLottieIcon(icon)
        }

        item?.let {
            binding.playIcon.setIconDrawable(
                if (it.content.isLocked) it.content.lockDrawableRes
                else R.drawable.ic_play_16
            )

            val imageUrl = ImageUtils.generateImageUrl(
                it.content.imageMediaId,
                imageWidth,
                imageHeight,
                null
            )
            ImageUtils.loadImage(
                context = context,
                imageUrl = imageUrl,
                viewImage = imageView,
            )
        }
    }

    override fun bind(item: Any, listener: Any?) {
        super.bind(item, listener)
        updateHeroContent((item as ModeModuleContent.HeroShuffle).viewItem)
    }
}
