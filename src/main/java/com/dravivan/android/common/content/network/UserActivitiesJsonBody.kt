/*
 * Builds a request body that pairs a user id with activity records. Callers pass locally stored
 * UserActivityTracking rows to addUserActivities, which converts each row and appends it.
 */
package com.dravivan.android.common.content.network

import android.annotation.SuppressLint

import com.dravivan.android.common.content.database.entity.UserActivityTracking
import com.dravivan.android.core.common.extensions.toStringFormat

/**
 * Gson serializes the properties under their Kotlin names, so the property names are the wire
 * format.
 */
@SuppressLint("SerializedNameDetector")
data class UserActivitiesJsonBody(
    val userId: String,
    private val userActivities: MutableList<UserActivityTrackingJsonBody> = ArrayList()
) {
    fun addUserActivities(localUserActivities: List<UserActivityTracking>) {
        // The whole list is mapped before anything is appended, so if a timestamp fails to format,
        // the !! throws and nothing is added.
        val userActivitiesList = localUserActivities.map { userActivity ->
            UserActivityTrackingJsonBody(
                activityId = userActivity.activityId,
                clientUpdatedAt = userActivity.clientUpdatedAt.toStringFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")!!,
                activityVariationId = userActivity.activityVariationId,
                activityGroupId = userActivity.activityGroupId,
                isGroupMeditation = userActivity.isGroupMeditation
            )
        }
        // Rows are appended rather than replaced, so passing the same rows twice sends them twice.
        userActivities.addAll(userActivitiesList)
    }
}
