/*
 * Immutable RoomModel record that ties an activity, its variation and group to a client update
 * time and a group-meditation flag.
 */
package com.dravivan.android.core.database.content.entity

import com.dravivan.android.core.interfaces.RoomModel
import java.util.Date

data class UserActivityTracking(
    val activityId: Int,
    val clientUpdatedAt: Date,
    val activityVariationId: Int,
    val activityGroupId: String,
    val isGroupMeditation: Boolean
) : RoomModel
