package com.dravivan.android.mode.modules.tabbedcontent.ui

import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

/**
 * Tabs of content tiles, in the order they are shown; defaultSelectedTabId names the tab selected
 * first.
 */
data class TabbedContentViewItem(
    val tabs: List<ContentTabViewItem>,
    val defaultSelectedTabId: String
)

data class ContentTabViewItem(
    val id: String,
    val title: String,
    val contentItems: List<ContentTileViewItem>
)
