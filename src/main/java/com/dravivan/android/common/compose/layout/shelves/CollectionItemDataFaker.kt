/*
 * Builds CollectionItemData for preview data, filling each text field with a random faker word
 * unless the caller passes a value.
 */
package com.dravivan.android.common.compose.layout.shelves

import com.dravivan.android.common.compose.layout.shelves.models.CollectionItemData
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.core.common.compose.PreviewData

object CollectionItemDataFaker {
    /**
     * Defaults are evaluated on every call, so separate calls get different ids and titles.
     * shelfItems defaults to SessionItemFaker.list().
     */
    fun basic(
        id: String = PreviewData.faker.lorem().word(),
        contentId: String = PreviewData.faker.lorem().word(),
        title: String = PreviewData.faker.lorem().word(),
        slug: String = PreviewData.faker.lorem().word(),
        description: String? = PreviewData.faker.lorem().word(),
        shelfItems: List<SessionItem> = SessionItemFaker.list(),
    ) =
        CollectionItemData(
            id = id,
            contentId = contentId,
            title = title,
            slug = slug,
            description = description,
            shelfItems = shelfItems
        )
}
