/*
 * Groups the activity history entries recorded under a single day label, which is kept as a
 * string.
 */
package com.dravivan.android.profilehost.journeydetail.data.domain

import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry

data class ActivityHistoryDay(val day: String, val entries: List<ActivityHistoryEntry>)
