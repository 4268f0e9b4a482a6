/*
 * Carries an obstacle group parsed by Gson from JSON and maps it to the domain ObstacleGroup;
 * ObstacleNetwork calls this mapping for its nested group.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.ObstacleGroup
import com.google.gson.annotations.SerializedName

data class ObstacleGroupNetwork(
    @SerializedName("name")
    val name: String,
    @SerializedName("illustrationMediaId")
    val illustrationMediaId: Int,
    @SerializedName("ordinalNumber")
    val ordinalNumber: Int,
) : DomainMapper<ObstacleGroup> {

    /**
     * A straight field copy with no conversion.
     */
    override fun toDomainObject() = ObstacleGroup(
        name = name,
        illustrationMediaId = illustrationMediaId,
        ordinalNumber = ordinalNumber,
    )
}
