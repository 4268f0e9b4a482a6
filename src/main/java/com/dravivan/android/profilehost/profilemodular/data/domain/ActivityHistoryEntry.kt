/*
 * Immutable value for one activity history item, compared by all five fields.
 */
package com.dravivan.android.profilehost.profilemodular.data.domain

data class ActivityHistoryEntry(
    val title: String,
    val contentId: Int,
    val contentType: String,
    val imageMediaId: String,
    val subtext: String
)
