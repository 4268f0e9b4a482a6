/*
 * Binds the header row of a content list, tinting the empty-heart outline of the favorite Lottie
 * animation only when the content is not a favorite and either the binding's darkMode flag or the
 * device theme is dark.
 */
package com.dravivan.android.contentinfo.header.room

import com.airbnb.lottie.model.KeyPath
import com.dravivan.android.R
import com.dravivan.android.common.base.adapter.BaseAdapter
import com.dravivan.android.common.extensions.applyLottieColorFilter
import com.dravivan.android.common.extensions.isDeviceDarkTheme
import com.dravivan.android.contentinfo.ContentModule
import unnamed.HeaderModuleBinding

class HeaderModuleViewHolder(
    val binding: HeaderModuleBinding
) : BaseAdapter.BaseViewHolder<ContentModule>(binding) {
    override fun bind(item: ContentModule, payloads: Any?) {
        super.bind(item, payloads)
        // The cast throws ClassCastException for any other ContentModule subtype, so this holder
        // must only receive HeaderModule items.
        val contentModel = (item as ContentModule.HeaderModule).contentModel
        val shouldSetColorFilter = !contentModel.isFavorite
        // The filter is applied when the binding is in dark mode or the device uses a dark theme
        val setLightModeColorAnimation = binding.darkMode == true || binding.root.context.isDeviceDarkTheme()
        if (shouldSetColorFilter && setLightModeColorAnimation) {
            // Example: darkMode null on a dark-themed device picks heartIconLottieColor, while
            // darkMode true picks the dark-mode color.
            val darkModeRelatedColor = if (binding.darkMode == true) R.color.heartIconLottieColorInDarkMode else R.color.heartIconLottieColor
            binding.favoriteAnimation.applyLottieColorFilter(darkModeRelatedColor, KeyPath("Empty heart Outlines", "**"))
        }
    }
}
