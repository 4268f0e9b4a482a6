package com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory

import com.dravivan.android.core.common.R
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry

internal object ActivityHistoryDefault {
    /**
     * Fallback rows shown when the user has no history. Titles and labels go through
     * stringProvider on each call, so they follow the current resources. All three use the same
     * type and duration strings.
     */
    fun getDefaultEntries(stringProvider: (Int) -> String) = listOf(
        ActivityHistoryEntry(
            title = stringProvider.invoke(R.string.meditation_breath),
            thumbnailUrl = 9, //breath
            type = stringProvider.invoke(R.string.meditation),
            activityType = "53181",
            durationInMinutes = stringProvider.invoke(R.string.meditation_time)
        ),
        ActivityHistoryEntry(
            title = stringProvider.invoke(R.string.meditation_body_scan),
            thumbnailUrl = 47, //body scan
            type = stringProvider.invoke(R.string.meditation),
            activityType = "53179",
            durationInMinutes = stringProvider.invoke(R.string.meditation_time)
        ),
        ActivityHistoryEntry(
            title = stringProvider.invoke(R.string.meditation_unwind),
            thumbnailUrl = 31, //unwind
            type = stringProvider.invoke(R.string.meditation),
            activityType = "53175",
            durationInMinutes = stringProvider.invoke(R.string.meditation_time)
        ),
    )
}
