/*
 * Groups the day buckets of activity history under a single year label.
 */
package com.dravivan.android.profilehost.journeydetail.data.domain

data class ActivityHistoryYear(val year: String, val days: List<ActivityHistoryDay>)
