/*
 * Holds one carousel tile's content fields and, at construction, derives the resource ids the tile
 * draws with. The title and background colors depend on two flags, isPageDarkMode and
 * isDarkLabelTheme, while the placeholder tint depends only on page dark mode. The icon drawables
 * and their tints sit in two parallel lists that are matched by index. The content-type icon comes
 * from contentTileDisplayType. Because the derived values are body properties, a data class's
 * equals, hashCode and copy compare and carry only the constructor fields.
 */
package com.dravivan.android.common.widget.content.models

import android.content.Context
import com.dravivan.android.R

data class CarouselContentTileViewItem(
    val contentId: String,
    val title: String,
    val formattedSubtitle: String,
    val imageMediaId: String,
    val isLocked: Boolean,
    val isDarkContentInfoTheme: Boolean,
    val isDarkLabelTheme: Boolean,
    val isPageDarkMode: Boolean = false,
    override val contentTileDisplayType: ContentTileDisplayType,
    val isFavorite: Boolean = false,
    val contentDescription: String = title,
    val trackingName: String?,
    val i18nSrcTitle: String,
    val contentTags: String? = null,
    val contentSlug: String? = null,
    val collectionIndex: Int,
    val contentPosition: Int,
    val collectionId: String
) : ContentTileSubtitleItem {
    /**
     * The interface's contentTitle returns the formatted subtitle, not title.
     */
    override val contentTitle: String
        get() = formattedSubtitle

    // region: Maps to
    val titleTextColor: Int = when {
        // The four branches cover every combination of the two flags, so else is not reached. For
        // example, dark page with light label gives theme_dark_item_light.
        isPageDarkMode && isDarkLabelTheme -> R.color.carousel_content_tile_item_text_color_theme_dark_item_dark
        isPageDarkMode && isDarkLabelTheme.not() -> R.color.carousel_content_tile_item_text_color_theme_dark_item_light
        isPageDarkMode.not() && isDarkLabelTheme -> R.color.carousel_content_tile_item_text_color_theme_default_item_dark
        isPageDarkMode.not() && isDarkLabelTheme.not() -> R.color.carousel_content_tile_item_text_color_theme_default_item_light
        else -> throw IllegalArgumentException("titleTextColor cover not enough cases")
    }

    /**
     * The subtitle shares the title color, and so do the lock icon tint and the content-type icon
     * tint.
     */
    val subtitleTextColor: Int = titleTextColor

    /**
     * getColor runs during construction, which works because isPageDarkMode is already set from
     * the constructor.
     */
    val placeholderTintColor = getColor(dark = R.color.content_tile_placeholder_dark_color, default = R.color.content_tile_placeholder_default_color)

    val textTitlesBackgroundColor: Int = when {
        isPageDarkMode && isDarkLabelTheme -> R.color.carousel_content_tile_item_text_background_theme_dark_item_dark
        isPageDarkMode && isDarkLabelTheme.not() -> R.color.carousel_content_tile_item_text_background_theme_dark_item_light
        isPageDarkMode.not() && isDarkLabelTheme -> R.color.carousel_content_tile_item_text_background_theme_default_item_dark
        isPageDarkMode.not() && isDarkLabelTheme.not() -> R.color.carousel_content_tile_item_text_background_theme_default_item_light
        else -> throw IllegalArgumentException("textTitlesBackgroundColor cover not enough cases")
    }

    /**
     * Zero stands for no icon here and in drawableRes.
     */
    val lockDrawableRes: Int = if (this.isLocked) { R.drawable.ic_lock_16 } else { 0 }

    /**
     * This list always has two slots, lock then favorite. An unlocked favorite gives [0,
     * ic_heart_filled].
     */
    val drawableRes: List<Int> = listOf(
        lockDrawableRes,
        if (this.isFavorite) { R.drawable.ic_heart_filled } else { 0 },
    )

    /**
     * Tints line up with drawableRes by index, so the lock uses the subtitle color and the heart
     * uses red_400.
     */
    val iconTintColors: List<Int> = listOf(subtitleTextColor, R.color.red_400)

    val contentTypeDisplayDrawableRes: Int = contentTileDisplayType.displayIconDrawableRes
    val contentDisplayIconTintColor: Int = subtitleTextColor
    // endregion

    // region: Util functions
    private fun getColor(dark: Int, default: Int): Int {
        // A light page takes default, and only a dark page takes dark.
        return if (this.isPageDarkMode.not()) default else dark
    }
    // endregion
}
