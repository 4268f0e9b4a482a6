/*
 * Binds a header content module into its row view. After the base binding, it tints the
 * empty-heart favorite animation when the item is not a favorite and a dark theme applies. It then
 * reports the item's parent container, if any, to the handler as viewed.
 */
package com.dravivan.android.contentinfo.header

import com.airbnb.lottie.model.KeyPath
import com.dravivan.android.contentinfo.ContentInfoAdapter
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.databinding.ContentInfoHeaderBinding
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.extensions.applyLottieColorFilter
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme

class HeaderModuleViewHolder(val binding: ContentInfoHeaderBinding) : BaseAdapter.BaseViewHolder<ContentModule>(binding) {
    override fun bind(item: ContentModule, handler: Any?) {
        super.bind(item, handler)
        // Both casts are unchecked: a null handler or another module subtype throws here, before
        // any view is touched.
        val contentInfoHandler = handler as ContentInfoAdapter.ContentInfoHandler
        val headerModule = item as ContentModule.HeaderModule
        // darkModeOverride is nullable, so only an explicit true counts; otherwise the device
        // theme decides, and a favorite item is never tinted.
        val favoriteAnimationShouldBeUpdatedOfTheme =
            !headerModule.contentModel.isFavorite &&
                    (binding.darkModeOverride == true || binding.root.context.isDeviceDarkTheme())
        // The dark-mode color is picked only for the explicit override; when darkness comes from
        // the device theme alone, the regular heart color resource is applied.
        if (favoriteAnimationShouldBeUpdatedOfTheme) {
            // In dark mode the outline of the empty heart lottie gets a theme-specific color
            binding.favoriteAnimation.applyLottieColorFilter(
                if (binding.darkModeOverride == true)
                    R.color.heartIconLottieColorInDarkMode
                else
                    R.color.heartIconLottieColor,
                KeyPath(
                    "Empty heart Outlines", "**"
                )
            )
        }
        // Runs on every bind, so rebinding the same row reports the container again.
        headerModule.contentModel.parentContainer?.let { container ->
            contentInfoHandler.episodeLinkViewed(container)
        }
    }
}
