/*
 * Holds the data for one carousel content tile and derives from it the resource IDs a view needs.
 * Text and background colors come from the page dark-mode flag and the label theme flag, and the
 * placeholder tint from the page mode alone. It also sets the lock and favorite icons with their
 * tints and the content-type icon. All derived values are computed once during construction, so
 * copy() computes them again from the new properties.
 */
package com.dravivan.android.core.common.widget.content.models

import androidx.annotation.ColorRes
import com.dravivan.android.core.common.R

/**
 * contentDescription falls back to title when not passed, while isPageDarkMode and isFavorite
 * default to false.
 */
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
val collectionId: String,
) : ContentTileSubtitleItem {

    // The formatted subtitle is exposed as the tile's content title
    override val contentTitle: String
        get() = formattedSubtitle

    // Colors
    @ColorRes
    val titleTextColor = when {
        // The four branches cover every pair of the two flags, so the else branch is never
        // reached; for example, a dark page with a light label picks theme_dark_item_light.
        isPageDarkMode && isDarkLabelTheme -> R.color.carousel_content_tile_item_text_color_theme_dark_item_dark
        isPageDarkMode && !isDarkLabelTheme -> R.color.carousel_content_tile_item_text_color_theme_dark_item_light
        !isPageDarkMode && isDarkLabelTheme -> R.color.carousel_content_tile_item_text_color_theme_default_item_dark
        !isPageDarkMode && !isDarkLabelTheme -> R.color.carousel_content_tile_item_text_color_theme_default_item_light
        else -> throw IllegalArgumentException("titleTextColor cover not enough cases")
    }

    @ColorRes
    val subtitleTextColor = titleTextColor

    /**
     * The placeholder tint ignores the label theme and depends only on whether the page is dark.
     */
    val placeholderTintColor = getColor(
        R.color.content_tile_placeholder_dark_color,
        R.color.content_tile_placeholder_default_color
    )

    @ColorRes
    val textTitlesBackgroundColor = when {
        // This uses the same two-flag table as titleTextColor, mapped to background colors
        // instead.
        isPageDarkMode && isDarkLabelTheme -> R.color.carousel_content_tile_item_text_background_theme_dark_item_dark
        isPageDarkMode && !isDarkLabelTheme -> R.color.carousel_content_tile_item_text_background_theme_dark_item_light
        !isPageDarkMode && isDarkLabelTheme -> R.color.carousel_content_tile_item_text_background_theme_default_item_dark
        !isPageDarkMode && !isDarkLabelTheme -> R.color.carousel_content_tile_item_text_background_theme_default_item_light
        else -> throw IllegalArgumentException("textTitlesBackgroundColor cover not enough cases")
    }

    /**
     * A value of 0 means no icon, and the favorite slot below uses the same convention.
     */
    val lockDrawableRes = if (isLocked) {
        R.drawable.ic_lock_16
    } else {
        0
    }

    /**
     * The list always has two entries, lock first and heart second, so positions match
     * iconTintColors; an unlocked favorite gives [0, ic_heart_filled].
     */
    val drawableRes: List<Int> = listOf(lockDrawableRes, if (isFavorite) R.drawable.ic_heart_filled else 0)

    /**
     * The lock icon takes the text color, and the heart takes red_400.
     */
    val iconTintColors = listOf(subtitleTextColor, R.color.red_400)

    /**
     * This is null for GUIDED_PROGRAM, which declares no icon.
     */
    val contentTypeDisplayDrawableRes = contentTileDisplayType.displayIconDrawableRes

    @ColorRes
    val contentDisplayIconTintColor = subtitleTextColor

    /**
     * Returns the first argument on a dark page and the second otherwise.
     */
    private fun getColor(@ColorRes dark: Int, @ColorRes light: Int): Int =
        if (isPageDarkMode) dark else light
}
