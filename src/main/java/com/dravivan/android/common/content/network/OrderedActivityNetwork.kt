/*
 * Gson model for an activity placed at an ordinal position within an activity group, mapped to the
 * domain OrderedActivity by flattening the nested activity's format and name into it.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.domain.OrderedActivity
import com.dravivan.android.common.content.domain.Privilege
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class OrderedActivityNetwork(

    @SerializedName("activityId")
    val activityId: Int,

    @SerializedName("activityGroupId")
    val activityGroupId: String,

    @SerializedName("ordinalNumber")
    val ordinalNumber: Int,

    @SerializedName("activity")
    val activity: ActivityNetwork,
) : DomainMapper<OrderedActivity> {

    /**
     * Privilege.valueOf matches names exactly and case-sensitively, so a requirement string with
     * no matching constant throws IllegalArgumentException; a null requirement stays null.
     */
    override fun toDomainObject() = OrderedActivity(
        activityId = activityId,
        activityGroupId = activityGroupId,
        ordinalNumber = ordinalNumber,
        format = activity.format,
        name = activity.name,
        privilegeRequirement = activity.privilegeRequirement?.let { Privilege.valueOf(it) }
    )
}
