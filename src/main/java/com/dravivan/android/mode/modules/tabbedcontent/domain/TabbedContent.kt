package com.dravivan.android.mode.modules.tabbedcontent.domain

import com.dravivan.android.common.content.domain.ContentTile

/**
 * One tab of a tabbed content module with its tiles.
 */
data class TabbedContent(
    val id: String,
    val slug: String,
    val title: String,
    val defaultSelected: String,
    val contentTiles: List<ContentTile>,
    val emptyDescription: String?
)
