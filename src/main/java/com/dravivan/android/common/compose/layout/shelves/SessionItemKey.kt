/*
 * Keys each SessionItem by its contentId; equal contentIds give equal keys.
 */
package com.dravivan.android.common.compose.layout.shelves

import com.dravivan.android.common.compose.layout.shelves.models.SessionItem

internal object SessionItemKey : (SessionItem) -> Any {
    override fun invoke(item: SessionItem): Any = item.contentId
}
