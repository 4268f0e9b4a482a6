/*
 * Builds preview tile items filled with random faker text. Each item uses the MUSIC type and has
 * every boolean flag set to false, so previews show the light-page, light-label colors with no
 * lock or heart icon.
 */
package com.dravivan.android.common.widget.content.models

import com.dravivan.android.common.compose.PreviewData

object CarouselContentTileViewItemFaker {
    /**
     * Each call draws fresh random values. Only contentId can be pinned by the caller.
     */
    fun basic(
        withContentId: String = PreviewData.faker.lorem().word()
    ) = CarouselContentTileViewItem(
        contentId = withContentId,
        title = PreviewData.faker.lorem().word(),
        formattedSubtitle = PreviewData.faker.lorem().word(),
        imageMediaId = PreviewData.faker.lorem().word(),
        contentTileDisplayType = ContentTileDisplayType.MUSIC,
        trackingName = PreviewData.faker.lorem().word(),
        contentTags = PreviewData.faker.lorem().word(),
        contentSlug = PreviewData.faker.lorem().word(),
        collectionIndex = PreviewData.faker.number().randomDigit(),
        contentPosition = PreviewData.faker.number().randomDigit(),
        collectionId = PreviewData.faker.lorem().word(),
        i18nSrcTitle = PreviewData.faker.lorem().word(),
        contentDescription = PreviewData.faker.lorem().word(),
        isLocked = false,
        isFavorite = false,
        isDarkContentInfoTheme = false,
        isPageDarkMode = false,
        isDarkLabelTheme = false
    )

    /**
     * Returns ten items, each built by a separate basic() call with its own random contentId.
     */
    fun list() = buildList {
        repeat(10) {
            add(basic())
        }
    }
}
