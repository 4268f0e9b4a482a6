/*
 * Unit tests for shelf rules: turning visible lazy-list positions into viewed session items, and
 * deciding which sessions get a locked progress badge.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.common.compose.layout.shelves.models.SessionItemMetaData
import com.dravivan.android.core.common.compose.widget.badge.BadgeSize
import com.dravivan.android.core.common.compose.widget.badge.ProgressType
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ShelfRulesTest {
    /**
     * Only the index matters to the transform; key repeats it, and offset and size are zero.
     */
    private fun info(i: Int) = object : LazyListItemInfo {
        override val index = i
        override val key: Any = i
        override val offset = 0
        override val size = 0
    }

    private fun item(id: String, isLocked: Boolean = false) = SessionItem(
        contentId = id, title = id, subtitle = "", isLocked = isLocked, isFavorited = false, imageMediaId = "",
        contentType = ContentTileDisplayType.MUSIC,
        metaData = SessionItemMetaData(i18nSrcTitle = "", trackingName = "", collectionName = "", slug = "")
    )

    @Test
    fun viewedItemsSkipTheLeadingSpacerAndPositionsPastTheEnd() = runBlocking {
        val items = listOf(item("a"), item("b"))
        val viewed = mutableListOf<String>()
        // Positions 0 to 3 over two items: position 0 is the leading spacer and is skipped, 1 and
        // 2 map to a and b, and 3 lies past the last item and is ignored.
        VisibleItemsTransform((0..3).map { info(it) }).collect(ViewedItemCollector(items) { viewed += it.contentId })
        assertEquals(listOf("a", "b"), viewed)
    }

    @Test
    fun onlyLockedSessionsShowAMediumLockedBadge() {
        val locked = item("a", isLocked = true)
        assertEquals(BadgeSize.Medium, (locked.progressType as ProgressType.Locked).size)
        // An unlocked item shows no badge even when progress is set.
        assertEquals(ProgressType.None, item("b").copy(progress = "50%").progressType)
    }
}
