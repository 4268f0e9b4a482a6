package com.dravivan.android.mode.modules.tabbedcontent.ui

/**
 * The ids of the tabs that the tabbed content modules pick out by id.
 */
enum class TabbedContentModelIds(val id: String) {
    FEATURED("FEATURED"),
    RECENT("RECENT"),
    FAVORITES("FAVORITES")
}
