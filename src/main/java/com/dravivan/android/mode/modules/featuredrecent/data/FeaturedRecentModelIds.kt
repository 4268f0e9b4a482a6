/*
 * Each constant carries a fixed string id, "recent" or "featured".
 */
package com.dravivan.android.mode.modules.featuredrecent.data

enum class FeaturedRecentModelIds(val id: String) {
    RECENT("recent"),
    FEATURED("featured")
}
