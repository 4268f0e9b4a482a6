/*
 * Network form of a tabbed content module. toDatabaseObjects flattens it into one stored row per
 * tab, and each row carries the module's slug and the module-level defaultSelected.
 */
package com.dravivan.android.mode.modules.tabbedcontent.data.network

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.common.content.domain.toDatabaseObjects
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentDb
import com.google.gson.annotations.SerializedName

/**
 * The tabs of a tabbed content module and the id of the tab selected first.
 */
data class TabbedContentNetwork(
    @SerializedName("defaultSelected") val defaultSelected: String? = null,
    @SerializedName("tabs") val tabs: List<ContentTabNetwork>? = null
) {
    /**
     * Null tabs give an empty list, and a null title or defaultSelected becomes an empty string.
     * Tiles go from network to domain to database form. For example, defaultSelected RECENT with
     * two tabs gives two rows, each holding RECENT.
     */
    fun toDatabaseObjects(slug: String): List<TabbedContentDb> = tabs.orEmpty().map { tab ->
        TabbedContentDb(
            tab.id,
            slug,
            tab.title.orEmpty(),
            defaultSelected.orEmpty(),
            tab.contentTiles.orEmpty().map { it.toDomainObject() }.toDatabaseObjects(),
            tab.emptyDescription
        )
    }
}

data class ContentTabNetwork(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("contentTiles") val contentTiles: List<ContentTileNetwork>? = null,
    @SerializedName("emptyDescription") val emptyDescription: String? = null
)
