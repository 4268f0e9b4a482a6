/*
 * Holds one tracked activity record. The val keeps the Date reference fixed, but the
 * java.util.Date object itself can still change.
 */
package com.dravivan.android.common.content.database.entity

import com.dravivan.android.core.interfaces.RoomModel
import java.util.Date

data class UserActivityTracking(
    val activityId: Int,
    val clientUpdatedAt: Date,
    val activityVariationId: Int,
    val activityGroupId: String,
    val isGroupMeditation: Boolean
) : RoomModel
