/*
 * Supplies two fallback lists of activity history entries: three fixed meditation entries whose
 * text comes from a caller-supplied string lookup, and three blank placeholder entries. The view
 * model shows the fixed entries when fetched history is empty. The blank entries are the default
 * rows in the state data before content arrives.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory

import com.dravivan.android.core.common.R
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry

internal object ActivityHistoryDefault {
    /**
     * The lookup runs on every call, so each call builds a new list with strings resolved at that
     * moment, while content and image ids stay fixed.
     */
    fun getDefaultEntries(stringProvider: (Int) -> String) = listOf(
        ActivityHistoryEntry(
            title = stringProvider.invoke(R.string.meditation_breath),
            contentId = 9, //breath
            contentType = stringProvider.invoke(R.string.meditation),
            imageMediaId = "53181",
            subtext = stringProvider.invoke(R.string.meditation_time)
        ),
        ActivityHistoryEntry(
            title = stringProvider.invoke(R.string.meditation_body_scan),
            contentId = 47, //body scan
            contentType = stringProvider.invoke(R.string.meditation),
            imageMediaId = "53179",
            subtext = stringProvider.invoke(R.string.meditation_time)
        ),
        ActivityHistoryEntry(
            title = stringProvider.invoke(R.string.meditation_unwind),
            contentId = 31, //unwind
            contentType = stringProvider.invoke(R.string.meditation),
            imageMediaId = "53175",
            subtext = stringProvider.invoke(R.string.meditation_time)
        ),
    )
}

/**
 * Blank rows, as many as the section shows, that stand in for the entries while they load.
 */
fun emptyActivityHistoryItems() = List(3) {
    // Empty strings and zero ids leave the rows with nothing to show.
    ActivityHistoryEntry(title = "", contentId = 0, contentType = "", imageMediaId = "", subtext = "")
}
