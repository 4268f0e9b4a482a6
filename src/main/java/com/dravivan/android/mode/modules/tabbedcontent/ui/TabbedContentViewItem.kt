package com.dravivan.android.mode.modules.tabbedcontent.ui

import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

/**
 * The tabs of a tabbed content module as shown, and the id of the tab selected first.
 */
data class TabbedContentViewItem(
    val tabs: List<ContentTabViewItem>,
    val defaultSelectedTabId: String
)

data class ContentTabViewItem(
    val id: String,
    val title: String,
    val contentItems: List<ContentTileViewItem>,
    val emptyDescription: String? = null
)
