/*
 * Holds a banner's id, date and activity identifiers as a plain data record.
 */
package com.dravivan.android.mode.modules.edhs.data.db

data class EdhsBannerBodyDb(
    val id: String,
    val date: String,
    val activityId: Int,
    val activityName: String,
    val activityGroupId: Int
)
