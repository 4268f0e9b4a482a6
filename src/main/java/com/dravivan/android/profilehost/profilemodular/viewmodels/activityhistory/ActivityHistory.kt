/*
 * Declares an immutable state with two flags and a list of entries; the no-argument instance has
 * no entries and both flags set to true.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory

import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry

interface ActivityHistory {
    data class State(
        val isEmpty: Boolean = true,
        val hasActivityHistory: Boolean = true,
        val entries: List<ActivityHistoryEntry> = emptyList()
    )
}
