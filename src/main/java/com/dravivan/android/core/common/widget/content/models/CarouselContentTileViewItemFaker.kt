/*
 * Builds preview CarouselContentTileViewItem instances filled with random lorem words and digits
 * from the shared PreviewData faker. basic() fixes the visual flags to an unlocked, non-favorite
 * music tile on a light page with a light label theme, so every fake tile resolves to the
 * default_item_light colors. list() calls basic() ten times.
 */
package com.dravivan.android.core.common.widget.content.models

import com.dravivan.android.core.common.compose.PreviewData

object CarouselContentTileViewItemFaker {
    /**
     * Each call draws fresh random text, so only contentId can be pinned by the caller, and its
     * default is random as well.
     */
    fun basic(
        withContentId: String = PreviewData.faker.lorem().word()
    ): CarouselContentTileViewItem {
        val contentTitle = PreviewData.faker.lorem().word()
        val subtitleText = PreviewData.faker.lorem().word()
        val imageUrl = PreviewData.faker.lorem().word()
        val isLocked = false
        val isDarkLabelTheme = false
        val displayType = ContentTileDisplayType.MUSIC
        val contentTrackingName = PreviewData.faker.lorem().word()
        val contentTags = PreviewData.faker.lorem().word()
        val contentSlug = PreviewData.faker.lorem().word()
        val contentDescription = PreviewData.faker.lorem().word()
        val contentTitleI18n = PreviewData.faker.lorem().word()

        // Index and position are independent random digits, unrelated to a tile's place in list().
        val colIndex = PreviewData.faker.number().randomDigit()
        val colPosition = PreviewData.faker.number().randomDigit()
        val colId = PreviewData.faker.lorem().word()
        return CarouselContentTileViewItem(
            contentId = withContentId,
            title = contentTitle,
            formattedSubtitle = subtitleText,
            imageMediaId = imageUrl,
            isLocked = isLocked,
            isDarkLabelTheme = isDarkLabelTheme,
            isPageDarkMode = false,
            contentTileDisplayType = displayType,
            contentDescription = contentDescription,
            trackingName = contentTrackingName,
            i18nSrcTitle = contentTitleI18n,
            isDarkContentInfoTheme = false,
            contentTags = contentTags,
            contentSlug = contentSlug,
            collectionIndex = colIndex,
            contentPosition = colPosition,
            collectionId = colId
        )
    }


    /**
     * Ids are drawn independently for each of the ten tiles, so they may repeat.
     */
    fun list() = buildList<CarouselContentTileViewItem> {
        repeat(10) {
            add(basic())
        }
    }
}
