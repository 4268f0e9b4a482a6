package com.dravivan.android.search.ui

import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

/** One row of the search results. */
sealed class SearchItem {
    /** The medical disclaimer shown above the results of a watchword query. */
    data class Disclaimer(val text: CharSequence) : SearchItem()

    /** The heading over the content results. */
    object ResultsHeader : SearchItem()

    data class Content(val model: ContentTileViewItem) : SearchItem()

    /** The assessment offered first. */
    data class Assessment(val model: ContentTileViewItem) : SearchItem()
}
