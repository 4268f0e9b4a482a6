/*
 * Gson model for a technique placed at an ordinal position in an activity group, converted to the
 * domain OrderedTechnique through DomainMapper.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.domain.OrderedTechnique
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

/**
 * Unlike the activity in OrderedActivityNetwork, the nested technique is declared nullable, so
 * every read of it in the mapper goes through a safe call.
 */
data class OrderedTechniqueNetwork(

    @SerializedName("techniqueId")
    val techniqueId: Int,

    @SerializedName("activityGroupId")
    val activityGroupId: String,

    @SerializedName("ordinalNumber")
    val ordinalNumber: Int,

    @SerializedName("technique")
    val technique: TechniqueNetwork?
) : DomainMapper<OrderedTechnique> {

    /**
     * When technique is absent, name and both media ids become null, but the ids and ordinal still
     * map.
     */
    override fun toDomainObject() = OrderedTechnique(
        techniqueId = techniqueId,
        activityGroupId = activityGroupId,
        ordinalNumber = ordinalNumber,
        name = technique?.name,
        iconMediaId = technique?.iconMediaId,
        videoMediaId = technique?.videoMediaId
    )
}
