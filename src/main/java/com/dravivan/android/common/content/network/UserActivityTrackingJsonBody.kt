/*
 * Holds one uploaded activity record, with its update time already formatted as a string.
 */
package com.dravivan.android.common.content.network

data class UserActivityTrackingJsonBody(
    val activityId: Int,
    val clientUpdatedAt: String,
    val activityVariationId: Int,
    val activityGroupId: String,
    val isGroupMeditation: Boolean
)
