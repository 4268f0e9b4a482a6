/*
 * Builds fake SessionItem values for previews. basic fills each field with a random faker hex id,
 * a random word or a fixed default unless the caller overrides it. The named variants call basic
 * with fixed strings for a long-title case and a short-title case. list returns four short-title
 * items, and CollectionItemDataFaker uses it as its default shelf.
 */
package com.dravivan.android.common.compose.layout.shelves

import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.common.compose.layout.shelves.models.SessionItemMetaData
import com.dravivan.android.core.common.compose.PreviewData
import com.dravivan.android.core.common.compose.widget.badge.BadgeType
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramSectionItemViewItem

object SessionItemFaker {
    /**
     * imageMediaId, the metadata strings and the zero numeric metadata fields cannot be set by the
     * caller. The only metadata value taken from the caller is guidedProgramSectionItemViewItem,
     * which is passed as the last argument.
     */
    fun basic(
        contentId: String = PreviewData.faker.random().hex(),
        title: String = PreviewData.faker.lorem().word(),
        progress: String? = null,
        subtitle: String = PreviewData.faker.lorem().word(),
        description: String? = null,
        badgeType: BadgeType = BadgeType.None,
        isLocked: Boolean = false,
        isFavorited: Boolean = false,
        contentTileDisplayType: ContentTileDisplayType = ContentTileDisplayType.MUSIC,
        guidedProgramSectionItemViewItem: GuidedProgramSectionItemViewItem? = null
    ) =
        SessionItem(
            contentId = contentId,
            title = title,
            progress = progress,
            subtitle = subtitle,
            description = description,
            badgeType = badgeType,
            isLocked = isLocked,
            isFavorited = isFavorited,
            imageMediaId = PreviewData.faker.lorem().word(),
            contentType = contentTileDisplayType,
            metaData = SessionItemMetaData(
                0,
                0,
                PreviewData.faker.lorem().word(),
                PreviewData.faker.lorem().word(),
                PreviewData.faker.lorem().word(),
                0,
                PreviewData.faker.lorem().word(),
                guidedProgramSectionItemViewItem
            )
        )

    /**
     * Covers the long-text case: locked, favourited and shown as a podcast tile. It also sets
     * progress and description, which basic otherwise leaves null.
     */
    fun itemWithLongTitle() = basic(
        title = "How To: Meditation vs. Mindfulness for Beginners",
        contentId = PreviewData.faker.random().hex(),
        subtitle = "Podcast Episode",
        progress = "Session 1 of 10",
        description = "Enjoy a healthier mind by developing your awareness of stress and learning how to...",
        isLocked = true,
        isFavorited = true,
        contentTileDisplayType = ContentTileDisplayType.PODCAST
    )

    /**
     * Short title with a "New" default badge. Progress and description stay null and isLocked
     * stays false, taken from basic's defaults.
     */
    fun itemWithShortTitle() = basic(
        title = "Dear Listener",
        contentId = PreviewData.faker.random().hex(),
        subtitle = "Meditation",
        badgeType = BadgeType.Default("New"),
        isFavorited = true,
        contentTileDisplayType = ContentTileDisplayType.PODCAST
    )

    /**
     * Each entry calls itemWithShortTitle separately, so all four share the title and subtitle but
     * each gets its own random contentId.
     */
    fun list() =
        listOf(
            itemWithShortTitle(),
            itemWithShortTitle(),
            itemWithShortTitle(),
            itemWithShortTitle(),
        )
}
