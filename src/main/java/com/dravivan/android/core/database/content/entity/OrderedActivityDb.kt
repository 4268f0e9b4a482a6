/*
 * Row holder for an activity positioned within its group by ordinalNumber; it declares no Room
 * table.
 */
package com.dravivan.android.core.database.content.entity

import androidx.annotation.Keep

@Keep
data class OrderedActivityDb(
    val activityId: Int,
    val activityGroupId: String,
    val ordinalNumber: Int,
    val format: String,
    val name: String,
    val privilegeRequirement: String?,
)
