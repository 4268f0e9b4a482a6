/*
 * Models the section as loading, content or error. Loading and content both carry data that by
 * default assumes history exists and holds three blank rows.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory

import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry

sealed interface ActivityHistoryState {
    data class Loading(val data: ActivityHistoryData = ActivityHistoryData()) : ActivityHistoryState
    data class Content(val data: ActivityHistoryData = ActivityHistoryData()) : ActivityHistoryState
    /**
     * Error holds no data, so any entries shown earlier are dropped.
     */
    object Error : ActivityHistoryState

    data class ActivityHistoryData(
        val hasActivityHistory: Boolean = true,
        val entries: List<ActivityHistoryEntry> = emptyActivityHistoryItems()
    )
}
